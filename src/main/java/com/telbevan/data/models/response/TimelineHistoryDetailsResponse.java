/*
 * Holds one TimelineHistory object read from "records" and extends ResponseTemplate.
 */
package com.telbevan.data.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telbevan.data.models.content.TimelineHistory;

public class TimelineHistoryDetailsResponse extends ResponseTemplate {
    /**
     * Package-private, so code in this package can read it without the getter.
     */
    @SerializedName("records")
    @Expose
    TimelineHistory details;

    public TimelineHistory getDetails() {
        return details;
    }

    public void setDetails(TimelineHistory details) {
        this.details = details;
    }
}
