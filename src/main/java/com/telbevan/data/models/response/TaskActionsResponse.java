/*
 * Holds the reply to a task action: start and stop times as strings, a busy list, a numeric status
 * and a "msg" text. Gson fills each field by its annotated key and leaves missing ones null.
 */
package com.telbevan.data.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telbevan.data.models.content.BusyList;

import java.util.ArrayList;

public class TaskActionsResponse {


    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("msg")
    @Expose
    private String message;
    /**
     * Accepts either "time_start" or "startTime" when parsing. If both appear, the one later in
     * the JSON wins, and serialising writes "time_start".
     */
    @Expose
    @SerializedName(value = "time_start", alternate = "startTime")
    private String timeStart;
    /**
     * Only the key "stopTime" is read, with no alternate. Both times are plain strings, so no date
     * format is checked.
     */
    @SerializedName("stopTime")
    @Expose
    private String timeStop;
    @SerializedName("busy_list")
    @Expose
    private ArrayList<BusyList> busyList = null;

    public ArrayList<BusyList> getBusyList() {
        return busyList;
    }

    public String getMessage() {
        return message;
    }

    public Integer getStatus() {
        return status;
    }

    public String getTimeStart() {
        return timeStart;
    }

    public String getTimeStop() {
        return timeStop;
    }

    public void setBusyList(ArrayList<BusyList> busyList) {
        this.busyList = busyList;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTimeStart(String timeStart) {
        this.timeStart = timeStart;
    }

    public void setTimeStop(String timeStop) {
        this.timeStop = timeStop;
    }

    @Override
    public String toString() {
        return "TaskActionsResponse{" +
                "status=" + status +
                ", message='" + message + '\'' +
                ", timeStart='" + timeStart + '\'' +
                ", timeStop='" + timeStop + '\'' +
                ", busyList=" + busyList +
                '}';
    }
}
