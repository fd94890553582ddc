/*
 * Gson envelope of a single-expense call, where records is one Expense object rather than an
 * array, alongside status and msg. Any missing key leaves its field null, so status needs a null
 * check before it is compared as an int. The setters fill an instance by hand, and toString lists
 * all three values.
 */
package com.telbevan.data.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telbevan.data.models.content.Expense;

public class ExpenseDetailsResponse {
    @SerializedName("status")
    @Expose
    private Integer status;

    @SerializedName("records")
    @Expose
    private Expense expense;

    @SerializedName("msg")
    @Expose
    private String message;

    public Expense getExpense() {
        return expense;
    }

    public String getMessage() {
        return message;
    }

    public Integer getStatus() {
        return status;
    }

    public void setExpense(Expense expense) {
        this.expense = expense;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "ExpenseDetailsResponse{" +
                "status=" + status +
                ", expense=" + expense +
                ", message='" + message + '\'' +
                '}';
    }
}
