package com.telbevan.data.models.content;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The type Line.
 *
 * @see Parcelable
 */
public class Line implements Parcelable {
    /**
     * One class carries two parallel field sets: invrec_ keys for an invoice line here, and
     * estrec_ keys below for an estimate line. Gson fills only the keys present in the JSON, so
     * any set whose keys are absent stays null.
     */
    @Expose
    @SerializedName("invrec_id")
    private String invoiceLineId;
    @Expose
    @SerializedName("invrec_co_id")
    private String invoiceLineCompanyId;
    /**
     * Every id here, including this parent invoice id, is a String. Compare ids with equals, not
     * ==, and do not assume they parse as numbers.
     */
    @Expose
    @SerializedName("invrec_inv_id")
    private String invoiceLineInvoiceId;
    @Expose
    @SerializedName("invrec_date")
    private String invoiceLineDate;
    @Expose
    @SerializedName("invrec_srv_id")
    private String invoiceLineServiceId;
    @Expose
    @SerializedName("invrec_srv_name")
    private String invoiceLineServiceName;
    @Expose
    @SerializedName("invrec_srv_desc")
    private String invoiceLineServiceDescription;
    /**
     * Cost, qty, taxes and totals are Strings, not numbers. Gson's String adapter also accepts a
     * JSON number and keeps its text. Any arithmetic must parse these first and handle a null or
     * empty value before parsing.
     */
    @Expose
    @SerializedName("invrec_cost")
    private String invoiceLineCost;
    @Expose
    @SerializedName("invrec_qty")
    private String invoiceLineQty;
    /**
     * The tax1, tax2, tax_price1 and tax_price2 keys arrive as separate values. Nothing in this
     * class derives one from another or computes a total from cost and qty.
     */
    @Expose
    @SerializedName("invrec_tax1")
    private String invoiceLineTax1;
    @Expose
    @SerializedName("invrec_tax2")
    private String invoiceLineTax2;
    @Expose
    @SerializedName("invrec_tax_price1")
    private String invoiceLineTaxPrice1;
    @Expose
    @SerializedName("invrec_tax_price2")
    private String invoiceLineTaxPrice2;
    @Expose
    @SerializedName("invrec_total")
    private String invoiceLineTotal;
    /**
     * total and total_display are stored independently, and nothing here keeps them in step. If
     * one is changed through its setter, the other is left as it was.
     */
    @Expose
    @SerializedName("invrec_total_display")
    private String invoiceLineTotalDisplay;
    @Expose
    @SerializedName("invrec_total_discount")
    private String invoiceLineTotalDiscount;
    @Expose
    @SerializedName("invrec_asset_id")
    private String invoiceLineAssetId;

    /**
     * The estimate group mirrors the invoice group key for key under the estrec_ prefix, with
     * estimateLineEstimateId in the place of invoiceLineInvoiceId. Both groups must keep the same
     * order in writeToParcel and in the Parcel constructor.
     */
    @Expose
    @SerializedName("estrec_id")
    private String estimateLineId;
    @Expose
    @SerializedName("estrec_co_id")
    private String estimateLineCompanyId;
    @Expose
    @SerializedName("estrec_est_id")
    private String estimateLineEstimateId;
    @Expose
    @SerializedName("estrec_date")
    private String estimateLineDate;
    @Expose
    @SerializedName("estrec_srv_id")
    private String estimateLineServiceId;
    @Expose
    @SerializedName("estrec_srv_name")
    private String estimateLineServiceName;
    @Expose
    @SerializedName("estrec_srv_desc")
    private String estimateLineServiceDescription;
    @Expose
    @SerializedName("estrec_cost")
    private String estimateLineCost;
    @Expose
    @SerializedName("estrec_qty")
    private String estimateLineQty;
    @Expose
    @SerializedName("estrec_tax1")
    private String estimateLineTax1;
    @Expose
    @SerializedName("estrec_tax2")
    private String estimateLineTax2;
    @Expose
    @SerializedName("estrec_tax_price1")
    private String estimateLineTaxPrice1;
    @Expose
    @SerializedName("estrec_tax_price2")
    private String estimateLineTaxPrice2;
    @Expose
    @SerializedName("estrec_total")
    private String estimateLineTotal;
    @Expose
    @SerializedName("estrec_total_display")
    private String estimateLineTotalDisplay;
    @Expose
    @SerializedName("estrec_total_discount")
    private String estimateLineTotalDiscount;
    @Expose
    @SerializedName("estrec_asset_id")
    private String estimateLineAssetId;

