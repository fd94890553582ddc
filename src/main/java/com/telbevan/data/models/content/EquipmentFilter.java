/*
 * Holds a filter made of two lists: status enum values and integer status codes. Each list is
 * supplied by the two-argument constructor or its setter and read back through its getter. The
 * lists are stored by reference, so changes a caller makes to them show through this object.
 */
package com.telbevan.data.models.content;

import android.os.Parcel;
import android.os.Parcelable;

import app.model.enums.EquipmentStatus;

import java.util.ArrayList;

public class EquipmentFilter implements Parcelable {

    public static final Parcelable.Creator<EquipmentFilter> CREATOR = new Parcelable.Creator<EquipmentFilter>() {
        @Override
        public EquipmentFilter createFromParcel(Parcel source) {
            return new EquipmentFilter(source);
        }

        @Override
        public EquipmentFilter[] newArray(int size) {
            return new EquipmentFilter[size];
        }
    };

    // EquipmentFilter attributes
    private ArrayList<EquipmentStatus> statuses;

    private ArrayList<Integer> statusCodes;


    // Constructors
    public EquipmentFilter() {
    }

    /**
     * Keeps the given lists themselves, not copies; either may be null, and the no-argument
     * constructor leaves both null.
     */
    public EquipmentFilter(ArrayList<EquipmentStatus> statuses, ArrayList<Integer> statusCodes) {
        this.statuses = statuses;
        this.statusCodes = statusCodes;
    }

    protected EquipmentFilter(Parcel in) {
    }


    // Getters & Setters
    public ArrayList<Integer> getStatusCodes() {
        return this.statusCodes;
    }

    public ArrayList<EquipmentStatus> getStatuses() {
        return this.statuses;
    }

    public void setStatusCodes(ArrayList<Integer> statusCodes) {
        this.statusCodes = statusCodes;
    }

    public void setStatuses(ArrayList<EquipmentStatus> statuses) {
        this.statuses = statuses;
    }

    @Override
    public String toString() {
        // Prints both lists through their own toString, so a null list shows as null.
        return "EquipmentFilter{" +
                "statuses=" + statuses +
                ", statusCodes=" + statusCodes +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }


}
