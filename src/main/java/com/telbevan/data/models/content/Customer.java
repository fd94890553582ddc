/*
 * Gson fills the exposed fields from one server JSON object, and app code later fills the
 * unexposed display fields through their setters. Every field, display text included, then rides
 * along when the object is parceled. Strings are written as they are, the two nullable Integers as
 * a presence byte followed by the int only when present, the plain int status name directly, and
 * the Boolean mail flag with writeValue. isActive reads only the raw status code and never the
 * display fields. The only constructor shown is the protected Parcel one.
 */
package com.telbevan.data.models.content;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One customer record from the server, read by Gson from the custom_* keys (plus the joined type,
 * category, state and country names and the balance and payment totals). It is passed between
 * components as a Parcelable, and Event and Invoice write it inline into their own parcels. The
 * *Formatted fields and customerStatusName are filled by the app, not by the server. The order in
 * writeToParcel and the Parcel constructor must stay the same.
 */
public class Customer implements Parcelable {

    /**
     * Lets Parcel and Intent extras rebuild a Customer; createFromParcel hands the whole parcel to
     * the protected constructor, which must consume exactly what writeToParcel wrote.
     */
    public static final Creator<Customer> CREATOR = new Creator<Customer>() {
        @Override
        public Customer createFromParcel(Parcel in) {
            return new Customer(in);
        }

        // Allocates an array for typed-array reads; its slots start null and are filled by the
        // caller.
        @Override
        public Customer[] newArray(int size) {
            return new Customer[size];
        }
    };
    /**
     * Boxed so that a missing custom_id stays null rather than becoming 0; the parcel code keeps
     * that difference with a presence byte.
     */
    @Expose
    @SerializedName("custom_id")
    private Integer customerId;
    @Expose
    @SerializedName("custom_company_id")
    private String customerCompanyId;
    @Expose
    @SerializedName("custom_company_name")
    private String customerCompanyName;
    @Expose
    @SerializedName("custom_email")
    private String customerEmail;
    @Expose
    @SerializedName("custom_ccemail")
    private String customerCcemail;
    @Expose
    @SerializedName("custom_email_msg")
    private String customerEmailMessage;
    @Expose
    @SerializedName("custom_date_reg")
    private String customerDateReg;
    private String customerDateRegFormatted;
    @Expose
    @SerializedName("custom_country")
    private String customerCountry;
    @Expose
    @SerializedName("country_printable_name")
    private String countryPrintableName;
    @Expose
    @SerializedName("custom_state")
    private String customerState;
    @Expose
    @SerializedName("state_name")
    private String stateName;
    @Expose
    @SerializedName("custom_city")
    private String customerCity;
    @Expose
    @SerializedName("custom_zip")
    private String customerZip;
    @Expose
    @SerializedName("custom_addr")
    private String customerAddress;
    @Expose
    @SerializedName("custom_location")
    private String customerLocation;
    @Expose
    @SerializedName("custom_phone")
    private String customerPhone;
    @Expose
    @SerializedName("custom_phone_code")
    private String customerPhoneCode;
    @Expose
    @SerializedName("custom_full_phone")
    private String customerFullPhone;
    @Expose
    @SerializedName("custom_www")
    private String customerWww;
    /**
     * Boxed like customerId, so an absent custom_status is null; the parcel keeps null apart from
     * every real code.
     */
    @Expose
    @SerializedName("custom_status")
    private Integer customerStatus;
    /**
     * A plain int filled only through setCustomerStatusName; it starts at 0 and is always parceled
     * with no presence byte, since an int cannot be null.
     */
    private int customerStatusName;
    @Expose
    @SerializedName("custom_inactive_reason")
    private String customerInactiveReason;
    @Expose
    @SerializedName("ct_name")
    private String typeName;
    @Expose
    @SerializedName("customcat_name")
    private String customerCategoryName;
    /**
     * Amounts are kept as the strings the server sends; each amount from here to the monthly
     * payment total has a *Formatted twin that holds the display text the app fills in.
     */
    @Expose
    @SerializedName("custom_discount")
    private String customerDiscount;
    private String customerDiscountFormatted;
    @Expose
    @SerializedName("custom_credit")
    private String customerCredit;
    private String customerCreditFormatted;
    @Expose
    @SerializedName("custom_outstanding")
    private String customerOutstanding;
    private String outstandingFormatted;
    @Expose
    @SerializedName("past_due_total")
    private String pastDueTotal;
    private String pastDueTotalFormatted;
    @Expose
    @SerializedName("paid")
    private String paid;
    private String paidFormatted;
    @Expose
    @SerializedName("credit")
    private String credit;
    private String creditFormatted;
    @Expose
    @SerializedName("payment_all_total_amount")
    private String paymentAllTotalAmount;
    private String paymentAllTotalAmountFormatted;
    @Expose
    @SerializedName("payment_year_total_amount")
    private String paymentYearTotalAmount;
    private String paymentYearTotalAmountFormatted;
    @Expose
    @SerializedName("payment_month_total_amount")
    private String paymentMonthTotalAmount;
    private String paymentMonthTotalAmountFormatted;
    @Expose
    @SerializedName("custom_inv_notes")
    private String customerInvoiceNotes;
    @Expose
    @SerializedName("custom_inv_terms")
    private String customerInvoiceTerms;
    @Expose
    @SerializedName("custom_est_notes")
    private String customerEstimateNotes;
    @Expose
    @SerializedName("custom_est_terms")
    private String customerEstimateTerms;
    @Expose
    @SerializedName("custom_pic")
    private String customerPicture;
    /**
     * Boxed Boolean with three states: true, false, or null when the key is absent; writeValue and
     * readValue carry all three through a parcel.
     */
    @Expose
    @SerializedName("can_get_invoice_by_snailmail")
    private Boolean canGetInvoiceBySnailmail;