    /**
     * Gets estimate line asset id.
     *
     * @return the estimate line asset id
     */
    public String getEstimateLineAssetId ( ) {
        return this.estimateLineAssetId;
    }

    /**
     * Gets estimate line company id.
     *
     * @return the estimate line company id
     */
    public String getEstimateLineCompanyId ( ) {
        return this.estimateLineCompanyId;
    }

    /**
     * Gets estimate line cost.
     *
     * @return the estimate line cost
     */
    public String getEstimateLineCost ( ) {
        return this.estimateLineCost;
    }

    /**
     * Gets estimate line date.
     *
     * @return the estimate line date
     */
    public String getEstimateLineDate ( ) {
        return this.estimateLineDate;
    }

    /**
     * Gets estimate line estimate id.
     *
     * @return the estimate line estimate id
     */
    public String getEstimateLineEstimateId ( ) {
        return this.estimateLineEstimateId;
    }

    /**
     * Gets estimate line id.
     *
     * @return the estimate line id
     */
    public String getEstimateLineId ( ) {
        return this.estimateLineId;
    }

    /**
     * Gets estimate line qty.
     *
     * @return the estimate line qty
     */
    public String getEstimateLineQty ( ) {
        return this.estimateLineQty;
    }

    /**
     * Gets estimate line service description.
     *
     * @return the estimate line service description
     */
    public String getEstimateLineServiceDescription ( ) {
        return this.estimateLineServiceDescription;
    }

    /**
     * Gets estimate line service id.
     *
     * @return the estimate line service id
     */
    public String getEstimateLineServiceId ( ) {
        return this.estimateLineServiceId;
    }

    /**
     * Gets estimate line service name.
     *
     * @return the estimate line service name
     */
    public String getEstimateLineServiceName ( ) {
        return this.estimateLineServiceName;
    }

    /**
     * Gets estimate line tax 1.
     *
     * @return the estimate line tax 1
     */
    public String getEstimateLineTax1 ( ) {
        return this.estimateLineTax1;
    }

    /**
     * Gets estimate line tax 2.
     *
     * @return the estimate line tax 2
     */
    public String getEstimateLineTax2 ( ) {
        return this.estimateLineTax2;
    }

    /**
     * Gets estimate line tax price 1.
     *
     * @return the estimate line tax price 1
     */
    public String getEstimateLineTaxPrice1 ( ) {
        return this.estimateLineTaxPrice1;
    }

    /**
     * Gets estimate line tax price 2.
     *
     * @return the estimate line tax price 2
     */
    public String getEstimateLineTaxPrice2 ( ) {
        return this.estimateLineTaxPrice2;
    }

    /**
     * Gets estimate line total.
     *
     * @return the estimate line total
     */
    public String getEstimateLineTotal ( ) {
        return this.estimateLineTotal;
    }

    /**
     * Gets estimate line total discount.
     *
     * @return the estimate line total discount
     */
    public String getEstimateLineTotalDiscount ( ) {
        return this.estimateLineTotalDiscount;
    }

    /**
     * Gets estimate line total display.
     *
     * @return the estimate line total display
     */
    public String getEstimateLineTotalDisplay ( ) {
        return this.estimateLineTotalDisplay;
    }

    /**
     * Gets invoice line asset id.
     *
     * @return the invoice line asset id
     */
    public String getInvoiceLineAssetId ( ) {
        return this.invoiceLineAssetId;
    }

    /**
     * Gets invoice line company id.
     *
     * @return the invoice line company id
     */
    public String getInvoiceLineCompanyId ( ) {
        return this.invoiceLineCompanyId;
    }

