/*
 * Gson-mapped reply that bundles one Event, one Estimate and one Invoice with a status, a message
 * and a type code. Gson fills each private field from its JSON key, and callers read them through
 * the getters. A component absent from the JSON stays null, so callers must check each one before
 * use. The type value is passed through unchanged and is not interpreted here.
 */
package com.telbevan.data.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telbevan.data.models.content.Estimate;
import com.telbevan.data.models.content.Event;
import com.telbevan.data.models.content.Invoice;

public class AssetComponentsResponse {


    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("msg")
    @Expose
    private String message;
    @SerializedName("event")
    @Expose
    private Event event;
    /**
     * The plural keys "estimates" and, below, "invoices" each map to a single object; a JSON array
     * under either key makes Gson throw instead of filling the field.
     */
    @SerializedName("estimates")
    @Expose
    private Estimate estimate;
    @SerializedName("invoices")
    @Expose
    private Invoice invoice;
    @SerializedName("type")
    @Expose
    private Integer type;

    public Estimate getEstimate() {
        return estimate;
    }

    public Event getEvent() {
        return event;
    }

    public Invoice getInvoice() {
        return invoice;
    }

    public String getMessage() {
        return message;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getType() {
        return type;
    }

    public void setEstimate(Estimate estimate) {
        this.estimate = estimate;
    }

    public void setEvent(Event event) {
        this.event = event;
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

    public void setType(Integer type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "AssetComponentsResponse{" +
                "status=" + status +
                ", message='" + message + '\'' +
                ", event=" + event +
                ", estimate=" + estimate +
                ", invoice=" + invoice +
                ", type=" + type +
                '}';
    }
}
