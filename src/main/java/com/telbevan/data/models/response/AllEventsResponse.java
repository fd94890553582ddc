/*
 * Gson-mapped reply holding a status code, a message and a list of EventDate entries read from the
 * "dates" key. Gson sets the fields from the JSON, and callers read them through the getters; a
 * key absent from the reply leaves its field null.
 */
package com.telbevan.data.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telbevan.data.models.content.EventDate;

import java.util.ArrayList;

public class AllEventsResponse {
    @SerializedName("status")
    @Expose
    private Integer status;

    /**
     * Stays null rather than empty when the reply has no "dates" key, so check for null before
     * iterating.
     */
    @SerializedName("dates")
    @Expose
    private ArrayList<EventDate> dates = null;

    @SerializedName("msg")
    @Expose
    private String message;

    public ArrayList<EventDate> getDates() {
        return dates;
    }

    public String getMessage() {
        return message;
    }

    public Integer getStatus() {
        return status;
    }

    public void setDates(ArrayList<EventDate> dates) {
        this.dates = dates;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "AllEventsResponse{" +
                "status=" + status +
                ", dates=" + dates +
                ", message='" + message + '\'' +
                '}';
    }
}
