/*
 * Carries a customer and status filter between Android components by writing its four fields to a
 * Parcel and rebuilding them through CREATOR in the same order. The status enum crosses the Parcel
 * as its integer value from getValue and comes back through ActiveStatusFilter.fromValue, while
 * statusCode travels as a separate int. There are no Gson annotations, so instances are built in
 * code with the empty constructor and setters or with the four-argument constructor.
 */
package com.telbevan.data.models.content;

import android.os.Parcel;
import android.os.Parcelable;

import app.model.enums.ActiveStatusFilter;

public class AssetFilter implements Parcelable {
    private int customerId;
    private String customerName;
    /**
     * Must be non-null before writeToParcel runs, because that method calls getValue on it.
     */
    private ActiveStatusFilter status;
    private int statusCode;

    public int getCustomerId() {
        return customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public ActiveStatusFilter getStatus() {
        return status;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setStatus(ActiveStatusFilter status) {
        this.status = status;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    @Override
    public String toString() {
        return "AssetFilter{" +
                "customerId=" + customerId +
                ", customerName='" + customerName + '\'' +
                ", status=" + status +
                ", statusCode=" + statusCode +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order is customerId, customerName, status value, statusCode. The Parcel constructor
     * reads in exactly this order, so adding or moving a field means changing both places
     * together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.customerId);
        dest.writeString(this.customerName);
        dest.writeInt(this.status.getValue());
        dest.writeInt(this.statusCode);
    }

    public AssetFilter() {
    }

    public AssetFilter(int customerId, String customerName, ActiveStatusFilter status, int statusCode) {
        this.customerId = customerId;
        this.customerName = customerName;
        this.status = status;
        this.statusCode = statusCode;
    }

    /**
     * Mirrors writeToParcel field by field. Reading out of order would shift every later value
     * into the wrong field.
     */
    protected AssetFilter(Parcel in) {
        this.customerId = in.readInt();
        this.customerName = in.readString();
        this.status = ActiveStatusFilter.fromValue(in.readInt());
        this.statusCode = in.readInt();
    }

    /**
     * Android uses this to rebuild instances from a Parcel and to allocate arrays of them.
     */
    public static final Parcelable.Creator<AssetFilter> CREATOR = new Parcelable.Creator<AssetFilter>() {
        @Override
        public AssetFilter createFromParcel(Parcel source) {
            return new AssetFilter(source);
        }

        @Override
        public AssetFilter[] newArray(int size) {
            return new AssetFilter[size];
        }
    };
}
