/*
 * Describes the access settings for one page as Gson maps them from JSON, and sends them through
 * an Android Parcel. All four numeric settings are nullable Integers, so the parcel marks each one
 * with a presence byte: 0 for null, or 1 followed by the int value. writeToParcel and the Parcel
 * constructor must handle the fields in the same order (title, access, level, events, parent), or
 * values would be read into the wrong fields.
 */
package com.telbevan.data.models.content;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Permission implements Parcelable {

    @Expose
    @SerializedName(value = "page_title")
    private String pageTitle;
    @Expose
    @SerializedName(value = "acl_access")
    private Integer access;
    @Expose
    @SerializedName(value = "acl_access_level")
    private Integer accessLevel;
    @Expose
    @SerializedName(value = "acl_access_events")
    private Integer accessEvents;
    @Expose
    @SerializedName(value = "page_parent")
    private Integer pageParent;

    /**
     * Rebuilds Permission objects from a Parcel, including the elements of the list that
     * PermissionGroup reads with createTypedArrayList.
     */
    public static final Creator<Permission> CREATOR = new Creator<Permission>() {
        @Override
        public Permission createFromParcel(Parcel source) {
            return new Permission(source);
        }

        @Override
        public Permission[] newArray(int size) {
            return new Permission[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.pageTitle);
        // Example: access = 5 writes byte 1 and then int 5, while access = null writes only byte
        // 0. The reader must therefore check the flag before reading an int.
        if (this.access == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.access);
        }
        if (this.accessLevel == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.accessLevel);
        }
        if (this.accessEvents == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.accessEvents);
        }
        if (this.pageParent == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.pageParent);
        }
    }

    /**
     * Reads back the layout written by writeToParcel. A flag of 0 restores null rather than 0,
     * which keeps an absent setting distinct from a zero value.
     */
    protected Permission(Parcel in) {
        this.pageTitle = in.readString();
        if (in.readByte() == 0) {
            this.access = null;
        } else {
            this.access = in.readInt();
        }
        if (in.readByte() == 0) {
            this.accessLevel = null;
        } else {
            this.accessLevel = in.readInt();
        }
        if (in.readByte() == 0) {
            this.accessEvents = null;
        } else {
            this.accessEvents = in.readInt();
        }
        if (in.readByte() == 0) {
            this.pageParent = null;
        } else {
            this.pageParent = in.readInt();
        }
    }

    public Integer getAccess() {
        return access;
    }

    public Integer getAccessEvents() {
        return accessEvents;
    }

    public Integer getAccessLevel() {
        return accessLevel;
    }

    public Integer getPageParent() {
        return pageParent;
    }

    public String getPageTitle() {
        return pageTitle;
    }

    public void setAccess(Integer access) {
        this.access = access;
    }

    public void setAccessEvents(Integer accessEvents) {
        this.accessEvents = accessEvents;
    }

    public void setAccessLevel(Integer accessLevel) {
        this.accessLevel = accessLevel;
    }

    public void setPageParent(Integer pageParent) {
        this.pageParent = pageParent;
    }

    public void setPageTitle(String pageTitle) {
        this.pageTitle = pageTitle;
    }

    @Override
    public String toString() {
        return "Permission{" + "pageTitle='" + pageTitle + '\'' + ", access=" + access + ", accessLevel=" + accessLevel + ", accessEvents=" + accessEvents + ", pageParent=" + pageParent + '}';
    }
}
