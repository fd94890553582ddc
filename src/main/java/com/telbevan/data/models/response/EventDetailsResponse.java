/*
 * Gson-mapped reply holding one Event under "records", a status code and a message, read through
 * getters and settable by hand.
 */
package com.telbevan.data.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telbevan.data.models.content.Event;

public class EventDetailsResponse {

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("records")
    @Expose
    private Event event;
    /**
     * Unlike the neighbouring replies, the message field and its accessors are named msg, so
     * callers use getMsg and setMsg here.
     */
    @SerializedName("msg")
    @Expose
    private String msg;

    public Event getEvent() {
        return event;
    }

    public String getMsg() {
        return msg;
    }

    public Integer getStatus() {
        return status;
    }

    public void setEvent(Event event) {
        this.event = event;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "EventDetailsResponse{" +
                "status=" + status +
                ", event=" + event +
                ", msg='" + msg + '\'' +
                '}';
    }
}
