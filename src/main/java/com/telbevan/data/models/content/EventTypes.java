/*
 * Gson model that holds two lists of events under the JSON keys opened and other. Both default to
 * null, so a response missing either key leaves that list null rather than empty.
 */
package com.telbevan.data.models.content;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class EventTypes {
    @SerializedName("opened")
    @Expose
    private ArrayList<Event> opened = null;

    @SerializedName("other")
    @Expose
    private ArrayList<Event> other = null;

    public ArrayList<Event> getOpened() {
        return opened;
    }

    public ArrayList<Event> getOther() {
        return other;
    }

    public void setOpened(ArrayList<Event> opened) {
        this.opened = opened;
    }

    public void setOther(ArrayList<Event> other) {
        this.other = other;
    }

    @Override
    public String toString() {
        return "EventTypes{" +
                "opened=" + opened +
                ", other=" + other +
                '}';
    }
}
