/*
 * Groups page permissions under a named group, as returned in JSON with the permissions nested
 * under the list key, and parcels the whole tree. writeToParcel writes the three string fields and
 * then the Permission list. The Parcel constructor reads them back in that order, using
 * Permission.CREATOR to rebuild each element in its original position.
 */
package com.telbevan.data.models.content;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PermissionGroup implements Parcelable {

    @Expose
    @SerializedName(value = "page_gr_id")
    private String pageGroupId;
    @Expose
    @SerializedName(value = "page_gr_name")
    private String pageGroupName;
    @Expose
    @SerializedName(value = "page_gr_has_child")
    private String pageGroupHasChild;
    /**
     * Stays null until Gson, the Parcel constructor or setPermissions supplies a list.
     * getPermissions returns this same list object, so changes a caller makes to it change the
     * group.
     */
    @Expose
    @SerializedName(value = "list")
    private ArrayList<Permission> permissions = null;

    public static final Creator<PermissionGroup> CREATOR = new Creator<PermissionGroup>() {
        @Override
        public PermissionGroup createFromParcel(Parcel source) {
            return new PermissionGroup(source);
        }

        @Override
        public PermissionGroup[] newArray(int size) {
            return new PermissionGroup[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.pageGroupId);
        dest.writeString(this.pageGroupName);
        dest.writeString(this.pageGroupHasChild);
        // A null list is written with a negative length marker, and createTypedArrayList turns
        // that back into null. An empty list comes back as an empty list.
        dest.writeTypedList(this.permissions);
    }

    protected PermissionGroup(Parcel in) {
        this.pageGroupId = in.readString();
        this.pageGroupName = in.readString();
        this.pageGroupHasChild = in.readString();
        // Must come after the three strings, because writeToParcel puts the list last.
        this.permissions = in.createTypedArrayList(Permission.CREATOR);
    }

    public String getPageGroupHasChild() {
        return pageGroupHasChild;
    }

    public String getPageGroupId() {
        return pageGroupId;
    }

    public String getPageGroupName() {
        return pageGroupName;
    }

    public ArrayList<Permission> getPermissions() {
        return permissions;
    }

    public void setPageGroupHasChild(String pageGroupHasChild) {
        this.pageGroupHasChild = pageGroupHasChild;
    }

    public void setPageGroupId(String pageGroupId) {
        this.pageGroupId = pageGroupId;
    }

    public void setPageGroupName(String pageGroupName) {
        this.pageGroupName = pageGroupName;
    }

    public void setPermissions(ArrayList<Permission> permissions) {
        this.permissions = permissions;
    }

    @Override
    public String toString() {
        return "PermissionGroup{" +
                "pageGroupId='" + pageGroupId + '\'' +
                ", pageGroupName='" + pageGroupName + '\'' +
                ", pageGroupHasChild='" + pageGroupHasChild + '\'' +
                ", permissions=" + permissions +
                '}';
    }
}