    /**
     * Gets invoice line cost.
     *
     * @return the invoice line cost
     */
    public String getInvoiceLineCost ( ) {
        return this.invoiceLineCost;
    }

    /**
     * Gets invoice line date.
     *
     * @return the invoice line date
     */
    public String getInvoiceLineDate ( ) {
        return this.invoiceLineDate;
    }

    /**
     * Gets invoice line id.
     *
     * @return the invoice line id
     */
    public String getInvoiceLineId ( ) {
        return this.invoiceLineId;
    }

    /**
     * Gets invoice line invoice id.
     *
     * @return the invoice line invoice id
     */
    public String getInvoiceLineInvoiceId ( ) {
        return this.invoiceLineInvoiceId;
    }

    /**
     * Gets invoice line qty.
     *
     * @return the invoice line qty
     */
    public String getInvoiceLineQty ( ) {
        return this.invoiceLineQty;
    }

    /**
     * Gets invoice line service description.
     *
     * @return the invoice line service description
     */
    public String getInvoiceLineServiceDescription ( ) {
        return this.invoiceLineServiceDescription;
    }

    /**
     * Gets invoice line service id.
     *
     * @return the invoice line service id
     */
    public String getInvoiceLineServiceId ( ) {
        return this.invoiceLineServiceId;
    }

    /**
     * Gets invoice line service name.
     *
     * @return the invoice line service name
     */
    public String getInvoiceLineServiceName ( ) {
        return this.invoiceLineServiceName;
    }

    /**
     * Gets invoice line tax 1.
     *
     * @return the invoice line tax 1
     */
    public String getInvoiceLineTax1 ( ) {
        return this.invoiceLineTax1;
    }

    /**
     * Gets invoice line tax 2.
     *
     * @return the invoice line tax 2
     */
    public String getInvoiceLineTax2 ( ) {
        return this.invoiceLineTax2;
    }

    /**
     * Gets invoice line tax price 1.
     *
     * @return the invoice line tax price 1
     */
    public String getInvoiceLineTaxPrice1 ( ) {
        return this.invoiceLineTaxPrice1;
    }

    /**
     * Gets invoice line tax price 2.
     *
     * @return the invoice line tax price 2
     */
    public String getInvoiceLineTaxPrice2 ( ) {
        return this.invoiceLineTaxPrice2;
    }

    /**
     * Gets invoice line total.
     *
     * @return the invoice line total
     */
    public String getInvoiceLineTotal ( ) {
        return this.invoiceLineTotal;
    }

    /**
     * Gets invoice line total discount.
     *
     * @return the invoice line total discount
     */
    public String getInvoiceLineTotalDiscount ( ) {
        return this.invoiceLineTotalDiscount;
    }

    /**
     * Gets invoice line total display.
     *
     * @return the invoice line total display
     */
    public String getInvoiceLineTotalDisplay ( ) {
        return this.invoiceLineTotalDisplay;
    }

    /**
     * Sets estimate line asset id.
     *
     * @param estimateLineAssetId the estimate line asset id
     */
    public void setEstimateLineAssetId (String estimateLineAssetId) {
        this.estimateLineAssetId = estimateLineAssetId;
    }

    /**
     * Sets estimate line company id.
     *
     * @param estimateLineCompanyId the estimate line company id
     */
    public void setEstimateLineCompanyId (String estimateLineCompanyId) {
        this.estimateLineCompanyId = estimateLineCompanyId;
    }

    /**
     * Sets estimate line cost.
     *
     * @param estimateLineCost the estimate line cost
     */
    public void setEstimateLineCost (String estimateLineCost) {
        this.estimateLineCost = estimateLineCost;
    }

    /**
     * Sets estimate line date.
     *
     * @param estimateLineDate the estimate line date
     */
    public void setEstimateLineDate (String estimateLineDate) {
        this.estimateLineDate = estimateLineDate;
    }

    /**
     * Sets estimate line estimate id.
     *
     * @param estimateLineEstimateId the estimate line estimate id
     */
    public void setEstimateLineEstimateId (String estimateLineEstimateId) {
        this.estimateLineEstimateId = estimateLineEstimateId;
    }

