/*
 * Holds the criteria for filtering estimates: a customer, a date range kept as strings, an archive
 * filter, a view status and a set of estimate statuses. It can be passed between Android
 * components as a Parcelable. Each enum field sits beside a separate int code field, and the
 * status list sits beside a list of int codes. No method here keeps either pair in step, so
 * callers set both. Parceling writes the fields in a fixed order, and the Parcel constructor reads
 * them back in that same order.
 */
package com.telbevan.data.models.content;

import android.os.Parcel;
import android.os.Parcelable;

import app.model.enums.ArchiveFilter;
import app.model.enums.EstimateStatus;
import app.model.enums.ViewStatus;

import java.util.ArrayList;

public class EstimateFilter implements Parcelable {
    private int customerId;
    private String customerName;

    private String startDate;
    private String endDate;

    /**
     * Enum form of the archive filter. It crosses the parcel as its getValue() int and is rebuilt
     * with ArchiveFilter.fromValue, so those two must map back to the same constant.
     */
    private ArchiveFilter type;
    /**
     * Held apart from type: setType never touches this, and it is parceled as its own int right
     * after the type's value.
     */
    private int typeCode;

    private ViewStatus viewStatus;
    private int viewStatusCode;

    /**
     * Both lists cross the parcel as Java-serialized objects rather than element by element. This
     * works because ArrayList and enum constants are serializable.
     */
    private ArrayList<Integer> statusCodes;
    private ArrayList<EstimateStatus> statuses;

    public EstimateFilter() {
    }

    public int getCustomerId() {
        return customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getStartDate() {
        return startDate;
    }

    public ArrayList<Integer> getStatusCodes() {
        return statusCodes;
    }

    public ArrayList<EstimateStatus> getStatuses() {
        return statuses;
    }

    public ArchiveFilter getType() {
        return type;
    }

    public int getTypeCode() {
        return typeCode;
    }

    public ViewStatus getViewStatus() {
        return viewStatus;
    }

    public int getViewStatusCode() {
        return viewStatusCode;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setStatusCodes(ArrayList<Integer> statusCodes) {
        this.statusCodes = statusCodes;
    }

    public void setStatuses(ArrayList<EstimateStatus> statuses) {
        this.statuses = statuses;
    }

    public void setType(ArchiveFilter type) {
        this.type = type;
    }

    public void setTypeCode(int typeCode) {
        this.typeCode = typeCode;
    }

    public void setViewStatus(ViewStatus viewStatus) {
        this.viewStatus = viewStatus;
    }

    public void setViewStatusCode(int viewStatusCode) {
        this.viewStatusCode = viewStatusCode;
    }

    @Override
    public String toString() {
        return "EstimateFilter{" +
                "customerId=" + customerId +
                ", customerName='" + customerName + '\'' +
                ", startDate='" + startDate + '\'' +
                ", endDate='" + endDate + '\'' +
                ", type=" + type +
                ", typeCode=" + typeCode +
                ", viewStatus=" + viewStatus +
                ", viewStatusCode=" + viewStatusCode +
                ", statusCodes=" + statusCodes +
                ", statuses=" + statuses +
                '}';
    }

    //Parcelable services
    public static final Parcelable.Creator<EstimateFilter> CREATOR = new Parcelable.Creator<EstimateFilter>() {
        // Android calls this to rebuild a filter from a Parcel, for example one passed in an
        // Intent or Bundle. It hands the parcel to the protected constructor.
        @Override
        public EstimateFilter createFromParcel(Parcel in) {
            return new EstimateFilter(in);
        }

        @Override
        public EstimateFilter[] newArray(int size) {
            return new EstimateFilter[size];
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

        dest.writeString(startDate);
        dest.writeString(endDate);

        dest.writeInt(type.getValue());
        dest.writeInt(typeCode);

        dest.writeInt(viewStatus.getValue());
        dest.writeInt(viewStatusCode);

        dest.writeSerializable(statusCodes);
        dest.writeSerializable(statuses);
    }

    public EstimateFilter(int customerId, String customerName, String startDate, String endDate, ArchiveFilter type, int typeCode, ViewStatus viewStatus, int viewStatusCode, ArrayList<Integer> statusCodes, ArrayList<EstimateStatus> statuses) {
        // Lists are stored by reference, so later changes to a passed list show up in this filter;
        // the setters behave the same way.
        this.customerId = customerId;
        this.customerName = customerName;
        this.startDate = startDate;
        this.endDate = endDate;
        this.type = type;
        this.typeCode = typeCode;
        this.viewStatus = viewStatus;
        this.viewStatusCode = viewStatusCode;
        this.statusCodes = statusCodes;
        this.statuses = statuses;
    }

    protected EstimateFilter(Parcel in) {
        // Reads fields in the order writeToParcel wrote them; one read out of place would shift
        // every later value.
        customerId = in.readInt();
        customerName = in.readString();

        startDate  = in.readString();
        endDate = in.readString();

        type = ArchiveFilter.fromValue(in.readInt());
        typeCode = in.readInt();

        viewStatus = ViewStatus.fromValue(in.readInt());
        viewStatusCode = in.readInt();

        // These casts are unchecked, so a wrong element type would only surface when the lists are
        // used.
        statusCodes = (ArrayList<Integer>) in.readSerializable();
        statuses = (ArrayList<EstimateStatus>) in.readSerializable();
    }
}
