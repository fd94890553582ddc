/*
 * Reads the "is_active" flag as an Integer and exposes it as a boolean.
 */
package com.telbevan.data.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IsTimerRunningResponse extends ResponseTemplate {
    @SerializedName("is_active")
    @Expose
    Integer isTimerActive;

    /**
     * True only for the value 1; 0, 2 or any other number reads as false.
     */
    public boolean IsTimerActive() {
        return isTimerActive == 1;
    }

    public void setIsTimerActive(boolean isTimerActive) {
        this.isTimerActive = isTimerActive ? 1 : 0;
    }
}