    /**
     * Sets estimate line id.
     *
     * @param estimateLineId the estimate line id
     */
    public void setEstimateLineId (String estimateLineId) {
        this.estimateLineId = estimateLineId;
    }

    /**
     * Sets estimate line qty.
     *
     * @param estimateLineQty the estimate line qty
     */
    public void setEstimateLineQty (String estimateLineQty) {
        this.estimateLineQty = estimateLineQty;
    }

    /**
     * Sets estimate line service description.
     *
     * @param estimateLineServiceDescription the estimate line service description
     */
    public void setEstimateLineServiceDescription (String estimateLineServiceDescription) {
        this.estimateLineServiceDescription = estimateLineServiceDescription;
    }

    /**
     * Sets estimate line service id.
     *
     * @param estimateLineServiceId the estimate line service id
     */
    public void setEstimateLineServiceId (String estimateLineServiceId) {
        this.estimateLineServiceId = estimateLineServiceId;
    }

    /**
     * Sets estimate line service name.
     *
     * @param estimateLineServiceName the estimate line service name
     */
    public void setEstimateLineServiceName (String estimateLineServiceName) {
        this.estimateLineServiceName = estimateLineServiceName;
    }

    /**
     * Sets estimate line tax 1.
     *
     * @param estimateLineTax1 the estimate line tax 1
     */
    public void setEstimateLineTax1 (String estimateLineTax1) {
        this.estimateLineTax1 = estimateLineTax1;
    }

    /**
     * Sets estimate line tax 2.
     *
     * @param estimateLineTax2 the estimate line tax 2
     */
    public void setEstimateLineTax2 (String estimateLineTax2) {
        this.estimateLineTax2 = estimateLineTax2;
    }

    /**
     * Sets estimate line tax price 1.
     *
     * @param estimateLineTaxPrice1 the estimate line tax price 1
     */
    public void setEstimateLineTaxPrice1 (String estimateLineTaxPrice1) {
        this.estimateLineTaxPrice1 = estimateLineTaxPrice1;
    }

    /**
     * Sets estimate line tax price 2.
     *
     * @param estimateLineTaxPrice2 the estimate line tax price 2
     */
    public void setEstimateLineTaxPrice2 (String estimateLineTaxPrice2) {
        this.estimateLineTaxPrice2 = estimateLineTaxPrice2;
    }

    /**
     * Sets estimate line total.
     *
     * @param estimateLineTotal the estimate line total
     */
    public void setEstimateLineTotal (String estimateLineTotal) {
        this.estimateLineTotal = estimateLineTotal;
    }

    /**
     * Sets estimate line total discount.
     *
     * @param estimateLineTotalDiscount the estimate line total discount
     */
    public void setEstimateLineTotalDiscount (String estimateLineTotalDiscount) {
        this.estimateLineTotalDiscount = estimateLineTotalDiscount;
    }

    /**
     * Sets estimate line total display.
     *
     * @param estimateLineTotalDisplay the estimate line total display
     */
    public void setEstimateLineTotalDisplay (String estimateLineTotalDisplay) {
        this.estimateLineTotalDisplay = estimateLineTotalDisplay;
    }

    /**
     * Sets invoice line asset id.
     *
     * @param invoiceLineAssetId the invoice line asset id
     */
    public void setInvoiceLineAssetId (String invoiceLineAssetId) {
        this.invoiceLineAssetId = invoiceLineAssetId;
    }

    /**
     * Sets invoice line company id.
     *
     * @param invoiceLineCompanyId the invoice line company id
     */
    public void setInvoiceLineCompanyId (String invoiceLineCompanyId) {
        this.invoiceLineCompanyId = invoiceLineCompanyId;
    }

    /**
     * Sets invoice line cost.
     *
     * @param invoiceLineCost the invoice line cost
     */
    public void setInvoiceLineCost (String invoiceLineCost) {
        this.invoiceLineCost = invoiceLineCost;
    }

