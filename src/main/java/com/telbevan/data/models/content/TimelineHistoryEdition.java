/*
 * Holds the values for editing one timeline entry as a plain object without JSON or Parcel
 * support. The values are employee, date, status, day-off reason, start time, time spent, and the
 * related customer, event and timer ids. Time spent is kept both as hours and minutes and as a
 * total in minutes, and getSpentTime recalculates the total from the two parts.
 */
package com.telbevan.data.models.content;

public class TimelineHistoryEdition {
    private Integer employeeId;
    private String date;
    private Integer status;
    private String dayOffReason;
    private String startTime;
    /**
     * Total in minutes. getSpentTime overwrites it from spentHours and spentMins, so a value given
     * to setSpentTime lasts only until the next getSpentTime call.
     */
    private Integer spentTime;
    private Integer spentHours;
    private Integer spentMins;
    private Integer customerId;
    private Integer eventId;
    private Integer timerId;

    /**
     * Used only by getSpentTime to turn the hour part into minutes.
     */
    private static final int MINUTES_IN_HOUR = 60;

    public Integer getCustomerId() {
        return customerId;
    }

    public String getDate() {
        return date;
    }

    public String getDayOffReason() {
        return dayOffReason;
    }

    public Integer getEmployeeId() {
        return employeeId;
    }

    public Integer getEventId() {
        return eventId;
    }

    public Integer getSpentHours() {
        return spentHours;
    }

    public Integer getSpentMins() {
        return spentMins;
    }

    public int getSpentTime() {
        // Example: 2 hours and 15 minutes give 2 * 60 + 15 = 135. Both parts must be set, because
        // the Integer fields are unboxed for the arithmetic.
        spentTime = spentHours * MINUTES_IN_HOUR + spentMins;

        return spentTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public Integer getStatus() {
        return status;
    }

    public void setCustomerId(Integer customerId) {
        this.customerId = customerId;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDayOffReason(String dayOffReason) {
        this.dayOffReason = dayOffReason;
    }

    public void setEmployeeId(Integer employeeId) {
        this.employeeId = employeeId;
    }

    public void setEventId(Integer eventId) {
        this.eventId = eventId;
    }

    public void setSpentHours(Integer spentHours) {
        this.spentHours = spentHours;
    }

    public void setSpentMins(Integer spentMins) {
        this.spentMins = spentMins;
    }

    public void setSpentTime(Integer spentTime) {
        this.spentTime = spentTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getTimerId() {
        return timerId;
    }

    public void setTimerId(Integer timerId) {
        this.timerId = timerId;
    }

    @Override
    public String toString() {
        // Prints spentTime as last stored, which is null until getSpentTime or setSpentTime has
        // run. timerId is not part of this text.
        return "TimelineHistoryEdition{" +
                "employeeId=" + employeeId +
                ", date='" + date + '\'' +
                ", status=" + status +
                ", dayOffReason='" + dayOffReason + '\'' +
                ", startTime='" + startTime + '\'' +
                ", spentTime=" + spentTime +
                ", spentHours=" + spentHours +
                ", spentMins=" + spentMins +
                ", customerId=" + customerId +
                ", eventId=" + eventId +
                '}';
    }
}
