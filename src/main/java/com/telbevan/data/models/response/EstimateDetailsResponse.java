/*
 * Gson-mapped reply holding one Estimate under "records" with a status code and a message. Callers
 * read them through getters, and the setters allow building one by hand.
 */
package com.telbevan.data.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telbevan.data.models.content.Estimate;

public class EstimateDetailsResponse {
    @SerializedName("status")
    @Expose
    private Integer status;

    /**
     * Null when the reply has no "records" object; an array there makes Gson throw.
     */
    @SerializedName("records")
    @Expose
    private Estimate estimate;

    @SerializedName("msg")
    @Expose
    private String message;

    public Estimate getEstimate() {
        return estimate;
    }

    public String getMessage() {
        return message;
    }

    public Integer getStatus() {
        return status;
    }

    public void setEstimate(Estimate estimate) {
        this.estimate = estimate;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "EstimateDetailsResponse{" +
                "status=" + status +
                ", estimate=" + estimate +
                ", message='" + message + '\'' +
                '}';
    }
}