    /**
     * Sets invoice line date.
     *
     * @param invoiceLineDate the invoice line date
     */
    public void setInvoiceLineDate (String invoiceLineDate) {
        this.invoiceLineDate = invoiceLineDate;
    }

    /**
     * Sets invoice line id.
     *
     * @param invoiceLineId the invoice line id
     */
    public void setInvoiceLineId (String invoiceLineId) {
        this.invoiceLineId = invoiceLineId;
    }

    /**
     * Sets invoice line invoice id.
     *
     * @param invoiceLineInvoiceId the invoice line invoice id
     */
    public void setInvoiceLineInvoiceId (String invoiceLineInvoiceId) {
        this.invoiceLineInvoiceId = invoiceLineInvoiceId;
    }

    /**
     * Sets invoice line qty.
     *
     * @param invoiceLineQty the invoice line qty
     */
    public void setInvoiceLineQty (String invoiceLineQty) {
        this.invoiceLineQty = invoiceLineQty;
    }

    /**
     * Sets invoice line service description.
     *
     * @param invoiceLineServiceDescription the invoice line service description
     */
    public void setInvoiceLineServiceDescription (String invoiceLineServiceDescription) {
        this.invoiceLineServiceDescription = invoiceLineServiceDescription;
    }

    /**
     * Sets invoice line service id.
     *
     * @param invoiceLineServiceId the invoice line service id
     */
    public void setInvoiceLineServiceId (String invoiceLineServiceId) {
        this.invoiceLineServiceId = invoiceLineServiceId;
    }

    /**
     * Sets invoice line service name.
     *
     * @param invoiceLineServiceName the invoice line service name
     */
    public void setInvoiceLineServiceName (String invoiceLineServiceName) {
        this.invoiceLineServiceName = invoiceLineServiceName;
    }

    /**
     * Sets invoice line tax 1.
     *
     * @param invoiceLineTax1 the invoice line tax 1
     */
    public void setInvoiceLineTax1 (String invoiceLineTax1) {
        this.invoiceLineTax1 = invoiceLineTax1;
    }

    /**
     * Sets invoice line tax 2.
     *
     * @param invoiceLineTax2 the invoice line tax 2
     */
    public void setInvoiceLineTax2 (String invoiceLineTax2) {
        this.invoiceLineTax2 = invoiceLineTax2;
    }

    /**
     * Sets invoice line tax price 1.
     *
     * @param invoiceLineTaxPrice1 the invoice line tax price 1
     */
    public void setInvoiceLineTaxPrice1 (String invoiceLineTaxPrice1) {
        this.invoiceLineTaxPrice1 = invoiceLineTaxPrice1;
    }

    /**
     * Sets invoice line tax price 2.
     *
     * @param invoiceLineTaxPrice2 the invoice line tax price 2
     */
    public void setInvoiceLineTaxPrice2 (String invoiceLineTaxPrice2) {
        this.invoiceLineTaxPrice2 = invoiceLineTaxPrice2;
    }

    /**
     * Sets invoice line total.
     *
     * @param invoiceLineTotal the invoice line total
     */
    public void setInvoiceLineTotal (String invoiceLineTotal) {
        this.invoiceLineTotal = invoiceLineTotal;
    }

    /**
     * Sets invoice line total discount.
     *
     * @param invoiceLineTotalDiscount the invoice line total discount
     */
    public void setInvoiceLineTotalDiscount (String invoiceLineTotalDiscount) {
        this.invoiceLineTotalDiscount = invoiceLineTotalDiscount;
    }

    /**
     * Sets invoice line total display.
     *
     * @param invoiceLineTotalDisplay the invoice line total display
     */
    public void setInvoiceLineTotalDisplay (String invoiceLineTotalDisplay) {
        this.invoiceLineTotalDisplay = invoiceLineTotalDisplay;
    }

