/*
 * Holds one estimate together with a flat copy of its customer's fields and a set of estimate
 * counts, filled from JSON by Gson and passed between Android components as a Parcelable. Gson
 * maps each @SerializedName key to its field. The formatted amount and date fields,
 * customerLocation and the two formatted customer fields have no @Expose or @SerializedName, so a
 * Gson built to require @Expose leaves them null and they are filled only through setters or the
 * parcel. writeToParcel and the Parcel constructor share one fixed field order, and CREATOR
 * connects that constructor to the platform. The getters and setters read and replace fields with
 * no checks, copies or conversion.
 */
package com.telbevan.data.models.content;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Every value is kept exactly as Gson or a caller supplied it. Amounts, dates, flags and counts
 * are Strings, only estimateStatus and estimateView are Integers, and the three collections are
 * ArrayLists, so any arithmetic, date handling or comparison needs parsing by the caller.
 */
public class Estimate implements Parcelable {

    /**
     * Android looks up this public static field by the name CREATOR to rebuild Estimate objects
     * from a Parcel, for example when an Estimate is read back from an Intent extra or a Bundle;
     * renaming or removing it breaks unparceling at run time, not at compile time.
     */
    public static final Creator<Estimate> CREATOR = new Creator<Estimate>() {
        @Override
        public Estimate createFromParcel(Parcel in) {
            // Delegates to the protected constructor, which must read the fields in exactly the
            // order writeToParcel wrote them.
            return new Estimate(in);
        }

        @Override
        public Estimate[] newArray(int size) {
            // Returns an array of the requested length with every slot null; Parcel helpers such
            // as createTypedArray call this first and then fill each slot through
            // createFromParcel.
            return new Estimate[size];
        }
    };
    @Expose
    @SerializedName("est_id")
    private String estimateId;
    @Expose
    @SerializedName("est_num")
    private String estimateNumber;
    @Expose
    @SerializedName("est_po")
    private String estimatePo;
    @Expose
    @SerializedName("est_co_id")
    private String estimateCompanyId;
    /**
     * Filled from est_customer_id and kept apart from customerId, which comes from custom_id;
     * nothing in this class keeps the two equal, so code that links an estimate to its customer
     * must pick one of them.
     */
    @Expose
    @SerializedName("est_customer_id")
    private String estimateCustomerId;
    @Expose
    @SerializedName("est_date")
    private String estimateDate;
    private String estimateFormattedDate;
    /**
     * Boxed so that a missing key or a JSON null stays null instead of becoming 0; the parcel
     * writes it behind a presence byte because Parcel.writeInt cannot carry null.
     */
    @Expose
    @SerializedName("est_status")
    private Integer estimateStatus;
    @Expose
    @SerializedName("est_notes")
    private String estimateNotes;
    @Expose
    @SerializedName("est_terms")
    private String estimateTerms;
    /**
     * Amounts arrive as JSON values and are kept as text; nothing here parses or rounds them, so a
     * value such as 12.50 keeps its two decimals exactly as received.
     */
    @Expose
    @SerializedName("est_subtotal")
    private String estimateSubtotal;
    /**
     * Display form of the subtotal with no JSON key; it is independent of estimateSubtotal, so
     * setting one never changes the other.
     */
    private String estimateFormattedSubtotal;
    /**
     * estimateDiscount, estimateDiscountPrice and estimateDiscountType come from three separate
     * keys; this class does not derive the discount price from the discount and its type, so all
     * three reflect only what the JSON or a setter gave.
     */
    @Expose
    @SerializedName("est_discount")
    private String estimateDiscount;
    @Expose
    @SerializedName("est_discount_price")
    private String estimateDiscountPrice;
    /**
     * Same pattern as the formatted subtotal: separate display text with no JSON key, not
     * refreshed when estimateDiscountPrice changes.
     */
    private String estimateFormattedDiscountPrice;
    @Expose
    @SerializedName("est_tax")
    private String estimateTax;
    private String estimateFormattedTax;
    @Expose
    @SerializedName("est_total")
    private String estimateTotal;
    private String estimateFormattedTotal;
    /**
     * Each sent field is a plain string from its own key, so the general sent value and the
     * per-channel values below can disagree; nothing here checks them against each other.
     */
    @Expose
    @SerializedName("est_sent")
    private String estimateSent;
    @Expose
    @SerializedName("est_sent_email")
    private String estimateSentEmail;
    @Expose
    @SerializedName("est_sent_mm")
    private String estimateSentMm;
    @Expose
    @SerializedName("est_sent_sms")
    private String estimateSentSms;
    /**
     * The archive and delete markers are plain strings from est_arc and est_del; this class
     * attaches no meaning to them, so any filtering on them happens in calling code.
     */
    @Expose
    @SerializedName("est_arc")
    private String estimateArchive;
    @Expose
    @SerializedName("est_sent_snailmail")
    private String estimateSentSnailMail;
    /**
     * The invoice id and number come from separate keys and either may be null when its key is
     * missing; nothing ties them to each other or to the estimatesInvoiced count.
     */
    @Expose
    @SerializedName("est_inv_id")
    private String estimateInvoiceId;
    @Expose
    @SerializedName("est_inv_num")
    private String estimateInvoiceNumber;
    @Expose
    @SerializedName("est_del")
    private String estimateDelete;
    @Expose
    @SerializedName("est_tags")
    private String estimateTags;
    /**
     * Text amount like the others; it is not compared with estimateTotal or subtracted from it
     * anywhere in this class.
     */
    @Expose
    @SerializedName("est_paid_amount")
    private String estimatePaidAmount;
    @Expose
    @SerializedName("est_drop")
    private String estimateDrop;
    /**
     * Second nullable Integer; the parcel stores it with the same presence byte scheme as
     * estimateStatus, placed after estimateDrop.
     */
    @Expose
    @SerializedName("est_view")
    private Integer estimateView;
    @Expose
    @SerializedName("est_intuit_id")
    private String estimateIntuitId;
    @Expose
    @SerializedName("est_last_activity")
    private String estimateLastActivity;
    @Expose
    @SerializedName("est_discount_type")
    private String estimateDiscountType;
    /**
     * eststatus_id and eststatus_name use keys outside the est_ prefix and are Strings, held apart
     * from the Integer estimateStatus; no code here keeps the id, the name and the Integer
     * consistent.
     */
    @Expose
    @SerializedName("eststatus_id")
    private String estimateStatusId;
    @Expose
    @SerializedName("eststatus_name")
    private String estimateStatusName;
    /**
     * From here on the customer record is stored flat on the estimate, one field per custom_ key,
     * so all of it is parsed, parceled and printed together with the estimate fields.
     */
    @Expose
    @SerializedName("custom_id")
    private String customerId;
    /**
     * Kept as a String, not a boolean, so callers compare text rather than test a flag.
     */
    @Expose
    @SerializedName("custom_is_password_set")
    private String customerIsPasswordSet;
    /**
     * Parceled like the other strings, but toString prints *** in its place, or null when the
     * field is null.
     */
    @Expose
    @SerializedName("custom_password")
    private String customerPassword;
    /**
     * Filled from custom_company_id, separate from estimateCompanyId, which comes from est_co_id;
     * the class never compares them.
     */
    @Expose
    @SerializedName("custom_company_id")
    private String customerCompanyId;
    @Expose
    @SerializedName("custom_email")
    private String customerEmail;
    @Expose
    @SerializedName("custom_firstname")
    private String customerFirstName;
    @Expose
    @SerializedName("custom_lastname")
    private String customerLastName;
    @Expose
    @SerializedName("custom_date_reg")
    private String customerDateRegistration;
    @Expose
    @SerializedName("custom_country")
    private String customerCountry;
    @Expose
    @SerializedName("custom_state")
    private String customerState;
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
    @SerializedName("custom_addr2")
    private String customerAddress2;
    @Expose
    @SerializedName("custom_phone")
    private String customerPhone;
    @Expose
    @SerializedName("custom_fax")
    private String customerFax;
    /**
     * customerCell, customerCellTwilio and customerCellFull come from three different keys;
     * setting one leaves the other two as they were.
     */
    @Expose
    @SerializedName("custom_cell")
    private String customerCell;
    @Expose
    @SerializedName("custom_cell_twilio")
    private String customerCellTwilio;
    @Expose
    @SerializedName("custom_status")
    private String customerStatus;
    @Expose
    @SerializedName("custom_desc")
    private String customerDescription;
    @Expose
    @SerializedName("custom_user_id")
    private String customerUserId;
    @Expose
    @SerializedName("custom_del")
    private String customerDelete;
    @Expose
    @SerializedName("custom_company_name")
    private String customerCompanyName;
    @Expose
    @SerializedName("custom_type")
    private String customerType;
    @Expose
    @SerializedName("custom_discount")
    private String customerDiscount;
    @Expose
    @SerializedName("custom_credit")
    private String customerCredit;
    @Expose
    @SerializedName("custom_last_login")
    private String customerLastLogin;
    /**
     * Raw outstanding text; customerFormattedOutstanding is its separately set display form and is
     * not recomputed from it.
     */
    @Expose
    @SerializedName("custom_outstanding")
    private String customerOutstanding;
    @Expose
    @SerializedName("custom_pic")
    private String customerPicture;
    @Expose
    @SerializedName("custom_date_update")
    private String customerDateUpdate;
    @Expose
    @SerializedName("custom_www")
    private String customerWww;
    @Expose
    @SerializedName("custom_title")
    private String customerTitle;
    @Expose
    @SerializedName("custom_inv_terms")
    private String customerInvoiceTerms;
    @Expose
    @SerializedName("custom_inv_notes")
    private String customerInvoiceNotes;
    @Expose
    @SerializedName("custom_est_terms")
    private String customerEstimateTerms;
    @Expose
    @SerializedName("custom_est_notes")
    private String customerEstimateNotes;
    @Expose
    @SerializedName("custom_email_msg")
    private String customerEmailMessage;
    @Expose
    @SerializedName("custom_date_inactive")
    private String customerDateInactive;
    @Expose
    @SerializedName("custom_inactive_reason")
    private String customerInactiveReason;
    @Expose
    @SerializedName("custom_cell_full")
    private String customerCellFull;
    @Expose
    @SerializedName("custom_ccemail")
    private String customerCcemail;
    @Expose
    @SerializedName("custom_tags")
    private String customerTags;
    /**
     * custom_firstname and custom_fname map to two different fields, as do the two last-name keys;
     * Gson fills each only from its own key, so one can be null while the other is set.
     */
    @Expose
    @SerializedName("custom_fname")
    private String customerFname;
    @Expose
    @SerializedName("custom_lname")
    private String customerLname;
    @Expose
    @SerializedName("custom_key")
    private String customerKey;
    @Expose
    @SerializedName("custom_cat")
    private String customerCategory;
    @Expose
    @SerializedName("custom_sms_contact")
    private String customerSmsContact;
    @Expose
    @SerializedName("custom_intuit_id")
    private String customerIntuitId;
    @Expose
    @SerializedName("custom_charge_id")
    private String customerChargeId;
    /**
     * The last4 values are Strings, so leading zeros such as in 0042 survive; an int field would
     * drop them.
     */
    @Expose
    @SerializedName("custom_pay_last4")
    private String customerPayLast4;
    @Expose
    @SerializedName("custom_charge_last4")
    private String customerChargeLast4;
    @Expose
    @SerializedName("custom_stripe_id")
    private String customerStripeId;
    @Expose
    @SerializedName("custom_full_phone")
    private String customerFullPhone;
    @Expose
    @SerializedName("custom_phone_code")
    private String customerPhoneCode;
    @Expose
    @SerializedName("custom_last_activity")
    private String customerLastActivity;
    @Expose
    @SerializedName("custom_autocharge")
    private String customerAutoCharge;
    /**
     * Typed list of Parcelable Asset items; it stays null when the JSON has no assets key, and the
     * parcel keeps that null rather than turning it into an empty list.
     */
    @Expose
    @SerializedName("assets")
    private ArrayList<Asset> assets;
    /**
     * Parceled with History.CREATOR; writeTypedList only accepts lists of Parcelable types, so
     * History has to stay Parcelable for this class to compile.
     */
    @Expose
    @SerializedName("history")
    private ArrayList<History> history;
    /**
     * Built the same way as the other two lists, through Attach.CREATOR when unparceling and
     * through Gson when parsing.
     */
    @Expose
    @SerializedName("attach")
    private ArrayList<Attach> attach;
    /**
     * These three have no JSON key; in the parcel they sit between the attach list and the
     * estimate counts, so moving them means changing both parcel methods at the same position.
     */
    private String customerFormattedOutstanding;
    private String customerFormattedCredit;
    private String customerLocation;
    /**
     * Count fields use camelCase keys instead of the est_ or custom_ prefixes; they are Strings
     * like the amounts, so a count of 4 arrives and stays as the text 4.
     */
    @Expose
    @SerializedName("estimatesDraft")
    private String estimatesDraft;
    @Expose
    @SerializedName("estimatesAccepted")
    private String estimatesAccepted;
    @Expose
    @SerializedName("estimatesDeclined")
    private String estimatesDeclined;
    @Expose
    @SerializedName("estimatesInvoiced")
    private String estimatesInvoiced;
    @Expose
    @SerializedName("estimatesPending")
    private String estimatesPending;
    @Expose
    @SerializedName("estimatesTotal")
    private String estimatesTotal;

