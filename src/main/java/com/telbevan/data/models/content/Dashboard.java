/*
 * Gson model for dashboard totals. It pairs an amount with a count for each of four states
 * (outstanding, paid, partial and past due), alongside currency, income and loss strings. Amounts
 * arrive as Strings, so callers must parse them before any arithmetic. Counts are boxed Integers
 * that stay null when the JSON omits their key. The class only stores and prints values and
 * computes no totals.
 */
package com.telbevan.data.models.content;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Dashboard {
    /**
     * Value and count fields come in pairs that share a key prefix, such as outstanding_value with
     * outstanding_count, so a new state needs both keys added.
     */
    @SerializedName("outstanding_value")
    @Expose
    private String outstandingValue;
    /**
     * Integer rather than int, so a missing or null JSON value leaves null instead of zero, and
     * unboxing it without a check throws NullPointerException.
     */
    @SerializedName("outstanding_count")
    @Expose
    private Integer outstandingCount;
    @SerializedName("paid_value")
    @Expose
    private String paidValue;
    @SerializedName("paid_count")
    @Expose
    private Integer paidCount;
    @SerializedName("partial_value")
    @Expose
    private String partialValue;
    @SerializedName("partial_count")
    @Expose
    private Integer partialCount;
    @SerializedName("past_due_value")
    @Expose
    private String pastDueValue;
    @SerializedName("past_due_count")
    @Expose
    private Integer pastDueCount;
    /**
     * The currency is stored apart from the amounts, and nothing here attaches it to them, so
     * display code must combine the two.
     */
    @SerializedName("currency")
    @Expose
    private String currency;
    /**
     * Income and loss are plain strings like the other amounts and are parsed nowhere in this
     * class.
     */
    @SerializedName("income")
    @Expose
    private String income;
    @SerializedName("loss")
    @Expose
    private String loss;

    public String getOutstandingValue() {
        return outstandingValue;
    }

    public void setOutstandingValue(String outstandingValue) {
        this.outstandingValue = outstandingValue;
    }

    public Integer getOutstandingCount() {
        return outstandingCount;
    }

    public void setOutstandingCount(Integer outstandingCount) {
        this.outstandingCount = outstandingCount;
    }

    public String getPaidValue() {
        return paidValue;
    }

    public void setPaidValue(String paidValue) {
        this.paidValue = paidValue;
    }

    public Integer getPaidCount() {
        return paidCount;
    }

    public void setPaidCount(Integer paidCount) {
        this.paidCount = paidCount;
    }

    public String getPartialValue() {
        return partialValue;
    }

    public void setPartialValue(String partialValue) {
        this.partialValue = partialValue;
    }

    public Integer getPartialCount() {
        return partialCount;
    }

    public void setPartialCount(Integer partialCount) {
        this.partialCount = partialCount;
    }

    public String getPastDueValue() {
        return pastDueValue;
    }

    public void setPastDueValue(String pastDueValue) {
        this.pastDueValue = pastDueValue;
    }

    public Integer getPastDueCount() {
        return pastDueCount;
    }

    public void setPastDueCount(Integer pastDueCount) {
        this.pastDueCount = pastDueCount;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getIncome() {
        return income;
    }

    public void setIncome(String income) {
        this.income = income;
    }

    public String getLoss() {
        return loss;
    }

    public void setLoss(String loss) {
        this.loss = loss;
    }

    @Override
    public String toString() {
        // Built by string concatenation, so null fields print as the word null.
        return "Dashboard{" +
                "outstandingValue='" + outstandingValue + '\'' +
                ", outstandingCount=" + outstandingCount +
                ", paidValue='" + paidValue + '\'' +
                ", paidCount=" + paidCount +
                ", partialValue='" + partialValue + '\'' +
                ", partialCount=" + partialCount +
                ", pastDueValue='" + pastDueValue + '\'' +
                ", pastDueCount=" + pastDueCount +
                ", currency='" + currency + '\'' +
                ", income=" + income +
                ", loss=" + loss +
                '}';
    }
}
