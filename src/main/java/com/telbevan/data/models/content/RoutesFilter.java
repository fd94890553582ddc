/*
 * Carries a route filter choice between Android components as a Parcelable: a crew id, a crew name
 * and an optimized flag. It has no JSON annotations. The parcel layout is crew id, crew name, then
 * the flag as one byte, and the Parcel constructor reads them in the same order.
 */
package com.telbevan.data.models.content;

import android.os.Parcel;
import android.os.Parcelable;

public class RoutesFilter implements Parcelable {

    private boolean isOptimized;
    private int crewId;
    private String crewName;

    public RoutesFilter() {
    }

    @Override
    public String toString() {
        return "RoutesFilter{" +
                "crewId=" + crewId +
                ", crewName='" + crewName + '\'' +
                ", isOptimized=" + isOptimized +
                '}';
    }

    /**
     * crewId arrives as an Integer but is unboxed into the int field, so the argument must be
     * non-null.
     */
    public RoutesFilter(Integer crewId, String crewName, boolean isOptimized) {
        this.crewId = crewId;
        this.crewName = crewName;
        this.isOptimized = isOptimized;
    }

    public int getCrewId() {
        return crewId;
    }

    public String getCrewName() {
        return crewName;
    }

    public boolean isOptimized() {
        return isOptimized;
    }

    public void setCrewId(int crewId) {
        this.crewId = crewId;
    }

    public void setCrewName(String crewName) {
        this.crewName = crewName;
    }

    public void setOptimized(boolean optimized) {
        this.isOptimized = optimized;
    }

    protected RoutesFilter(Parcel in) {
        this.crewId = in.readInt();
        this.crewName = in.readString();
        // Any non-zero byte reads as true, matching the 1 or 0 that writeToParcel writes.
        this.isOptimized = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.crewId);
        dest.writeString(this.crewName);
        dest.writeByte((byte) (this.isOptimized ? 1 : 0));
    }

    public static final Creator<RoutesFilter> CREATOR = new Creator<RoutesFilter>() {
        @Override
        public RoutesFilter createFromParcel(Parcel source) {
            return new RoutesFilter(source);
        }

        @Override
        public RoutesFilter[] newArray(int size) {
            return new RoutesFilter[size];
        }
    };
}
