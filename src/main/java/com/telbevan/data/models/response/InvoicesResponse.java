/*
 * Holds one page of invoices with the page details beside it: the "records" list, the iop and
 * count values and a Pagination object, plus a numeric status and a "msg" text. It declares these
 * fields itself instead of extending the generic paginated list reply, and unlike that class it
 * types count as a String.
 */
package com.telbevan.data.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telbevan.data.models.content.Invoice;

import java.util.ArrayList;

public class InvoicesResponse {
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("msg")
    @Expose
    private String message;
    /**
     * Explicitly set to null, which is also the default. If the key is absent, getInvoices returns
     * null, so callers check for null before iterating.
     */
    @SerializedName("records")
    @Expose
    private ArrayList<Invoice> invoices = null;
    @SerializedName("iop")
    @Expose
    private Integer iop;
    @SerializedName("pagination")
    @Expose
    private Pagination pagination;
    /**
     * Kept as a String. A count sent as a JSON number is still read, through Gson's string
     * conversion, and any arithmetic needs parsing first.
     */
    @SerializedName("count")
    @Expose
    private String count;

    public String getCount() {
        return count;
    }

    public ArrayList<Invoice> getInvoices() {
        return invoices;
    }

    public Integer getIop() {
        return iop;
    }

    public String getMessage() {
        return message;
    }

    public Pagination getPagination() {
        return pagination;
    }

    public Integer getStatus() {
        return status;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setInvoices(ArrayList<Invoice> invoices) {
        this.invoices = invoices;
    }

    public void setIop(Integer iop) {
        this.iop = iop;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPagination(Pagination pagination) {
        this.pagination = pagination;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "InvoicesResponse{" +
                "status=" + status +
                ", message='" + message + '\'' +
                ", invoices=" + invoices +
                ", iop=" + iop +
                ", pagination=" + pagination +
                ", count='" + count + '\'' +
                '}';
    }
}