    /**
     * Reads fields in the exact order writeToParcel writes them; a Parcel has no field names, so
     * inserting, dropping or moving a read on one side only shifts every later value into the
     * wrong field.
     */
    protected Customer(Parcel in) {
        // Presence byte: 0 means writeToParcel found customerId null and wrote no int after it, so
        // none is read here; e.g. byte 1 then int 42 gives customerId 42.
        if (in.readByte() == 0) {
            customerId = null;
        } else {
            customerId = in.readInt();
        }
        // Plain strings need no marker, because readString returns null for a null that
        // writeString stored.
        customerCompanyId = in.readString();
        customerCompanyName = in.readString();
        customerEmail = in.readString();
        customerCcemail = in.readString();
        customerEmailMessage = in.readString();
        customerDateReg = in.readString();
        customerDateRegFormatted = in.readString();
        customerCountry = in.readString();
        countryPrintableName = in.readString();
        customerState = in.readString();
        stateName = in.readString();
        customerCity = in.readString();
        customerZip = in.readString();
        customerAddress = in.readString();
        customerLocation = in.readString();
        customerPhone = in.readString();
        customerPhoneCode = in.readString();
        customerFullPhone = in.readString();
        customerWww = in.readString();
        // Same presence-byte scheme as customerId: a null status arrives as the single byte 0, a
        // status of 1 as byte 1 then int 1.
        if (in.readByte() == 0) {
            customerStatus = null;
        } else {
            customerStatus = in.readInt();
        }
        // Read unconditionally because writeToParcel always writes this int.
        customerStatusName = in.readInt();
        customerInactiveReason = in.readString();
        typeName = in.readString();
        customerCategoryName = in.readString();
        customerDiscount = in.readString();
        customerDiscountFormatted = in.readString();
        customerCredit = in.readString();
        customerCreditFormatted = in.readString();
        customerOutstanding = in.readString();
        outstandingFormatted = in.readString();
        pastDueTotal = in.readString();
        pastDueTotalFormatted = in.readString();
        paid = in.readString();
        paidFormatted = in.readString();
        credit = in.readString();
        creditFormatted = in.readString();
        paymentAllTotalAmount = in.readString();
        paymentAllTotalAmountFormatted = in.readString();
        paymentYearTotalAmount = in.readString();
        paymentYearTotalAmountFormatted = in.readString();
        paymentMonthTotalAmount = in.readString();
        paymentMonthTotalAmountFormatted = in.readString();
        customerInvoiceNotes = in.readString();
        customerInvoiceTerms = in.readString();
        customerEstimateNotes = in.readString();
        customerEstimateTerms = in.readString();
        customerPicture = in.readString();
        // readValue returns whatever writeValue stored, null included, so all three Boolean states
        // survive the trip.
        canGetInvoiceBySnailmail = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    /**
     * Null when the server sent no custom_id, or when the parcel carried the 0 presence byte.
     */
    public Integer getCustomerId() {
        return customerId;
    }

    /**
     * Kept as the string the server sends, unlike the numeric customerId.
     */
    public String getCustomerCompanyId() {
        return customerCompanyId;
    }

    public String getCustomerCompanyName() {
        return customerCompanyName;
    }

    public String getCustomerEmail() {
        return customerEmail;
    }

    public String getCustomerCcemail() {
        return customerCcemail;
    }

    public String getCustomerEmailMessage() {
        return customerEmailMessage;
    }

    public String getCustomerDateReg() {
        return customerDateReg;
    }

    public String getCustomerDateRegFormatted() {
        return customerDateRegFormatted;
    }

    /**
     * Display strings like this one are filled only through setters such as this; a copy rebuilt
     * from a parcel written before the call keeps the old value.
     */
    public void setCustomerDateRegFormatted(String customerDateRegFormatted) {
        this.customerDateRegFormatted = customerDateRegFormatted;
    }

    public String getCustomerCountry() {
        return customerCountry;
    }

    public String getCountryPrintableName() {
        return countryPrintableName;
    }

    public String getCustomerState() {
        return customerState;
    }

    public String getStateName() {
        return stateName;
    }

    public String getCustomerCity() {
        return customerCity;
    }

    public String getCustomerZip() {
        return customerZip;
    }

    public String getCustomerAddress() {
        return customerAddress;
    }

    public String getCustomerLocation() {
        return customerLocation;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public String getCustomerPhoneCode() {
        return customerPhoneCode;
    }

    public String getCustomerFullPhone() {
        return customerFullPhone;
    }

    public String getCustomerWww() {
        return customerWww;
    }

    /**
     * Raw code, possibly null; isActive is the null-safe test for the active code.
     */
    public Integer getCustomerStatus() {
        return customerStatus;
    }

    /**
     * Returns 0 until setCustomerStatusName is called, since the field is a plain int.
     */
    public int getCustomerStatusName() {
        return customerStatusName;
    }

    public void setCustomerStatusName(int customerStatusName) {
        this.customerStatusName = customerStatusName;
    }

    public String getCustomerInactiveReason() {
        return customerInactiveReason;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getCustomerCategoryName() {
        return customerCategoryName;
    }

    /**
     * Returns the raw server string, which may be null; the display text comes from
     * getCustomerDiscountFormatted.
     */
    public String getCustomerDiscount() {
        return customerDiscount;
    }

    public String getCustomerDiscountFormatted() {
        return customerDiscountFormatted;
    }

    public void setCustomerDiscountFormatted(String customerDiscountFormatted) {
        this.customerDiscountFormatted = customerDiscountFormatted;
    }

    public String getCustomerCredit() {
        return customerCredit;
    }

    public String getCustomerCreditFormatted() {
        return customerCreditFormatted;
    }

    public void setCustomerCreditFormatted(String customerCreditFormatted) {
        this.customerCreditFormatted = customerCreditFormatted;
    }

    public String getCustomerOutstanding() {
        return customerOutstanding;
    }

    /**
     * Null until the app sets it; its raw twin is getCustomerOutstanding.
     */
    public String getOutstandingFormatted() {
        return outstandingFormatted;
    }

    public void setOutstandingFormatted(String outstandingFormatted) {
        this.outstandingFormatted = outstandingFormatted;
    }

    public String getPastDueTotal() {
        return pastDueTotal;
    }

    public String getPastDueTotalFormatted() {
        return pastDueTotalFormatted;
    }

    public void setPastDueTotalFormatted(String pastDueTotalFormatted) {
        this.pastDueTotalFormatted = pastDueTotalFormatted;
    }

    public String getPaid() {
        return paid;
    }

    public String getPaidFormatted() {
        return paidFormatted;
    }

    public void setPaidFormatted(String paidFormatted) {
        this.paidFormatted = paidFormatted;
    }

    public String getCredit() {
        return credit;
    }

    public String getCreditFormatted() {
        return creditFormatted;
    }

    public void setCreditFormatted(String creditFormatted) {
        this.creditFormatted = creditFormatted;
    }

    public String getPaymentAllTotalAmount() {
        return paymentAllTotalAmount;
    }

    public String getPaymentAllTotalAmountFormatted() {
        return paymentAllTotalAmountFormatted;
    }

    public void setPaymentAllTotalAmountFormatted(String paymentAllTotalAmountFormatted) {
        this.paymentAllTotalAmountFormatted = paymentAllTotalAmountFormatted;
    }

    public String getPaymentYearTotalAmount() {
        return paymentYearTotalAmount;
    }

    public String getPaymentYearTotalAmountFormatted() {
        return paymentYearTotalAmountFormatted;
    }

    public void setPaymentYearTotalAmountFormatted(String paymentYearTotalAmountFormatted) {
        this.paymentYearTotalAmountFormatted = paymentYearTotalAmountFormatted;
    }

    public String getPaymentMonthTotalAmount() {
        return paymentMonthTotalAmount;
    }

    public String getPaymentMonthTotalAmountFormatted() {
        return paymentMonthTotalAmountFormatted;
    }

    public void setPaymentMonthTotalAmountFormatted(String paymentMonthTotalAmountFormatted) {
        this.paymentMonthTotalAmountFormatted = paymentMonthTotalAmountFormatted;
    }

    public String getCustomerInvoiceNotes() {
        return customerInvoiceNotes;
    }

    public String getCustomerInvoiceTerms() {
        return customerInvoiceTerms;
    }

    public String getCustomerEstimateNotes() {
        return customerEstimateNotes;
    }

    public String getCustomerEstimateTerms() {
        return customerEstimateTerms;
    }

    public String getCustomerPicture() {
        return customerPicture;
    }

    /**
     * May return null, so unboxing the result straight into a boolean would throw a
     * NullPointerException.
     */
    public Boolean getCanGetInvoiceBySnailmail() {
        return canGetInvoiceBySnailmail;
    }

    /**
     * Active means custom_status 1; a missing status counts as inactive.
     */
    public boolean isActive() {
        // equals is called on the boxed constant, so a null customerStatus yields false instead of
        // a NullPointerException; the literal 1 is the same code as AssetStatus.STATUS_ACTIVE.
        // E.g. status 2: Integer 1 equals 2 is false, so the customer is inactive.
        return Integer.valueOf(1).equals(customerStatus);
    }

    /**
     * 0 because the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in the order the Parcel constructor reads them, the unexposed display strings
     * included, so a rebuilt copy keeps the text the app filled in.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes only the marker byte 0 for null, else byte 1 and then the value; the constructor
        // checks the same byte before it reads an int.
        if (customerId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(customerId);
        }
        dest.writeString(customerCompanyId);
        dest.writeString(customerCompanyName);
        dest.writeString(customerEmail);
        dest.writeString(customerCcemail);
        dest.writeString(customerEmailMessage);
        dest.writeString(customerDateReg);
        dest.writeString(customerDateRegFormatted);
        dest.writeString(customerCountry);
        dest.writeString(countryPrintableName);
        dest.writeString(customerState);
        dest.writeString(stateName);
        dest.writeString(customerCity);
        dest.writeString(customerZip);
        dest.writeString(customerAddress);
        dest.writeString(customerLocation);
        dest.writeString(customerPhone);
        dest.writeString(customerPhoneCode);
        dest.writeString(customerFullPhone);
        dest.writeString(customerWww);
        // Same scheme for the status; calling writeInt on a null Integer would throw while
        // unboxing.
        if (customerStatus == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(customerStatus);
        }
        // Needs no marker: as an int it always has a value.
        dest.writeInt(customerStatusName);
        dest.writeString(customerInactiveReason);
        dest.writeString(typeName);
        dest.writeString(customerCategoryName);
        dest.writeString(customerDiscount);
        dest.writeString(customerDiscountFormatted);
        dest.writeString(customerCredit);
        dest.writeString(customerCreditFormatted);
        dest.writeString(customerOutstanding);
        dest.writeString(outstandingFormatted);
        dest.writeString(pastDueTotal);
        dest.writeString(pastDueTotalFormatted);
        dest.writeString(paid);
        dest.writeString(paidFormatted);
        dest.writeString(credit);
        dest.writeString(creditFormatted);
        dest.writeString(paymentAllTotalAmount);
        dest.writeString(paymentAllTotalAmountFormatted);
        dest.writeString(paymentYearTotalAmount);
        dest.writeString(paymentYearTotalAmountFormatted);
        dest.writeString(paymentMonthTotalAmount);
        dest.writeString(paymentMonthTotalAmountFormatted);
        dest.writeString(customerInvoiceNotes);
        dest.writeString(customerInvoiceTerms);
        dest.writeString(customerEstimateNotes);
        dest.writeString(customerEstimateTerms);
        dest.writeString(customerPicture);
        // writeValue tags the value with its type, which lets readValue in the constructor return
        // null, true or false as written.
        dest.writeValue(canGetInvoiceBySnailmail);
    }
}
