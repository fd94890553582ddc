/*
 * Holds the reply that carries one InvoiceSettings object under "records", together with a numeric
 * status and a "msg" text.
 */
package com.telbevan.data.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telbevan.data.models.content.InvoiceSettings;

public class InvoiceSettingsResponse {
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("msg")
    @Expose
    private String message;
    /**
     * A single object rather than a list, so a reply whose "records" is a JSON array makes Gson
     * fail with a syntax error.
     */
    @SerializedName("records")
    @Expose
    private InvoiceSettings invoiceSettings;

    public InvoiceSettings getInvoiceSettings() {
        return invoiceSettings;
    }

    public String getMessage() {
        return message;
    }

    public Integer getStatus() {
        return status;
    }

    public void setInvoiceSettings(InvoiceSettings invoiceSettings) {
        this.invoiceSettings = invoiceSettings;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // Prints the settings through InvoiceSettings' own toString, so the output depends on that
        // class.
        return "InvoiceSettingsResponse{" +
                "status=" + status +
                ", message='" + message + '\'' +
                ", invoiceSettings=" + invoiceSettings +
                '}';
    }
}
