/*
 * Holds a timeline-history filter (an employee id and name, plus a status given both as an int
 * code and as a WorkDayStatus) and lets it travel between Android components as a Parcelable.
 * Values come in through the constructors or setters. writeToParcel writes them field by field,
 * and CREATOR rebuilds the object through the Parcel constructor.
 */
package com.telbevan.data.models.content;

import android.os.Parcel;
import android.os.Parcelable;

import app.model.enums.WorkDayStatus;

public class TimelineHistoryFilter implements Parcelable {

    private int employeeId;
    private String employeeName;
    /**
     * Kept separately from status, and no code here derives one from the other, so a caller that
     * needs both must set both.
     */
    private int statusCode;
    private WorkDayStatus status;

    public int getEmployeeId() {
        return employeeId;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public WorkDayStatus getStatus(){
        return status;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setEmployeeId(int employeeId) {
        this.employeeId = employeeId;
    }

    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
    }

    public void setStatus(WorkDayStatus status) {
        this.status = status;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public TimelineHistoryFilter() {

    }

    /**
     * Fields are assigned exactly as given; status may be null, and the parcel code records that
     * case as -1.
     */
    public TimelineHistoryFilter(int employeeId, String employeeName, WorkDayStatus status, int statusCode) {
        this.employeeId = employeeId;
        this.employeeName = employeeName;
        this.status = status;
        this.statusCode = statusCode;
    }

    @Override
    public String toString() {
        return "TimelineHistoryFilter{" +
                "employeeId=" + employeeId +
                ", employeeName='" + employeeName + '\'' +
                ", status=" + status +
                ", statusCode=" + statusCode +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel layout is employeeId, employeeName, statusCode, status, in this order. The Parcel
        // constructor below reads them back in the same sequence, so any change here must be
        // matched there.
        dest.writeInt(this.employeeId);
        dest.writeString(this.employeeName);
        dest.writeInt(this.statusCode);
        // A null status is stored as -1 and any other as its ordinal, so choosing the enum's
        // second constant writes 1.
        dest.writeInt(this.status == null ? -1 : this.status.ordinal());
    }

    protected TimelineHistoryFilter(Parcel in) {
        this.employeeId = in.readInt();
        this.employeeName = in.readString();
        this.statusCode = in.readInt();
        int statusOrdinal = in.readInt();
        // The ordinal indexes WorkDayStatus.values(), so writer and reader must see the same
        // constant order; a stored -1 becomes null again.
        this.status = statusOrdinal == -1 ? null : WorkDayStatus.values()[statusOrdinal];
    }

    public static final Parcelable.Creator<TimelineHistoryFilter> CREATOR = new Parcelable.Creator<TimelineHistoryFilter>() {
        @Override
        public TimelineHistoryFilter createFromParcel(Parcel source) {
            return new TimelineHistoryFilter(source);
        }

        @Override
        public TimelineHistoryFilter[] newArray(int size) {
            return new TimelineHistoryFilter[size];
        }
    };
}
