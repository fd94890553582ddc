package com.telbevan.data.models.content;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The type Invoice settings.
 */
public class InvoiceSettings {
    @SerializedName("dei_id")
    @Expose
    private Integer invoiceSettingsId;
    /**
     * All fields are boxed Integer, so a key that is absent or JSON null stays null. Unboxing a
     * getter result into an int without a null check throws NullPointerException.
     */
    @SerializedName("dei_co_id")
    @Expose
    private Integer invoiceSettingsCompanyId;
    @SerializedName("dei_user_id")
    @Expose
    private Integer invoiceSettingsUserId;
    /**
     * The send, charge, method and create fields keep the raw integer from JSON. This class gives
     * no meaning to particular values and does no range check, and nothing here ties them to each
     * other.
     */
    @SerializedName("dei_send_invoice")
    @Expose
    private Integer invoiceSettingsSendInvoice;
    @SerializedName("dei_auto_charge")
    @Expose
    private Integer invoiceSettingsAutoCharge;
    @SerializedName("dei_send_method")
    @Expose
    private Integer invoiceSettingsSendMethod;
    @SerializedName("dei_create_invoice")
    @Expose
    private Integer invoiceSettingsCreateInvoice;

    /**
     * Gets invoice settings auto charge.
     *
     * @return the invoice settings auto charge
     */
    public Integer getInvoiceSettingsAutoCharge ( ) {
        return this.invoiceSettingsAutoCharge;
    }

    /**
     * Gets invoice settings company id.
     *
     * @return the invoice settings company id
     */
    public Integer getInvoiceSettingsCompanyId ( ) {
        return this.invoiceSettingsCompanyId;
    }

    /**
     * Gets invoice settings create invoice.
     *
     * @return the invoice settings create invoice
     */
    public Integer getInvoiceSettingsCreateInvoice ( ) {
        return this.invoiceSettingsCreateInvoice;
    }

    /**
     * Gets invoice settings id.
     *
     * @return the invoice settings id
     */
    public Integer getInvoiceSettingsId ( ) {
        return this.invoiceSettingsId;
    }

    /**
     * Gets invoice settings send invoice.
     *
     * @return the invoice settings send invoice
     */
    public Integer getInvoiceSettingsSendInvoice ( ) {
        return this.invoiceSettingsSendInvoice;
    }

    /**
     * Gets invoice settings send method.
     *
     * @return the invoice settings send method
     */
    public Integer getInvoiceSettingsSendMethod ( ) {
        return this.invoiceSettingsSendMethod;
    }

    /**
     * Gets invoice settings user id.
     *
     * @return the invoice settings user id
     */
    public Integer getInvoiceSettingsUserId ( ) {
        return this.invoiceSettingsUserId;
    }

    /**
     * Sets invoice settings auto charge.
     *
     * @param invoiceSettingsAutoCharge the invoice settings auto charge
     */
    public void setInvoiceSettingsAutoCharge (Integer invoiceSettingsAutoCharge) {
        this.invoiceSettingsAutoCharge = invoiceSettingsAutoCharge;
    }

    /**
     * Sets invoice settings company id.
     *
     * @param invoiceSettingsCompanyId the invoice settings company id
     */
    public void setInvoiceSettingsCompanyId (Integer invoiceSettingsCompanyId) {
        this.invoiceSettingsCompanyId = invoiceSettingsCompanyId;
    }

    /**
     * Sets invoice settings create invoice.
     *
     * @param invoiceSettingsCreateInvoice the invoice settings create invoice
     */
    public void setInvoiceSettingsCreateInvoice (Integer invoiceSettingsCreateInvoice) {
        this.invoiceSettingsCreateInvoice = invoiceSettingsCreateInvoice;
    }

    /**
     * Sets invoice settings id.
     *
     * @param invoiceSettingsId the invoice settings id
     */
    public void setInvoiceSettingsId (Integer invoiceSettingsId) {
        this.invoiceSettingsId = invoiceSettingsId;
    }

    /**
     * Sets invoice settings send invoice.
     *
     * @param invoiceSettingsSendInvoice the invoice settings send invoice
     */
    public void setInvoiceSettingsSendInvoice (Integer invoiceSettingsSendInvoice) {
        this.invoiceSettingsSendInvoice = invoiceSettingsSendInvoice;
    }

    /**
     * Sets invoice settings send method.
     *
     * @param invoiceSettingsSendMethod the invoice settings send method
     */
    public void setInvoiceSettingsSendMethod (Integer invoiceSettingsSendMethod) {
        this.invoiceSettingsSendMethod = invoiceSettingsSendMethod;
    }

    /**
     * Sets invoice settings user id.
     *
     * @param invoiceSettingsUserId the invoice settings user id
     */
    public void setInvoiceSettingsUserId (Integer invoiceSettingsUserId) {
        this.invoiceSettingsUserId = invoiceSettingsUserId;
    }

    /**
     * A key that was absent from the JSON prints as null here, which tells a missing value apart
     * from 0.
     */
    @Override
    public String toString ( ) {
        return "InvoiceSettings{" +
                "invoiceSettingsId=" + this.invoiceSettingsId +
                ", invoiceSettingsCompanyId=" + this.invoiceSettingsCompanyId +
                ", invoiceSettingsUserId=" + this.invoiceSettingsUserId +
                ", invoiceSettingsSendInvoice=" + this.invoiceSettingsSendInvoice +
                ", invoiceSettingsAutoCharge=" + this.invoiceSettingsAutoCharge +
                ", invoiceSettingsSendMethod=" + this.invoiceSettingsSendMethod +
                ", invoiceSettingsCreateInvoice=" + this.invoiceSettingsCreateInvoice +
                '}';
    }
}
