/*
 * Carries an employee list filter, made of an ActiveStatusFilter choice plus an int code, between
 * Android components as a Parcelable. The enum is flattened to its int value on write and rebuilt
 * with fromValue on read. status is written before statusCode, and both sides must keep that
 * order.
 */
package com.telbevan.data.models.content;

import android.os.Parcel;
import android.os.Parcelable;

import app.model.enums.ActiveStatusFilter;

public class EmployeeFilter implements Parcelable {
    private ActiveStatusFilter status;
    private int statusCode;

    /**
     * Leaves status null and statusCode 0 until the setters run.
     */
    public EmployeeFilter() {
    }

    public EmployeeFilter(ActiveStatusFilter status, int statusCode) {
        this.status = status;
        this.statusCode = statusCode;
    }

    protected EmployeeFilter(Parcel in) {
        // The first int is the enum value from status.getValue(), and the second is the code.
        // Swapping these reads would mix them up silently.
        this.status = ActiveStatusFilter.fromValue(in.readInt());
        this.statusCode = in.readInt();
    }

    public static final Creator<EmployeeFilter> CREATOR = new Creator<EmployeeFilter>() {
        @Override
        public EmployeeFilter createFromParcel(Parcel in) {
            return new EmployeeFilter(in);
        }

        @Override
        public EmployeeFilter[] newArray(int size) {
            return new EmployeeFilter[size];
        }
    };

    public ActiveStatusFilter getStatus() {
        return status;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatus(ActiveStatusFilter status) {
        this.status = status;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    @Override
    public String toString() {
        return "EmployeeFilter{" +
                "status=" + status +
                ", statusCode=" + statusCode +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Stores the enum as its int value so the reader can map it back with
        // ActiveStatusFilter.fromValue.
        dest.writeInt(status.getValue());
        dest.writeInt(statusCode);
    }
}