    /**
     * Prints all 34 fields wrapped in single quotes. A null field prints as 'null', which looks
     * the same as the text "null".
     */
    @Override
    public String toString ( ) {
        return "Line{" +
                "invoiceLineId='" + this.invoiceLineId + '\'' +
                ", invoiceLineCompanyId='" + this.invoiceLineCompanyId + '\'' +
                ", invoiceLineInvoiceId='" + this.invoiceLineInvoiceId + '\'' +
                ", invoiceLineDate='" + this.invoiceLineDate + '\'' +
                ", invoiceLineServiceId='" + this.invoiceLineServiceId + '\'' +
                ", invoiceLineServiceName='" + this.invoiceLineServiceName + '\'' +
                ", invoiceLineServiceDescription='" + this.invoiceLineServiceDescription + '\'' +
                ", invoiceLineCost='" + this.invoiceLineCost + '\'' +
                ", invoiceLineQty='" + this.invoiceLineQty + '\'' +
                ", invoiceLineTax1='" + this.invoiceLineTax1 + '\'' +
                ", invoiceLineTax2='" + this.invoiceLineTax2 + '\'' +
                ", invoiceLineTaxPrice1='" + this.invoiceLineTaxPrice1 + '\'' +
                ", invoiceLineTaxPrice2='" + this.invoiceLineTaxPrice2 + '\'' +
                ", invoiceLineTotal='" + this.invoiceLineTotal + '\'' +
                ", invoiceLineTotalDisplay='" + this.invoiceLineTotalDisplay + '\'' +
                ", invoiceLineTotalDiscount='" + this.invoiceLineTotalDiscount + '\'' +
                ", invoiceLineAssetId='" + this.invoiceLineAssetId + '\'' +
                ", estimateLineId='" + this.estimateLineId + '\'' +
                ", estimateLineCompanyId='" + this.estimateLineCompanyId + '\'' +
                ", estimateLineEstimateId='" + this.estimateLineEstimateId + '\'' +
                ", estimateLineDate='" + this.estimateLineDate + '\'' +
                ", estimateLineServiceId='" + this.estimateLineServiceId + '\'' +
                ", estimateLineServiceName='" + this.estimateLineServiceName + '\'' +
                ", estimateLineServiceDescription='" + this.estimateLineServiceDescription + '\'' +
                ", estimateLineCost='" + this.estimateLineCost + '\'' +
                ", estimateLineQty='" + this.estimateLineQty + '\'' +
                ", estimateLineTax1='" + this.estimateLineTax1 + '\'' +
                ", estimateLineTax2='" + this.estimateLineTax2 + '\'' +
                ", estimateLineTaxPrice1='" + this.estimateLineTaxPrice1 + '\'' +
                ", estimateLineTaxPrice2='" + this.estimateLineTaxPrice2 + '\'' +
                ", estimateLineTotal='" + this.estimateLineTotal + '\'' +
                ", estimateLineTotalDisplay='" + this.estimateLineTotalDisplay + '\'' +
                ", estimateLineTotalDiscount='" + this.estimateLineTotalDiscount + '\'' +
                ", estimateLineAssetId='" + this.estimateLineAssetId + '\'' +
                '}';
    }

    /**
     * 0 means this parcel carries no file descriptors.
     */
    @Override
    public int describeContents ( ) {
        return 0;
    }

