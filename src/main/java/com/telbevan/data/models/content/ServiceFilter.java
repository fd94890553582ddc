/*
 * Holds a service filter as two separate lists, item types and integer type codes, which callers
 * set and read directly. It implements Parcelable, but an instance rebuilt through CREATOR starts
 * with both lists null, whatever the sent instance held.
 */
package com.telbevan.data.models.content;

import android.os.Parcel;
import android.os.Parcelable;

import app.model.enums.ItemType;

import java.util.ArrayList;

public class ServiceFilter implements Parcelable {

    /**
     * Nothing in this class keeps this list in step with typeCodes; callers set each one
     * separately.
     */
    private ArrayList<ItemType> types;
    private ArrayList<Integer> typeCodes;

    public ServiceFilter() {
    }

    @Override
    public String toString() {
        return "ServiceFilter{" +
                "types=" + types +
                ", typeCodes=" + typeCodes +
                '}';
    }

    /**
     * Stores the given lists themselves rather than copies, so later changes to those lists show
     * up in this filter.
     */
    public ServiceFilter(ArrayList<ItemType> types, ArrayList<Integer> typeCodes) {
        this.types = types;
        this.typeCodes = typeCodes;
    }

    public ArrayList<Integer> getTypeCodes() {
        return typeCodes;
    }

    public ArrayList<ItemType> getTypes() {
        return types;
    }

    public void setTypeCodes(ArrayList<Integer> typeCodes) {
        this.typeCodes = typeCodes;
    }

    public void setTypes(ArrayList<ItemType> types) {
        this.types = types;
    }

    // The filter contents are not written to or read from the parcel.
    protected ServiceFilter(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<ServiceFilter> CREATOR = new Creator<ServiceFilter>() {
        @Override
        public ServiceFilter createFromParcel(Parcel source) {
            return new ServiceFilter(source);
        }

        @Override
        public ServiceFilter[] newArray(int size) {
            return new ServiceFilter[size];
        }
    };
}
