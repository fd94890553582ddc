/*
 * Gson-mapped reply holding one Dashboard object under "records" plus a message and a status code,
 * read through getters and settable by hand.
 */
package com.telbevan.data.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telbevan.data.models.content.Dashboard;

public class DashboardResponse {

    /**
     * Expects a JSON object under "records"; null if the key is missing.
     */
    @SerializedName("records")
    @Expose
    private Dashboard dashboard;

    public Dashboard getDashboard() {
        return dashboard;
    }

    /**
     * Fields interleaved with getters still bind normally, because Gson matches by key, not by
     * position.
     */
    @SerializedName("msg")
    @Expose
    private String message;

    public String getMessage() {
        return message;
    }

    @SerializedName("status")
    @Expose
    private Integer status;

    public Integer getStatus() {
        return status;
    }

    public void setDashboard(Dashboard dashboard) {
        this.dashboard = dashboard;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "DashboardResponse{" +
                "dashboard=" + dashboard +
                ", status=" + status +
                ", message='" + message + '\'' +
                '}';
    }
}
