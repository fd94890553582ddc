/*
 * Holds the reply for a single invoice: the "records" key carries one Invoice object here, not a
 * list, next to a numeric status and a "msg" text.
 */
package com.telbevan.data.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telbevan.data.models.content.Invoice;

public class InvoiceDetailsResponse {
    /**
     * Gson binds by key, not by position, so the order of these fields need not follow the order
     * of keys in the JSON.
     */
    @SerializedName("records")
    @Expose
    private Invoice invoice;
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("msg")
    @Expose
    private String message;

    public Invoice getInvoice() {
        return invoice;
    }

    public String getMessage() {
        return message;
    }

    public Integer getStatus() {
        return status;
    }

    public void setInvoice(Invoice invoice) {
        this.invoice = invoice;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "InvoiceDetailsResponse{" +
                "status=" + status +
                ", invoice=" + invoice +
                ", message='" + message + '\'' +
                '}';
    }
}