    /**
     * Writes 34 strings: the 17 invoice fields, then the 17 estimate fields. The Parcel
     * constructor reads them back purely by position. Adding, removing or reordering a field here
     * without the same change there shifts every later field into the wrong slot.
     */
    @Override
    public void writeToParcel (Parcel dest, int flags) {
        // writeString accepts null, and readString returns it as null, so unset fields survive the
        // round trip as null.
        dest.writeString(this.invoiceLineId);
        dest.writeString(this.invoiceLineCompanyId);
        dest.writeString(this.invoiceLineInvoiceId);
        dest.writeString(this.invoiceLineDate);
        dest.writeString(this.invoiceLineServiceId);
        dest.writeString(this.invoiceLineServiceName);
        dest.writeString(this.invoiceLineServiceDescription);
        dest.writeString(this.invoiceLineCost);
        dest.writeString(this.invoiceLineQty);
        dest.writeString(this.invoiceLineTax1);
        dest.writeString(this.invoiceLineTax2);
        dest.writeString(this.invoiceLineTaxPrice1);
        dest.writeString(this.invoiceLineTaxPrice2);
        dest.writeString(this.invoiceLineTotal);
        dest.writeString(this.invoiceLineTotalDisplay);
        dest.writeString(this.invoiceLineTotalDiscount);
        dest.writeString(this.invoiceLineAssetId);
        // Slot 18 is where the estimate group starts. It must line up with the read of
        // estimateLineId at the same slot in the constructor.
        dest.writeString(this.estimateLineId);
        dest.writeString(this.estimateLineCompanyId);
        dest.writeString(this.estimateLineEstimateId);
        dest.writeString(this.estimateLineDate);
        dest.writeString(this.estimateLineServiceId);
        dest.writeString(this.estimateLineServiceName);
        dest.writeString(this.estimateLineServiceDescription);
        dest.writeString(this.estimateLineCost);
        dest.writeString(this.estimateLineQty);
        dest.writeString(this.estimateLineTax1);
        dest.writeString(this.estimateLineTax2);
        dest.writeString(this.estimateLineTaxPrice1);
        dest.writeString(this.estimateLineTaxPrice2);
        dest.writeString(this.estimateLineTotal);
        dest.writeString(this.estimateLineTotalDisplay);
        dest.writeString(this.estimateLineTotalDiscount);
        dest.writeString(this.estimateLineAssetId);
    }

    /**
     * Mirror of writeToParcel, reading the same 34 slots in the same order. The first 17 reads
     * fill the invoice fields and the last 17 fill the estimate fields.
     */
    protected Line (Parcel in) {
        this.invoiceLineId = in.readString();
        this.invoiceLineCompanyId = in.readString();
        this.invoiceLineInvoiceId = in.readString();
        this.invoiceLineDate = in.readString();
        this.invoiceLineServiceId = in.readString();
        this.invoiceLineServiceName = in.readString();
        this.invoiceLineServiceDescription = in.readString();
        this.invoiceLineCost = in.readString();
        this.invoiceLineQty = in.readString();
        this.invoiceLineTax1 = in.readString();
        this.invoiceLineTax2 = in.readString();
        this.invoiceLineTaxPrice1 = in.readString();
        this.invoiceLineTaxPrice2 = in.readString();
        this.invoiceLineTotal = in.readString();
        this.invoiceLineTotalDisplay = in.readString();
        this.invoiceLineTotalDiscount = in.readString();
        this.invoiceLineAssetId = in.readString();
        // Slot 18 is the first estimate field. It must stay aligned with the write of
        // estimateLineId.
        this.estimateLineId = in.readString();
        this.estimateLineCompanyId = in.readString();
        this.estimateLineEstimateId = in.readString();
        this.estimateLineDate = in.readString();
        this.estimateLineServiceId = in.readString();
        this.estimateLineServiceName = in.readString();
        this.estimateLineServiceDescription = in.readString();
        this.estimateLineCost = in.readString();
        this.estimateLineQty = in.readString();
        this.estimateLineTax1 = in.readString();
        this.estimateLineTax2 = in.readString();
        this.estimateLineTaxPrice1 = in.readString();
        this.estimateLineTaxPrice2 = in.readString();
        this.estimateLineTotal = in.readString();
        this.estimateLineTotalDisplay = in.readString();
        this.estimateLineTotalDiscount = in.readString();
        // Slot 34 is the last read and nothing follows it. Any field added to writeToParcel must
        // also be read here, in the same position.
        this.estimateLineAssetId = in.readString();
    }

    /**
     * The constant CREATOR.
     */
    public static final Creator<Line> CREATOR = new Creator<Line>() {
        // Delegates to the protected Parcel constructor, so the read order is kept in one place.
        @Override
        public Line createFromParcel (Parcel source) {
            return new Line(source);
        }

        // Returns an array of nulls of the requested size, for use when Parcel reads a typed array
        // of lines.
        @Override
        public Line[] newArray (int size) {
            return new Line[size];
        }
    };
}
