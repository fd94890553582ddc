/*
 * Gson-mapped holder for a reply carrying a list of Customer records with status, message, iop,
 * pagination and count values. Gson fills the private fields by reflection through their
 * @SerializedName keys, and callers then read them through the getters. The setters let code build
 * or patch an instance by hand. Nothing here checks the values, so any key missing from the JSON
 * leaves its field null.
 */
package com.telbevan.data.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telbevan.data.models.content.Customer;

import java.util.ArrayList;

public class AllCustomersListResponse {

    @SerializedName("status")
    @Expose
    private Integer status;

    @SerializedName("msg")
    @Expose
    private String message;

    /**
     * Either "records" or "customers" fills this list when reading, and the later key wins if both
     * appear; writing uses "records" only.
     */
    @SerializedName(value = "records", alternate = { "customers" })
    @Expose
    private ArrayList<Customer> customers = null;

    @SerializedName("iop")
    @Expose
    private Integer iop;
    @SerializedName("pagination")
    @Expose
    private Pagination pagination;
    /**
     * Kept as a String, so a caller that needs a number must parse it and handle null.
     */
    @SerializedName("count")
    @Expose
    private String count;

    public String getCount() {
        return count;
    }

    public ArrayList<Customer> getCustomers() {
        return customers;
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

    public void setCustomers(ArrayList<Customer> customers) {
        this.customers = customers;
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
        return "AllCustomersListResponse{" +
                "status=" + status +
                ", message='" + message + '\'' +
                ", customers=" + customers +
                ", iop=" + iop +
                ", pagination=" + pagination +
                ", count='" + count + '\'' +
                '}';
    }
}
