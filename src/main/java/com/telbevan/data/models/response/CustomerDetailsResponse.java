/*
 * Gson envelope of a single-customer call, where records is one Customer object rather than an
 * array, read beside the status and msg keys. A missing key leaves null, status included, so check
 * it before unboxing. The setters allow building an instance by hand, and toString prints all
 * three fields for logging.
 */
package com.telbevan.data.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telbevan.data.models.content.Customer;

public class CustomerDetailsResponse {
    @SerializedName("status")
    @Expose
    private Integer status;

    @SerializedName("records")
    @Expose
    private Customer customer;

    @SerializedName("msg")
    @Expose
    private String message;

    public Customer getCustomer() {
        return customer;
    }

    public String getMessage() {
        return message;
    }

    public Integer getStatus() {
        return status;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "CustomerDetailsResponse{" +
                "status=" + status +
                ", customer=" + customer +
                ", message='" + message + '\'' +
                '}';
    }
}
