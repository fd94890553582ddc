/*
 * Gson-mapped reply for a list of Estimate records plus status, message, iop, pagination and count
 * values. Gson fills each field from its @SerializedName key, and callers read them through the
 * getters; the setters let code build an instance by hand. The list has no explicit initializer
 * but, like every field here, stays null when its key is absent.
 */
package com.telbevan.data.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telbevan.data.models.content.Estimate;

import java.util.ArrayList;

public class EstimatesResponse {

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("msg")
    @Expose
    private String message;
    /**
     * Holds the JSON array under "records"; each element becomes one Estimate.
     */
    @SerializedName("records")
    @Expose
    private ArrayList<Estimate> estimates;
    @SerializedName("iop")
    @Expose
    private Integer iop;
    @SerializedName("pagination")
    @Expose
    private Pagination pagination;
    /**
     * A String, not a number, so callers parse it and handle null.
     */
    @SerializedName("count")
    @Expose
    private String count;

    public String getCount() {
        return count;
    }

    public ArrayList<Estimate> getEstimates() {
        return estimates;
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

    public void setEstimates(ArrayList<Estimate> estimates) {
        this.estimates = estimates;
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
        return "EstimatesResponse{" +
                "status=" + status +
                ", message='" + message + '\'' +
                ", estimates=" + estimates +
                ", iop=" + iop +
                ", pagination=" + pagination +
                ", count='" + count + '\'' +
                '}';
    }
}
