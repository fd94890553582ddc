/*
 * Gson-mapped reply holding a status code, a message and a list of CustomerType records read from
 * "records". Gson fills the fields from the JSON, and callers read them through the getters; the
 * setters allow building one by hand.
 */
package com.telbevan.data.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telbevan.data.models.content.CustomerType;

import java.util.ArrayList;

public class CustomerTypesResponse {

    @SerializedName("status")
    @Expose
    private Integer status;

    /**
     * Null rather than empty when "records" is absent or JSON null, so check it before iterating
     * or calling size.
     */
    @SerializedName("records")
    @Expose
    private ArrayList<CustomerType> customerTypes = null;

    @SerializedName("msg")
    @Expose
    private String message;

    public ArrayList<CustomerType> getCustomerTypes() {
        return customerTypes;
    }

    public String getMessage() {
        return message;
    }

    public Integer getStatus() {
        return status;
    }

    public void setCustomerTypes(ArrayList<CustomerType> customerTypes) {
        this.customerTypes = customerTypes;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "CustomerTypesResponse{" +
                "status=" + status +
                ", customerTypes=" + customerTypes +
                ", message='" + message + '\'' +
                '}';
    }
}
