/*
 * Holds event filter criteria: a customer and a crew, each as an id and a name, plus lists of
 * event types and statuses with matching lists of int codes. It can be passed between Android
 * components as a Parcelable. The parcel write and the Parcel constructor handle the customer id
 * and name, then the crew id and name, in that order. The list fields are set only through the
 * full constructor or the setters.
 */
package com.telbevan.data.models.content;

import android.os.Parcel;
import android.os.Parcelable;

import app.model.enums.EventStatus;
import app.model.enums.EventType;

import java.util.ArrayList;

public class EventFilter implements Parcelable {
    private int customerId;
    private String customerName;
    private int crewId;
    private String crewName;

    /**
     * Each enum list sits beside an int code list. No method here keeps a list and its codes the
     * same length or in step.
     */
    private ArrayList<EventType> types;
    private ArrayList<Integer> typeCodes;

    private ArrayList<EventStatus> statuses;
    private ArrayList<Integer> statusCodes;

    public EventFilter() {
    }

    public int getCrewId() {
        return crewId;
    }

    public String getCrewName() {
        return crewName;
    }

    public int getCustomerId() {
        return customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public ArrayList<Integer> getStatusCodes() {
        return statusCodes;
    }

    public ArrayList<EventStatus> getStatuses() {
        return statuses;
    }

    public ArrayList<Integer> getTypeCodes() {
        return typeCodes;
    }

    public ArrayList<EventType> getTypes() {
        return types;
    }

    public void setCrewId(int crewId) {
        this.crewId = crewId;
    }

    public void setCrewName(String crewName) {
        this.crewName = crewName;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setStatusCodes(ArrayList<Integer> statusCodes) {
        this.statusCodes = statusCodes;
    }

    public void setStatuses(ArrayList<EventStatus> statuses) {
        this.statuses = statuses;
    }

    public void setTypeCodes(ArrayList<Integer> typeCodes) {
        this.typeCodes = typeCodes;
    }

    public void setTypes(ArrayList<EventType> types) {
        this.types = types;
    }

    @Override
    public String toString() {
        return "EventFilter{" +
                "customerId=" + customerId +
                ", customerName='" + customerName + '\'' +
                ", crewId=" + crewId +
                ", crewName='" + crewName + '\'' +
                ", types=" + types +
                ", typeCodes=" + typeCodes +
                ", statuses=" + statuses +
                ", statusCodes=" + statusCodes +
                '}';
    }

    //Parcelable services
    public static final Parcelable.Creator<EventFilter> CREATOR = new Parcelable.Creator<EventFilter>() {
        // Android calls this to rebuild an EventFilter from a Parcel; it delegates to the
        // protected constructor.
        @Override
        public EventFilter createFromParcel(Parcel in) {
            return new EventFilter(in);
        }

        @Override
        public EventFilter[] newArray(int size) {
            return new EventFilter[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(customerId);
        dest.writeString(customerName);

        dest.writeInt(crewId);
        dest.writeString(crewName);
    }

    /**
     * Lists are kept by reference, as in the setters, so later changes to a passed list show up in
     * this filter.
     */
    public EventFilter(int customerId, String customerName, int crewId, String crewName, ArrayList<EventType> types, ArrayList<Integer> typeCodes, ArrayList<EventStatus> statuses, ArrayList<Integer> statusCodes) {
        this.customerId = customerId;
        this.customerName = customerName;
        this.crewId = crewId;
        this.crewName = crewName;
        this.types = types;
        this.typeCodes = typeCodes;
        this.statuses = statuses;
        this.statusCodes = statusCodes;
    }

    /**
     * Reads back exactly the four values writeToParcel writes, in the same order: customer id,
     * customer name, crew id, crew name.
     */
    protected EventFilter(Parcel in) {
        customerId = in.readInt();
        customerName = in.readString();

        crewId  = in.readInt();
        crewName = in.readString();
    }
}