    /**
     * Reads every field back in the order writeToParcel wrote it; a Parcel carries no field names,
     * so one skipped or swapped read shifts every later value into the wrong field. It is
     * protected and the class declares no other constructor, so Gson creates instances without
     * running any constructor and leaves unmatched fields null.
     */
    protected Estimate(Parcel in) {
        estimateId = in.readString();
        estimateNumber = in.readString();
        estimatePo = in.readString();
        estimateCompanyId = in.readString();
        estimateCustomerId = in.readString();
        estimateDate = in.readString();
        estimateFormattedDate = in.readString();
        // Presence byte: 0 means null and no int follows, any other value means an int follows.
        // For example, a status of 2 is written as byte 1 then int 2 and read back as 2, while
        // null is a single 0 byte and the next read goes straight to estimateNotes.
        if (in.readByte() == 0) {
            estimateStatus = null;
        } else {
            estimateStatus = in.readInt();
        }
        estimateNotes = in.readString();
        estimateTerms = in.readString();
        estimateSubtotal = in.readString();
        estimateFormattedSubtotal = in.readString();
        estimateDiscount = in.readString();
        estimateDiscountPrice = in.readString();
        estimateFormattedDiscountPrice = in.readString();
        estimateTax = in.readString();
        estimateFormattedTax = in.readString();
        estimateTotal = in.readString();
        estimateFormattedTotal = in.readString();
        estimateSent = in.readString();
        estimateSentEmail = in.readString();
        estimateSentMm = in.readString();
        estimateSentSms = in.readString();
        estimateArchive = in.readString();
        estimateSentSnailMail = in.readString();
        estimateInvoiceId = in.readString();
        estimateInvoiceNumber = in.readString();
        estimateDelete = in.readString();
        estimateTags = in.readString();
        estimatePaidAmount = in.readString();
        estimateDrop = in.readString();
        // Same byte check for estimateView; it must stay between the estimateDrop and
        // estimateIntuitId reads to match the write side.
        if (in.readByte() == 0) {
            estimateView = null;
        } else {
            estimateView = in.readInt();
        }
        estimateIntuitId = in.readString();
        estimateLastActivity = in.readString();
        estimateDiscountType = in.readString();
        estimateStatusId = in.readString();
        estimateStatusName = in.readString();
        customerId = in.readString();
        customerIsPasswordSet = in.readString();
        customerPassword = in.readString();
        customerCompanyId = in.readString();
        customerEmail = in.readString();
        customerFirstName = in.readString();
        customerLastName = in.readString();
        customerDateRegistration = in.readString();
        customerCountry = in.readString();
        customerState = in.readString();
        customerCity = in.readString();
        customerZip = in.readString();
        customerAddress = in.readString();
        customerAddress2 = in.readString();
        customerPhone = in.readString();
        customerFax = in.readString();
        customerCell = in.readString();
        customerCellTwilio = in.readString();
        customerStatus = in.readString();
        customerDescription = in.readString();
        customerUserId = in.readString();
        customerDelete = in.readString();
        customerCompanyName = in.readString();
        customerType = in.readString();
        customerDiscount = in.readString();
        customerCredit = in.readString();
        customerLastLogin = in.readString();
        customerOutstanding = in.readString();
        customerPicture = in.readString();
        customerDateUpdate = in.readString();
        customerWww = in.readString();
        customerTitle = in.readString();
        customerInvoiceTerms = in.readString();
        customerInvoiceNotes = in.readString();
        customerEstimateTerms = in.readString();
        customerEstimateNotes = in.readString();
        customerEmailMessage = in.readString();
        customerDateInactive = in.readString();
        customerInactiveReason = in.readString();
        customerCellFull = in.readString();
        customerCcemail = in.readString();
        customerTags = in.readString();
        customerFname = in.readString();
        customerLname = in.readString();
        customerKey = in.readString();
        customerCategory = in.readString();
        customerSmsContact = in.readString();
        customerIntuitId = in.readString();
        customerChargeId = in.readString();
        customerPayLast4 = in.readString();
        customerChargeLast4 = in.readString();
        customerStripeId = in.readString();
        customerFullPhone = in.readString();
        customerPhoneCode = in.readString();
        customerLastActivity = in.readString();
        customerAutoCharge = in.readString();
        // createTypedArrayList returns null when the writer stored a null list, and otherwise a
        // new ArrayList whose items are rebuilt by Asset.CREATOR, so the receiver holds fresh
        // objects rather than the sender's.
        assets = in.createTypedArrayList(Asset.CREATOR);
        history = in.createTypedArrayList(History.CREATOR);
        attach = in.createTypedArrayList(Attach.CREATOR);
        // The three fields without JSON keys come after the lists here, mirroring their position
        // in writeToParcel.
        customerFormattedOutstanding = in.readString();
        customerFormattedCredit = in.readString();
        customerLocation = in.readString();
        estimatesDraft = in.readString();
        estimatesAccepted = in.readString();
        estimatesDeclined = in.readString();
        estimatesInvoiced = in.readString();
        estimatesPending = in.readString();
        // This is the last read and matches the last write; anything a caller wrote after this
        // Estimate into the same Parcel starts right after it.
        estimatesTotal = in.readString();
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes items changes
     * this estimate; the result may be null.
     */
    public ArrayList<Asset> getAssets() {
        return assets;
    }

    /**
     * Stores the caller's list by reference; later changes to that list show up here and in the
     * next parcel write.
     */
    public void setAssets(ArrayList<Asset> assets) {
        this.assets = assets;
    }

    /**
     * Same sharing rule as getAssets: the stored Attach list itself, or null.
     */
    public ArrayList<Attach> getAttach() {
        return attach;
    }

    public void setAttach(ArrayList<Attach> attach) {
        this.attach = attach;
    }

    public String getCustomerAddress() {
        return customerAddress;
    }

    public void setCustomerAddress(String customerAddress) {
        this.customerAddress = customerAddress;
    }

    public String getCustomerAddress2() {
        return customerAddress2;
    }

    public void setCustomerAddress2(String customerAddress2) {
        this.customerAddress2 = customerAddress2;
    }

    public String getCustomerAutoCharge() {
        return customerAutoCharge;
    }

    public void setCustomerAutoCharge(String customerAutoCharge) {
        this.customerAutoCharge = customerAutoCharge;
    }

    public String getCustomerCategory() {
        return customerCategory;
    }

    public void setCustomerCategory(String customerCategory) {
        this.customerCategory = customerCategory;
    }

    public String getCustomerCcemail() {
        return customerCcemail;
    }

    public void setCustomerCcemail(String customerCcemail) {
        this.customerCcemail = customerCcemail;
    }

    public String getCustomerCell() {
        return customerCell;
    }

    public void setCustomerCell(String customerCell) {
        this.customerCell = customerCell;
    }

    public String getCustomerCellFull() {
        return customerCellFull;
    }

    public void setCustomerCellFull(String customerCellFull) {
        this.customerCellFull = customerCellFull;
    }

    public String getCustomerCellTwilio() {
        return customerCellTwilio;
    }

    public void setCustomerCellTwilio(String customerCellTwilio) {
        this.customerCellTwilio = customerCellTwilio;
    }

    public String getCustomerChargeId() {
        return customerChargeId;
    }

    public void setCustomerChargeId(String customerChargeId) {
        this.customerChargeId = customerChargeId;
    }

    public String getCustomerChargeLast4() {
        return customerChargeLast4;
    }

    public void setCustomerChargeLast4(String customerChargeLast4) {
        this.customerChargeLast4 = customerChargeLast4;
    }

    public String getCustomerCity() {
        return customerCity;
    }

    public void setCustomerCity(String customerCity) {
        this.customerCity = customerCity;
    }

    public String getCustomerCompanyId() {
        return customerCompanyId;
    }

    public void setCustomerCompanyId(String customerCompanyId) {
        this.customerCompanyId = customerCompanyId;
    }

    public String getCustomerCompanyName() {
        return customerCompanyName;
    }

    public void setCustomerCompanyName(String customerCompanyName) {
        this.customerCompanyName = customerCompanyName;
    }

    public String getCustomerCountry() {
        return customerCountry;
    }

    public void setCustomerCountry(String customerCountry) {
        this.customerCountry = customerCountry;
    }

    public String getCustomerCredit() {
        return customerCredit;
    }

    public void setCustomerCredit(String customerCredit) {
        this.customerCredit = customerCredit;
    }

    public String getCustomerDateInactive() {
        return customerDateInactive;
    }

    public void setCustomerDateInactive(String customerDateInactive) {
        this.customerDateInactive = customerDateInactive;
    }

    public String getCustomerDateRegistration() {
        return customerDateRegistration;
    }

    public void setCustomerDateRegistration(String customerDateRegistration) {
        this.customerDateRegistration = customerDateRegistration;
    }

    public String getCustomerDateUpdate() {
        return customerDateUpdate;
    }

    public void setCustomerDateUpdate(String customerDateUpdate) {
        this.customerDateUpdate = customerDateUpdate;
    }

    public String getCustomerDelete() {
        return customerDelete;
    }

    public void setCustomerDelete(String customerDelete) {
        this.customerDelete = customerDelete;
    }

    public String getCustomerDescription() {
        return customerDescription;
    }

    public void setCustomerDescription(String customerDescription) {
        this.customerDescription = customerDescription;
    }

    public String getCustomerDiscount() {
        return customerDiscount;
    }

    public void setCustomerDiscount(String customerDiscount) {
        this.customerDiscount = customerDiscount;
    }

    public String getCustomerEmail() {
        return customerEmail;
    }

    public void setCustomerEmail(String customerEmail) {
        this.customerEmail = customerEmail;
    }

    public String getCustomerEmailMessage() {
        return customerEmailMessage;
    }

    public void setCustomerEmailMessage(String customerEmailMessage) {
        this.customerEmailMessage = customerEmailMessage;
    }

    public String getCustomerEstimateNotes() {
        return customerEstimateNotes;
    }

    public void setCustomerEstimateNotes(String customerEstimateNotes) {
        this.customerEstimateNotes = customerEstimateNotes;
    }

    public String getCustomerEstimateTerms() {
        return customerEstimateTerms;
    }

    public void setCustomerEstimateTerms(String customerEstimateTerms) {
        this.customerEstimateTerms = customerEstimateTerms;
    }

    public String getCustomerFax() {
        return customerFax;
    }

    public void setCustomerFax(String customerFax) {
        this.customerFax = customerFax;
    }

    public String getCustomerFirstName() {
        return customerFirstName;
    }

    public void setCustomerFirstName(String customerFirstName) {
        this.customerFirstName = customerFirstName;
    }

    public String getCustomerFname() {
        return customerFname;
    }

    public void setCustomerFname(String customerFname) {
        this.customerFname = customerFname;
    }

    public String getCustomerFormattedCredit() {
        return customerFormattedCredit;
    }

    public void setCustomerFormattedCredit(String customerFormattedCredit) {
        this.customerFormattedCredit = customerFormattedCredit;
    }

    /**
     * Like the formatted credit, this is never recomputed from customerOutstanding.
     */
    public String getCustomerFormattedOutstanding() {
        return customerFormattedOutstanding;
    }

    public void setCustomerFormattedOutstanding(String customerFormattedOutstanding) {
        this.customerFormattedOutstanding = customerFormattedOutstanding;
    }

    /**
     * customerFullPhone, customerPhone and customerPhoneCode are independent fields; this getter
     * does not join the code and the number.
     */
    public String getCustomerFullPhone() {
        return customerFullPhone;
    }

    public void setCustomerFullPhone(String customerFullPhone) {
        this.customerFullPhone = customerFullPhone;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getCustomerInactiveReason() {
        return customerInactiveReason;
    }

    public void setCustomerInactiveReason(String customerInactiveReason) {
        this.customerInactiveReason = customerInactiveReason;
    }

    public String getCustomerIntuitId() {
        return customerIntuitId;
    }

    public void setCustomerIntuitId(String customerIntuitId) {
        this.customerIntuitId = customerIntuitId;
    }

    public String getCustomerInvoiceNotes() {
        return customerInvoiceNotes;
    }

    public void setCustomerInvoiceNotes(String customerInvoiceNotes) {
        this.customerInvoiceNotes = customerInvoiceNotes;
    }

    public String getCustomerInvoiceTerms() {
        return customerInvoiceTerms;
    }

    public void setCustomerInvoiceTerms(String customerInvoiceTerms) {
        this.customerInvoiceTerms = customerInvoiceTerms;
    }

    public String getCustomerIsPasswordSet() {
        return customerIsPasswordSet;
    }

    public void setCustomerIsPasswordSet(String customerIsPasswordSet) {
        this.customerIsPasswordSet = customerIsPasswordSet;
    }

    public String getCustomerKey() {
        return customerKey;
    }

    public void setCustomerKey(String customerKey) {
        this.customerKey = customerKey;
    }

    public String getCustomerLastActivity() {
        return customerLastActivity;
    }

    public void setCustomerLastActivity(String customerLastActivity) {
        this.customerLastActivity = customerLastActivity;
    }

    public String getCustomerLastLogin() {
        return customerLastLogin;
    }

    public void setCustomerLastLogin(String customerLastLogin) {
        this.customerLastLogin = customerLastLogin;
    }

    public String getCustomerLastName() {
        return customerLastName;
    }

    public void setCustomerLastName(String customerLastName) {
        this.customerLastName = customerLastName;
    }

    public String getCustomerLname() {
        return customerLname;
    }

    public void setCustomerLname(String customerLname) {
        this.customerLname = customerLname;
    }

    /**
     * Not built from city, state, country or zip; it returns only what a setter or the parcel
     * stored, and null otherwise.
     */
    public String getCustomerLocation() {
        return customerLocation;
    }

    public void setCustomerLocation(String customerLocation) {
        this.customerLocation = customerLocation;
    }

    public String getCustomerOutstanding() {
        return customerOutstanding;
    }

    public void setCustomerOutstanding(String customerOutstanding) {
        this.customerOutstanding = customerOutstanding;
    }

    /**
     * Returns the stored value unchanged; only toString hides it.
     */
    public String getCustomerPassword() {
        return customerPassword;
    }

    public void setCustomerPassword(String customerPassword) {
        this.customerPassword = customerPassword;
    }

    public String getCustomerPayLast4() {
        return customerPayLast4;
    }

    public void setCustomerPayLast4(String customerPayLast4) {
        this.customerPayLast4 = customerPayLast4;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

    public String getCustomerPhoneCode() {
        return customerPhoneCode;
    }

    public void setCustomerPhoneCode(String customerPhoneCode) {
        this.customerPhoneCode = customerPhoneCode;
    }

    public String getCustomerPicture() {
        return customerPicture;
    }

    public void setCustomerPicture(String customerPicture) {
        this.customerPicture = customerPicture;
    }

    public String getCustomerSmsContact() {
        return customerSmsContact;
    }

    public void setCustomerSmsContact(String customerSmsContact) {
        this.customerSmsContact = customerSmsContact;
    }

    public String getCustomerState() {
        return customerState;
    }

    public void setCustomerState(String customerState) {
        this.customerState = customerState;
    }

    public String getCustomerStatus() {
        return customerStatus;
    }

    public void setCustomerStatus(String customerStatus) {
        this.customerStatus = customerStatus;
    }

    public String getCustomerStripeId() {
        return customerStripeId;
    }

    public void setCustomerStripeId(String customerStripeId) {
        this.customerStripeId = customerStripeId;
    }

    public String getCustomerTags() {
        return customerTags;
    }

    public void setCustomerTags(String customerTags) {
        this.customerTags = customerTags;
    }

    public String getCustomerTitle() {
        return customerTitle;
    }

    public void setCustomerTitle(String customerTitle) {
        this.customerTitle = customerTitle;
    }

    public String getCustomerType() {
        return customerType;
    }

    public void setCustomerType(String customerType) {
        this.customerType = customerType;
    }

    public String getCustomerUserId() {
        return customerUserId;
    }

    public void setCustomerUserId(String customerUserId) {
        this.customerUserId = customerUserId;
    }

    public String getCustomerWww() {
        return customerWww;
    }

    public void setCustomerWww(String customerWww) {
        this.customerWww = customerWww;
    }

    public String getCustomerZip() {
        return customerZip;
    }

    public void setCustomerZip(String customerZip) {
        this.customerZip = customerZip;
    }

    public String getEstimateArchive() {
        return estimateArchive;
    }

    public void setEstimateArchive(String estimateArchive) {
        this.estimateArchive = estimateArchive;
    }

    public String getEstimateCompanyId() {
        return estimateCompanyId;
    }

    public void setEstimateCompanyId(String estimateCompanyId) {
        this.estimateCompanyId = estimateCompanyId;
    }

    public String getEstimateCustomerId() {
        return estimateCustomerId;
    }

    public void setEstimateCustomerId(String estimateCustomerId) {
        this.estimateCustomerId = estimateCustomerId;
    }

    public String getEstimateDate() {
        return estimateDate;
    }

    /**
     * Changing the raw date does not update estimateFormattedDate, so a caller that shows the date
     * sets the formatted one separately.
     */
    public void setEstimateDate(String estimateDate) {
        this.estimateDate = estimateDate;
    }

    public String getEstimateDelete() {
        return estimateDelete;
    }

    public void setEstimateDelete(String estimateDelete) {
        this.estimateDelete = estimateDelete;
    }

    public String getEstimateDiscount() {
        return estimateDiscount;
    }

    public void setEstimateDiscount(String estimateDiscount) {
        this.estimateDiscount = estimateDiscount;
    }

    public String getEstimateDiscountPrice() {
        return estimateDiscountPrice;
    }

    public void setEstimateDiscountPrice(String estimateDiscountPrice) {
        this.estimateDiscountPrice = estimateDiscountPrice;
    }

    public String getEstimateDiscountType() {
        return estimateDiscountType;
    }

    public void setEstimateDiscountType(String estimateDiscountType) {
        this.estimateDiscountType = estimateDiscountType;
    }

    public String getEstimateDrop() {
        return estimateDrop;
    }

    public void setEstimateDrop(String estimateDrop) {
        this.estimateDrop = estimateDrop;
    }

    public String getEstimateFormattedDate() {
        return estimateFormattedDate;
    }

    public void setEstimateFormattedDate(String estimateFormattedDate) {
        this.estimateFormattedDate = estimateFormattedDate;
    }

    public String getEstimateFormattedDiscountPrice() {
        return estimateFormattedDiscountPrice;
    }

    public void setEstimateFormattedDiscountPrice(String estimateFormattedDiscountPrice) {
        this.estimateFormattedDiscountPrice = estimateFormattedDiscountPrice;
    }

    public String getEstimateFormattedSubtotal() {
        return estimateFormattedSubtotal;
    }

    public void setEstimateFormattedSubtotal(String estimateFormattedSubtotal) {
        this.estimateFormattedSubtotal = estimateFormattedSubtotal;
    }

    public String getEstimateFormattedTax() {
        return estimateFormattedTax;
    }

    public void setEstimateFormattedTax(String estimateFormattedTax) {
        this.estimateFormattedTax = estimateFormattedTax;
    }

    public String getEstimateFormattedTotal() {
        return estimateFormattedTotal;
    }

    public void setEstimateFormattedTotal(String estimateFormattedTotal) {
        this.estimateFormattedTotal = estimateFormattedTotal;
    }

    public String getEstimateId() {
        return estimateId;
    }

    public void setEstimateId(String estimateId) {
        this.estimateId = estimateId;
    }

    public String getEstimateIntuitId() {
        return estimateIntuitId;
    }

    public void setEstimateIntuitId(String estimateIntuitId) {
        this.estimateIntuitId = estimateIntuitId;
    }

    public String getEstimateInvoiceId() {
        return estimateInvoiceId;
    }

    public void setEstimateInvoiceId(String estimateInvoiceId) {
        this.estimateInvoiceId = estimateInvoiceId;
    }

    public String getEstimateInvoiceNumber() {
        return estimateInvoiceNumber;
    }

    public void setEstimateInvoiceNumber(String estimateInvoiceNumber) {
        this.estimateInvoiceNumber = estimateInvoiceNumber;
    }

    public String getEstimateLastActivity() {
        return estimateLastActivity;
    }

    public void setEstimateLastActivity(String estimateLastActivity) {
        this.estimateLastActivity = estimateLastActivity;
    }

    public String getEstimateNotes() {
        return estimateNotes;
    }

    public void setEstimateNotes(String estimateNotes) {
        this.estimateNotes = estimateNotes;
    }

    /**
     * Kept as the text from est_num, so a number such as 0012 keeps its leading zeros and compares
     * as a string, not as a number.
     */
    public String getEstimateNumber() {
        return estimateNumber;
    }

    public void setEstimateNumber(String estimateNumber) {
        this.estimateNumber = estimateNumber;
    }

    public String getEstimatePaidAmount() {
        return estimatePaidAmount;
    }

    public void setEstimatePaidAmount(String estimatePaidAmount) {
        this.estimatePaidAmount = estimatePaidAmount;
    }

    public String getEstimatePo() {
        return estimatePo;
    }

    public void setEstimatePo(String estimatePo) {
        this.estimatePo = estimatePo;
    }

    public String getEstimateSent() {
        return estimateSent;
    }

    public void setEstimateSent(String estimateSent) {
        this.estimateSent = estimateSent;
    }

    public String getEstimateSentEmail() {
        return estimateSentEmail;
    }

    public void setEstimateSentEmail(String estimateSentEmail) {
        this.estimateSentEmail = estimateSentEmail;
    }

    public String getEstimateSentMm() {
        return estimateSentMm;
    }

    public void setEstimateSentMm(String estimateSentMm) {
        this.estimateSentMm = estimateSentMm;
    }

    public String getEstimateSentSms() {
        return estimateSentSms;
    }

    public void setEstimateSentSms(String estimateSentSms) {
        this.estimateSentSms = estimateSentSms;
    }

    public String getEstimateSentSnailMail() {
        return estimateSentSnailMail;
    }

    public void setEstimateSentSnailMail(String estimateSentSnailMail) {
        this.estimateSentSnailMail = estimateSentSnailMail;
    }

    /**
     * May return null when the key was absent or null; unboxing the result straight into an int
     * then throws NullPointerException.
     */
    public Integer getEstimateStatus() {
        return estimateStatus;
    }

    /**
     * Accepts null; writeToParcel then writes a single 0 byte for this field and no int.
     */
    public void setEstimateStatus(Integer estimateStatus) {
        this.estimateStatus = estimateStatus;
    }

    public String getEstimateStatusId() {
        return estimateStatusId;
    }

    public void setEstimateStatusId(String estimateStatusId) {
        this.estimateStatusId = estimateStatusId;
    }

    public String getEstimateStatusName() {
        return estimateStatusName;
    }

    public void setEstimateStatusName(String estimateStatusName) {
        this.estimateStatusName = estimateStatusName;
    }

    public String getEstimateSubtotal() {
        return estimateSubtotal;
    }

    /**
     * Does not touch the formatted subtotal, the tax or the total; each amount is stored on its
     * own.
     */
    public void setEstimateSubtotal(String estimateSubtotal) {
        this.estimateSubtotal = estimateSubtotal;
    }

    public String getEstimateTags() {
        return estimateTags;
    }

    public void setEstimateTags(String estimateTags) {
        this.estimateTags = estimateTags;
    }

    public String getEstimateTax() {
        return estimateTax;
    }

    public void setEstimateTax(String estimateTax) {
        this.estimateTax = estimateTax;
    }

    public String getEstimateTerms() {
        return estimateTerms;
    }

    public void setEstimateTerms(String estimateTerms) {
        this.estimateTerms = estimateTerms;
    }

    public String getEstimateTotal() {
        return estimateTotal;
    }

    public void setEstimateTotal(String estimateTotal) {
        this.estimateTotal = estimateTotal;
    }

    /**
     * Same null rule as getEstimateStatus: check for null before unboxing.
     */
    public Integer getEstimateView() {
        return estimateView;
    }

    public void setEstimateView(Integer estimateView) {
        this.estimateView = estimateView;
    }

    public String getEstimatesAccepted() {
        return estimatesAccepted;
    }

    public void setEstimatesAccepted(String estimatesAccepted) {
        this.estimatesAccepted = estimatesAccepted;
    }

    public String getEstimatesDeclined() {
        return estimatesDeclined;
    }

    public void setEstimatesDeclined(String estimatesDeclined) {
        this.estimatesDeclined = estimatesDeclined;
    }

    public String getEstimatesDraft() {
        return estimatesDraft;
    }

    public void setEstimatesDraft(String estimatesDraft) {
        this.estimatesDraft = estimatesDraft;
    }

    public String getEstimatesInvoiced() {
        return estimatesInvoiced;
    }

    public void setEstimatesInvoiced(String estimatesInvoiced) {
        this.estimatesInvoiced = estimatesInvoiced;
    }

    public String getEstimatesPending() {
        return estimatesPending;
    }

    public void setEstimatesPending(String estimatesPending) {
        this.estimatesPending = estimatesPending;
    }

    /**
     * estimatesTotal comes from its own key and is not computed here from the draft, accepted,
     * declined, invoiced and pending counts.
     */
    public String getEstimatesTotal() {
        return estimatesTotal;
    }

    public void setEstimatesTotal(String estimatesTotal) {
        this.estimatesTotal = estimatesTotal;
    }

    /**
     * Like getAssets, returns the live History list or null.
     */
    public ArrayList<History> getHistory() {
        return history;
    }

    public void setHistory(ArrayList<History> history) {
        this.history = history;
    }

    @Override
    public String toString() {
        // Builds a one-line dump of every field, with most values in single quotes and null shown
        // as the word null; customerPassword is replaced by *** so printing the object does not
        // reveal it. Lists print through their own toString, so item output depends on Asset,
        // History and Attach.
        return "Estimate{" +
                "estimateId='" + estimateId + '\'' +
                ", estimateNumber='" + estimateNumber + '\'' +
                ", estimatePo='" + estimatePo + '\'' +
                ", estimateCompanyId='" + estimateCompanyId + '\'' +
                ", estimateCustomerId='" + estimateCustomerId + '\'' +
                ", estimateDate='" + estimateDate + '\'' +
                ", estimateFormattedDate='" + estimateFormattedDate + '\'' +
                ", estimateStatus=" + estimateStatus +
                ", estimateNotes='" + estimateNotes + '\'' +
                ", estimateTerms='" + estimateTerms + '\'' +
                ", estimateSubtotal='" + estimateSubtotal + '\'' +
                ", estimateFormattedSubtotal='" + estimateFormattedSubtotal + '\'' +
                ", estimateDiscount='" + estimateDiscount + '\'' +
                ", estimateDiscountPrice='" + estimateDiscountPrice + '\'' +
                ", estimateFormattedDiscountPrice='" + estimateFormattedDiscountPrice + '\'' +
                ", estimateTax='" + estimateTax + '\'' +
                ", estimateFormattedTax='" + estimateFormattedTax + '\'' +
                ", estimateTotal='" + estimateTotal + '\'' +
                ", estimateFormattedTotal='" + estimateFormattedTotal + '\'' +
                ", estimateSent='" + estimateSent + '\'' +
                ", estimateSentEmail='" + estimateSentEmail + '\'' +
                ", estimateSentMm='" + estimateSentMm + '\'' +
                ", estimateSentSms='" + estimateSentSms + '\'' +
                ", estimateArchive='" + estimateArchive + '\'' +
                ", estimateSentSnailMail='" + estimateSentSnailMail + '\'' +
                ", estimateInvoiceId='" + estimateInvoiceId + '\'' +
                ", estimateInvoiceNumber='" + estimateInvoiceNumber + '\'' +
                ", estimateDelete='" + estimateDelete + '\'' +
                ", estimateTags='" + estimateTags + '\'' +
                ", estimatePaidAmount='" + estimatePaidAmount + '\'' +
                ", estimateDrop='" + estimateDrop + '\'' +
                ", estimateView='" + estimateView + '\'' +
                ", estimateIntuitId='" + estimateIntuitId + '\'' +
                ", estimateLastActivity='" + estimateLastActivity + '\'' +
                ", estimateDiscountType='" + estimateDiscountType + '\'' +
                ", estimateStatusId='" + estimateStatusId + '\'' +
                ", estimateStatusName='" + estimateStatusName + '\'' +
                ", customerId='" + customerId + '\'' +
                ", customerIsPasswordSet='" + customerIsPasswordSet + '\'' +
                ", customerPassword=" + (customerPassword == null ? "null" : "'***'") +
                ", customerCompanyId='" + customerCompanyId + '\'' +
                ", customerEmail='" + customerEmail + '\'' +
                ", customerFirstName='" + customerFirstName + '\'' +
                ", customerLastName='" + customerLastName + '\'' +
                ", customerDateRegistration='" + customerDateRegistration + '\'' +
                ", customerCountry='" + customerCountry + '\'' +
                ", customerState='" + customerState + '\'' +
                ", customerCity='" + customerCity + '\'' +
                ", customerZip='" + customerZip + '\'' +
                ", customerAddress='" + customerAddress + '\'' +
                ", customerAddress2='" + customerAddress2 + '\'' +
                ", customerPhone='" + customerPhone + '\'' +
                ", customerFax='" + customerFax + '\'' +
                ", customerCell='" + customerCell + '\'' +
                ", customerCellTwilio='" + customerCellTwilio + '\'' +
                ", customerStatus='" + customerStatus + '\'' +
                ", customerDescription='" + customerDescription + '\'' +
                ", customerUserId='" + customerUserId + '\'' +
                ", customerDelete='" + customerDelete + '\'' +
                ", customerCompanyName='" + customerCompanyName + '\'' +
                ", customerType='" + customerType + '\'' +
                ", customerDiscount='" + customerDiscount + '\'' +
                ", customerCredit='" + customerCredit + '\'' +
                ", customerLastLogin='" + customerLastLogin + '\'' +
                ", customerOutstanding='" + customerOutstanding + '\'' +
                ", customerPicture='" + customerPicture + '\'' +
                ", customerDateUpdate='" + customerDateUpdate + '\'' +
                ", customerWww='" + customerWww + '\'' +
                ", customerTitle='" + customerTitle + '\'' +
                ", customerInvoiceTerms='" + customerInvoiceTerms + '\'' +
                ", customerInvoiceNotes='" + customerInvoiceNotes + '\'' +
                ", customerEstimateTerms='" + customerEstimateTerms + '\'' +
                ", customerEstimateNotes='" + customerEstimateNotes + '\'' +
                ", customerEmailMessage='" + customerEmailMessage + '\'' +
                ", customerDateInactive='" + customerDateInactive + '\'' +
                ", customerInactiveReason='" + customerInactiveReason + '\'' +
                ", customerCellFull='" + customerCellFull + '\'' +
                ", customerCcemail='" + customerCcemail + '\'' +
                ", customerTags='" + customerTags + '\'' +
                ", customerFname='" + customerFname + '\'' +
                ", customerLname='" + customerLname + '\'' +
                ", customerKey='" + customerKey + '\'' +
                ", customerCategory='" + customerCategory + '\'' +
                ", customerSmsContact='" + customerSmsContact + '\'' +
                ", customerIntuitId='" + customerIntuitId + '\'' +
                ", customerChargeId='" + customerChargeId + '\'' +
                ", customerPayLast4='" + customerPayLast4 + '\'' +
                ", customerChargeLast4='" + customerChargeLast4 + '\'' +
                ", customerStripeId='" + customerStripeId + '\'' +
                ", customerFullPhone='" + customerFullPhone + '\'' +
                ", customerPhoneCode='" + customerPhoneCode + '\'' +
                ", customerLastActivity='" + customerLastActivity + '\'' +
                ", customerAutoCharge='" + customerAutoCharge + '\'' +
                ", assets=" + assets +
                ", history=" + history +
                ", attach=" + attach +
                ", customerFormattedOutstanding='" + customerFormattedOutstanding + '\'' +
                ", customerFormattedCredit='" + customerFormattedCredit + '\'' +
                ", customerLocation='" + customerLocation + '\'' +
                ", estimatesDraft='" + estimatesDraft + '\'' +
                ", estimatesAccepted='" + estimatesAccepted + '\'' +
                ", estimatesDeclined='" + estimatesDeclined + '\'' +
                ", estimatesInvoiced='" + estimatesInvoiced + '\'' +
                ", estimatesPending='" + estimatesPending + '\'' +
                ", estimatesTotal='" + estimatesTotal + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // 0 tells the platform the parcel holds no file descriptors; every field written here is a
        // String, an int with its marker byte, or a typed list.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the fields in a fixed order that the Parcel constructor reads back one for one;
        // adding a field means adding its write and its read at the same position in both methods.
        dest.writeString(estimateId);
        dest.writeString(estimateNumber);
        dest.writeString(estimatePo);
        dest.writeString(estimateCompanyId);
        dest.writeString(estimateCustomerId);
        dest.writeString(estimateDate);
        dest.writeString(estimateFormattedDate);
        // writeInt cannot carry null, so a 0 byte marks null and a 1 byte comes before the value;
        // for example, status 5 is written as byte 1 then int 5.
        if (estimateStatus == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(estimateStatus);
        }
        dest.writeString(estimateNotes);
        dest.writeString(estimateTerms);
        dest.writeString(estimateSubtotal);
        dest.writeString(estimateFormattedSubtotal);
        dest.writeString(estimateDiscount);
        dest.writeString(estimateDiscountPrice);
        dest.writeString(estimateFormattedDiscountPrice);
        dest.writeString(estimateTax);
        dest.writeString(estimateFormattedTax);
        dest.writeString(estimateTotal);
        dest.writeString(estimateFormattedTotal);
        dest.writeString(estimateSent);
        dest.writeString(estimateSentEmail);
        dest.writeString(estimateSentMm);
        dest.writeString(estimateSentSms);
        dest.writeString(estimateArchive);
        dest.writeString(estimateSentSnailMail);
        dest.writeString(estimateInvoiceId);
        dest.writeString(estimateInvoiceNumber);
        dest.writeString(estimateDelete);
        dest.writeString(estimateTags);
        dest.writeString(estimatePaidAmount);
        dest.writeString(estimateDrop);
        // Same marker scheme for estimateView, kept between estimateDrop and estimateIntuitId.
        if (estimateView == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(estimateView);
        }
        dest.writeString(estimateIntuitId);
        dest.writeString(estimateLastActivity);
        dest.writeString(estimateDiscountType);
        dest.writeString(estimateStatusId);
        dest.writeString(estimateStatusName);
        dest.writeString(customerId);
        dest.writeString(customerIsPasswordSet);
        dest.writeString(customerPassword);
        dest.writeString(customerCompanyId);
        dest.writeString(customerEmail);
        dest.writeString(customerFirstName);
        dest.writeString(customerLastName);
        dest.writeString(customerDateRegistration);
        dest.writeString(customerCountry);
        dest.writeString(customerState);
        dest.writeString(customerCity);
        dest.writeString(customerZip);
        dest.writeString(customerAddress);
        dest.writeString(customerAddress2);
        dest.writeString(customerPhone);
        dest.writeString(customerFax);
        dest.writeString(customerCell);
        dest.writeString(customerCellTwilio);
        dest.writeString(customerStatus);
        dest.writeString(customerDescription);
        dest.writeString(customerUserId);
        dest.writeString(customerDelete);
        dest.writeString(customerCompanyName);
        dest.writeString(customerType);
        dest.writeString(customerDiscount);
        dest.writeString(customerCredit);
        dest.writeString(customerLastLogin);
        dest.writeString(customerOutstanding);
        dest.writeString(customerPicture);
        dest.writeString(customerDateUpdate);
        dest.writeString(customerWww);
        dest.writeString(customerTitle);
        dest.writeString(customerInvoiceTerms);
        dest.writeString(customerInvoiceNotes);
        dest.writeString(customerEstimateTerms);
        dest.writeString(customerEstimateNotes);
        dest.writeString(customerEmailMessage);
        dest.writeString(customerDateInactive);
        dest.writeString(customerInactiveReason);
        dest.writeString(customerCellFull);
        dest.writeString(customerCcemail);
        dest.writeString(customerTags);
        dest.writeString(customerFname);
        dest.writeString(customerLname);
        dest.writeString(customerKey);
        dest.writeString(customerCategory);
        dest.writeString(customerSmsContact);
        dest.writeString(customerIntuitId);
        dest.writeString(customerChargeId);
        dest.writeString(customerPayLast4);
        dest.writeString(customerChargeLast4);
        dest.writeString(customerStripeId);
        dest.writeString(customerFullPhone);
        dest.writeString(customerPhoneCode);
        dest.writeString(customerLastActivity);
        dest.writeString(customerAutoCharge);
        // writeTypedList writes -1 for a null list, and otherwise the size followed by each item's
        // own writeToParcel output, which the constructor reads back with createTypedArrayList.
        dest.writeTypedList(assets);
        dest.writeTypedList(history);
        dest.writeTypedList(attach);
        // Written after the three lists to match the read order in the constructor.
        dest.writeString(customerFormattedOutstanding);
        dest.writeString(customerFormattedCredit);
        dest.writeString(customerLocation);
        dest.writeString(estimatesDraft);
        dest.writeString(estimatesAccepted);
        dest.writeString(estimatesDeclined);
        dest.writeString(estimatesInvoiced);
        dest.writeString(estimatesPending);
        // Final write; the constructor's last read is the same field.
        dest.writeString(estimatesTotal);
    }
}
