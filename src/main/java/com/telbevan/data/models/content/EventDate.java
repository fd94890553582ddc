package com.telbevan.data.models.content;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One day of the calendar month that has events, as the raw "e_date" string.
 */
public class EventDate {
    @SerializedName("e_date")
    @Expose
    private String eventDate;

    public String getEventDate() {
        return eventDate;
    }
}
