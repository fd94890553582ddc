/*
 * Models a payment transaction record that Gson fills from JSON, mapping each @SerializedName key
 * such as pay_id onto a field. It can also be passed between Android components as a Parcelable. A
 * few fields have no @Expose or JSON key and receive values only through setters or a parcel: a
 * formatted date, a formatted total, a currency symbol and transactionTypeName. writeToParcel and
 * the Parcel constructor must walk the same field sequence, because a parcel carries no field
 * names and each read takes whatever value comes next.
 */
package com.telbevan.data.models.content;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Transaction implements Parcelable {

    @Expose
    @SerializedName("pay_id")
    private String transactionId;
    @Expose
    @SerializedName("pay_customer_id")
    private String transactionCustomerId;
    @Expose
    @SerializedName("pay_user_id")
    private String transactionUserId;
    /**
     * Boxed Integer, so an absent JSON key leaves it null instead of 0; because of that, the
     * parcel code writes a presence byte for it.
     */
    @Expose
    @SerializedName("pay_method")
    private Integer transactionMethod;
    /**
     * The date is kept as the raw string from JSON, and no parsing happens in this class.
     */
    @Expose
    @SerializedName("pay_date")
    private String transactionDate;
    private String transactionDateFormatted;

    /**
     * The total is held as the string received, so any arithmetic on it has to parse it first.
     */
    @Expose
    @SerializedName("pay_total_amount")
    private String transactionTotalAmount;
    /**
     * Like transactionDateFormatted, this field is filled only through its setter or a parcel, not
     * by Gson under an expose-only configuration.
     */
    private String transactionTotalAmountFormatted;

    @Expose
    @SerializedName("pay_inv_id")
    private String transactionInvoiceId;
    @Expose
    @SerializedName("pay_inv_amount")
    private String transactionInvoiceAmount;

    @Expose
    @SerializedName("pay_credit")
    private String transactionCredit;
    @Expose
    @SerializedName("pay_credit_amount")
    private String transactionCreditAmount;

    @Expose
    @SerializedName("pay_exp_id")
    private String transactionExpenseId;
    @Expose
    @SerializedName("pay_exp_desc")
    private String transactionExpenseDescription;
    @Expose
    @SerializedName("pay_exp_notes")
    private String transactionExpenseNotes;

    @Expose
    @SerializedName("pay_notes")
    private String transactionNotes;

    @Expose
    @SerializedName("pay_gw")
    private String transactionGw;

    @Expose
    @SerializedName("pay_last_activity")
    private String transactionLastActivity;

    /**
     * paymethod_id is a string while pay_method above is an Integer; they are separate keys, and
     * nothing here checks that they agree.
     */
    @Expose
    @SerializedName("paymethod_id")
    private String transactionMethodId;
    @Expose
    @SerializedName("paymethod_name")
    private String transactionMethodName;

    @Expose
    @SerializedName("pay_date_iostime")
    private String transactionDateIostime;

    @Expose
    @SerializedName("custom_company_name")
    private String customerCompanyName;

    /**
     * inv_num and custom_company_name are read from the same JSON object as the payment keys, so
     * invoice and customer details arrive flattened into this one record.
     */
    @Expose
    @SerializedName("inv_num")
    private String invoiceNumber;

    @Expose
    @SerializedName("currency")
    private String currency;
    /**
     * Unlike currency and currencyUnicode beside it, this is not read from JSON under an
     * expose-only configuration; it is set through setCurrencySymbol or restored from a parcel.
     */
    private String currencySymbol;
    @Expose
    @SerializedName("currency_unicode")
    private String currencyUnicode;

    /**
     * An Integer like transactionMethod, so an absent payment_type key leaves it null.
     */
    @Expose
    @SerializedName("payment_type")
    private Integer transactionType;
    /**
     * Has no JSON mapping; it is an Integer carried through the parcel with its own presence byte,
     * written after transactionType.
     */
    private Integer transactionTypeName;

    /**
     * The accessors below return the stored references directly, and the setters replace them
     * without validation, so null is accepted for every field.
     */
    public String getCurrency() {
        return currency;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public String getCurrencyUnicode() {
        return currencyUnicode;
    }

    public String getCustomerCompanyName() {
        return customerCompanyName;
    }

    public String getInvoiceNumber() {
        return invoiceNumber;
    }

    public String getTransactionCredit() {
        return transactionCredit;
    }

    public String getTransactionCreditAmount() {
        return transactionCreditAmount;
    }

    public String getTransactionCustomerId() {
        return transactionCustomerId;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public String getTransactionDateFormatted() {
        return transactionDateFormatted;
    }

    public String getTransactionDateIostime() {
        return transactionDateIostime;
    }

    public String getTransactionExpenseDescription() {
        return transactionExpenseDescription;
    }

    public String getTransactionExpenseId() {
        return transactionExpenseId;
    }

    public String getTransactionExpenseNotes() {
        return transactionExpenseNotes;
    }

    public String getTransactionGw() {
        return transactionGw;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getTransactionInvoiceAmount() {
        return transactionInvoiceAmount;
    }

    public String getTransactionInvoiceId() {
        return transactionInvoiceId;
    }

    public String getTransactionLastActivity() {
        return transactionLastActivity;
    }

    public Integer getTransactionMethod() {
        return transactionMethod;
    }

    public String getTransactionMethodId() {
        return transactionMethodId;
    }

    public String getTransactionMethodName() {
        return transactionMethodName;
    }

    public String getTransactionNotes() {
        return transactionNotes;
    }

    public String getTransactionTotalAmount() {
        return transactionTotalAmount;
    }

    public String getTransactionTotalAmountFormatted() {
        return transactionTotalAmountFormatted;
    }

    public Integer getTransactionType() {
        return transactionType;
    }

    public Integer getTransactionTypeName() {
        return transactionTypeName;
    }

    public String getTransactionUserId() {
        return transactionUserId;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public void setCurrencyUnicode(String currencyUnicode) {
        this.currencyUnicode = currencyUnicode;
    }

    public void setCustomerCompanyName(String customerCompanyName) {
        this.customerCompanyName = customerCompanyName;
    }

    public void setInvoiceNumber(String invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
    }

    public void setTransactionCredit(String transactionCredit) {
        this.transactionCredit = transactionCredit;
    }

    public void setTransactionCreditAmount(String transactionCreditAmount) {
        this.transactionCreditAmount = transactionCreditAmount;
    }

    public void setTransactionCustomerId(String transactionCustomerId) {
        this.transactionCustomerId = transactionCustomerId;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public void setTransactionDateFormatted(String transactionDateFormatted) {
        this.transactionDateFormatted = transactionDateFormatted;
    }

    public void setTransactionDateIostime(String transactionDateIostime) {
        this.transactionDateIostime = transactionDateIostime;
    }

    public void setTransactionExpenseDescription(String transactionExpenseDescription) {
        this.transactionExpenseDescription = transactionExpenseDescription;
    }

    public void setTransactionExpenseId(String transactionExpenseId) {
        this.transactionExpenseId = transactionExpenseId;
    }

    public void setTransactionExpenseNotes(String transactionExpenseNotes) {
        this.transactionExpenseNotes = transactionExpenseNotes;
    }

    public void setTransactionGw(String transactionGw) {
        this.transactionGw = transactionGw;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setTransactionInvoiceAmount(String transactionInvoiceAmount) {
        this.transactionInvoiceAmount = transactionInvoiceAmount;
    }

    public void setTransactionInvoiceId(String transactionInvoiceId) {
        this.transactionInvoiceId = transactionInvoiceId;
    }

    public void setTransactionLastActivity(String transactionLastActivity) {
        this.transactionLastActivity = transactionLastActivity;
    }

    public void setTransactionMethod(Integer transactionMethod) {
        this.transactionMethod = transactionMethod;
    }

    public void setTransactionMethodId(String transactionMethodId) {
        this.transactionMethodId = transactionMethodId;
    }

    public void setTransactionMethodName(String transactionMethodName) {
        this.transactionMethodName = transactionMethodName;
    }

    public void setTransactionNotes(String transactionNotes) {
        this.transactionNotes = transactionNotes;
    }

    public void setTransactionTotalAmount(String transactionTotalAmount) {
        this.transactionTotalAmount = transactionTotalAmount;
    }

    public void setTransactionTotalAmountFormatted(String transactionTotalAmountFormatted) {
        this.transactionTotalAmountFormatted = transactionTotalAmountFormatted;
    }

    public void setTransactionType(Integer transactionType) {
        this.transactionType = transactionType;
    }

    public void setTransactionTypeName(Integer transactionTypeName) {
        this.transactionTypeName = transactionTypeName;
    }

    public void setTransactionUserId(String transactionUserId) {
        this.transactionUserId = transactionUserId;
    }

    @Override
    public String toString() {
        // Lists every field, JSON-mapped or not, and prints null for unset ones; nothing in this
        // class parses the result back.
        return "Transaction{" +
                "transactionId='" + transactionId + '\'' +
                ", transactionCustomerId='" + transactionCustomerId + '\'' +
                ", transactionUserId='" + transactionUserId + '\'' +
                ", transactionMethod=" + transactionMethod +
                ", transactionDate='" + transactionDate + '\'' +
                ", transactionDateFormatted='" + transactionDateFormatted + '\'' +
                ", transactionTotalAmount='" + transactionTotalAmount + '\'' +
                ", transactionTotalAmountFormatted='" + transactionTotalAmountFormatted + '\'' +
                ", transactionInvoiceId='" + transactionInvoiceId + '\'' +
                ", transactionInvoiceAmount='" + transactionInvoiceAmount + '\'' +
                ", transactionCredit='" + transactionCredit + '\'' +
                ", transactionCreditAmount='" + transactionCreditAmount + '\'' +
                ", transactionExpenseId='" + transactionExpenseId + '\'' +
                ", transactionExpenseDescription='" + transactionExpenseDescription + '\'' +
                ", transactionExpenseNotes='" + transactionExpenseNotes + '\'' +
                ", transactionNotes='" + transactionNotes + '\'' +
                ", transactionGw='" + transactionGw + '\'' +
                ", transactionLastActivity='" + transactionLastActivity + '\'' +
                ", transactionMethodId='" + transactionMethodId + '\'' +
                ", transactionMethodName='" + transactionMethodName + '\'' +
                ", transactionDateIostime='" + transactionDateIostime + '\'' +
                ", customerCompanyName='" + customerCompanyName + '\'' +
                ", invoiceNumber='" + invoiceNumber + '\'' +
                ", currency='" + currency + '\'' +
                ", currencyUnicode='" + currencyUnicode + '\'' +
                ", currencySymbol='" + currencySymbol + '\'' +
                ", transactionType=" + transactionType +
                ", transactionTypeName=" + transactionTypeName +
                '}';
    }

    @Override
    public int describeContents() {
        // Zero signals that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings go through writeString, which accepts null, so they need no presence marker.
        dest.writeString(this.transactionId);
        dest.writeString(this.transactionCustomerId);
        dest.writeString(this.transactionUserId);
        // A null Integer cannot go through writeInt, so byte 0 marks absence and byte 1 is
        // followed by the value: a transactionMethod of 3 writes byte 1 then int 3, while null
        // writes only byte 0.
        if (this.transactionMethod == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.transactionMethod);
        }
        // This run of strings must keep the same order as the reads in the Parcel constructor;
        // swapping two writes would silently swap the two fields on the receiving side, since all
        // are plain strings.
        dest.writeString(this.transactionDate);
        dest.writeString(this.transactionDateFormatted);
        dest.writeString(this.transactionTotalAmount);
        dest.writeString(this.transactionTotalAmountFormatted);
        dest.writeString(this.transactionInvoiceId);
        dest.writeString(this.transactionInvoiceAmount);
        dest.writeString(this.transactionCredit);
        dest.writeString(this.transactionCreditAmount);
        dest.writeString(this.transactionExpenseId);
        dest.writeString(this.transactionExpenseDescription);
        dest.writeString(this.transactionExpenseNotes);
        dest.writeString(this.transactionNotes);
        dest.writeString(this.transactionGw);
        dest.writeString(this.transactionLastActivity);
        dest.writeString(this.transactionMethodId);
        dest.writeString(this.transactionMethodName);
        dest.writeString(this.transactionDateIostime);
        dest.writeString(this.customerCompanyName);
        dest.writeString(this.invoiceNumber);
        // currency, currencySymbol and currencyUnicode are written in this order, which differs
        // from toString; it must match the constructor's reads, not that string.
        dest.writeString(this.currency);
        dest.writeString(this.currencySymbol);
        dest.writeString(this.currencyUnicode);
        // Same presence-byte scheme as transactionMethod; transactionType and transactionTypeName
        // each carry their own byte, so either may be null independently.
        if (this.transactionType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.transactionType);
        }
        if (this.transactionTypeName == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.transactionTypeName);
        }
    }

    /**
     * Reads back exactly what writeToParcel wrote, in the same order; it is reached here only
     * through CREATOR.
     */
    protected Transaction(Parcel in) {
        this.transactionId = in.readString();
        this.transactionCustomerId = in.readString();
        this.transactionUserId = in.readString();
        // A 0 byte means the writer had null and no int follows; any other byte means an int
        // follows, and skipping this check would misalign every later read.
        if (in.readByte() == 0) {
            this.transactionMethod = null;
        } else {
            this.transactionMethod = in.readInt();
        }
        this.transactionDate = in.readString();
        this.transactionDateFormatted = in.readString();
        this.transactionTotalAmount = in.readString();
        this.transactionTotalAmountFormatted = in.readString();
        this.transactionInvoiceId = in.readString();
        this.transactionInvoiceAmount = in.readString();
        this.transactionCredit = in.readString();
        this.transactionCreditAmount = in.readString();
        this.transactionExpenseId = in.readString();
        this.transactionExpenseDescription = in.readString();
        this.transactionExpenseNotes = in.readString();
        this.transactionNotes = in.readString();
        this.transactionGw = in.readString();
        this.transactionLastActivity = in.readString();
        this.transactionMethodId = in.readString();
        this.transactionMethodName = in.readString();
        this.transactionDateIostime = in.readString();
        this.customerCompanyName = in.readString();
        this.invoiceNumber = in.readString();
        this.currency = in.readString();
        this.currencySymbol = in.readString();
        this.currencyUnicode = in.readString();
        // Reads the presence byte for transactionType, then a separate one for
        // transactionTypeName, mirroring the last two blocks of writeToParcel.
        if (in.readByte() == 0) {
            this.transactionType = null;
        } else {
            this.transactionType = in.readInt();
        }
        if (in.readByte() == 0) {
            this.transactionTypeName = null;
        } else {
            this.transactionTypeName = in.readInt();
        }
    }

    /**
     * Android looks up this public static field named CREATOR to rebuild a Transaction from a
     * parcel; createFromParcel hands the parcel to the Parcel constructor.
     */
    public static final Parcelable.Creator<Transaction> CREATOR = new Parcelable.Creator<Transaction>() {
        @Override
        public Transaction createFromParcel(Parcel source) {
            return new Transaction(source);
        }

        @Override
        public Transaction[] newArray(int size) {
            // Returns an array of the requested length with every slot null.
            return new Transaction[size];
        }
    };
}
