/*
 * Holds the reply to a timer action: a start time string, a busy list, a completion flag and a
 * numeric "code" value, on top of what it inherits from ResponseTemplate.
 */
package com.telbevan.data.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telbevan.data.models.content.BusyList;

import java.util.ArrayList;

public class TimerActionsResponse extends ResponseTemplate{
    @SerializedName("time_start")
    @Expose
    private String timeStart;
    /**
     * Stays null until Gson finds the "busy_list" key.
     */
    @SerializedName("busy_list")
    @Expose
    private ArrayList<BusyList> busyList = null;
    /**
     * A boxed Boolean, so it reads null when the key is absent, which is distinct from false.
     */
    @SerializedName("is_complete_task")
    @Expose
    private Boolean isCompleteTask;
    /**
     * The JSON key is "code", and the Java side names it errorCode.
     */
    @SerializedName("code")
    @Expose
    private Integer errorCode;

    public ArrayList<BusyList> getBusyList() {
        return busyList;
    }

    public Boolean getCompleteTask() {
        return isCompleteTask;
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    public String getTimeStart() {
        return timeStart;
    }

    public void setBusyList(ArrayList<BusyList> busyList) {
        this.busyList = busyList;
    }

    public void setCompleteTask(Boolean completeTask) {
        isCompleteTask = completeTask;
    }

    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }

    public void setTimeStart(String timeStart) {
        this.timeStart = timeStart;
    }

    @Override
    public String toString() {
        // Prints only the four fields declared in this class.
        return "TimerActionsResponse{" +
                "errorCode=" + errorCode +
                ", timeStart='" + timeStart + '\'' +
                ", isCompleteTask=" + isCompleteTask +
                ", busyList=" + busyList +
                '}';
    }
}
