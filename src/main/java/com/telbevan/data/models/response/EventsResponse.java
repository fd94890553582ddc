/*
 * Maps a reply whose "records" key holds one EventTypes object, not a list, plus a numeric status
 * and a "msg" text. Gson binds each field by its annotated key and leaves absent ones null.
 */
package com.telbevan.data.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telbevan.data.models.content.EventTypes;

public class EventsResponse {
    @SerializedName("status")
    @Expose
    private Integer status;
    /**
     * Bound from the key "records"; the name events exists only on the Java side.
     */
    @SerializedName("records")
    @Expose
    private EventTypes events;
    @SerializedName("msg")
    @Expose
    private String msg;

    public EventTypes getEvents() {
        return events;
    }

    public String getMsg() {
        return msg;
    }

    public Integer getStatus() {
        return status;
    }

    public void setEvents(EventTypes events) {
        this.events = events;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "EventsResponse{" +
                "status=" + status +
                ", events=" + events +
                ", msg='" + msg + '\'' +
                '}';
    }
}
