/*
 * Model for a crew that Gson fills from JSON and that Android can pass between components as a
 * Parcelable. Nine String fields and the nested Employee list under elist travel in a fixed order.
 * writeToParcel writes them, and the Parcel constructor reads them back in the same sequence,
 * rebuilding the list through Employee.CREATOR. Getters and setters pass values through unchanged,
 * and the list is shared by reference rather than copied.
 */
package com.telbevan.data.models.content;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Crew  implements Parcelable {
    @SerializedName("crew_id")
    @Expose
    private String crewId;
    @SerializedName("crew_co_id")
    @Expose
    private String crewCoId;
    @SerializedName("crew_name")
    @Expose
    private String crewName;
    @SerializedName("crew_notes")
    @Expose
    private String crewNotes;
    @SerializedName("crew_lp4_id")
    @Expose
    private String crewLp4Id;
    @SerializedName("crew_del")
    @Expose
    private String crewDel;
    @SerializedName("crew_tags")
    @Expose
    private String crewTags;
    /**
     * A single String, separate from the employees list that is filled from elist.
     */
    @SerializedName("crew_list")
    @Expose
    private String crewList;
    @SerializedName("crew_last_activity")
    @Expose
    private String crewLastActivity;
    /**
     * Filled from the JSON key elist. Each element is an Employee, which must be Parcelable
     * because the list is written with writeTypedList and read with Employee.CREATOR.
     */
    @SerializedName("elist")
    @Expose
    private ArrayList<Employee> employees = null;

    public String getCrewCoId() {
        return crewCoId;
    }

    public String getCrewDel() {
        return crewDel;
    }

    public String getCrewId() {
        return crewId;
    }

    public String getCrewLastActivity() {
        return crewLastActivity;
    }

    public String getCrewList() {
        return crewList;
    }

    public String getCrewLp4Id() {
        return crewLp4Id;
    }

    public String getCrewName() {
        return crewName;
    }

    public String getCrewNotes() {
        return crewNotes;
    }

    public String getCrewTags() {
        return crewTags;
    }

    public ArrayList<Employee> getEmployees() {
        return employees;
    }

    public void setCrewCoId(String crewCoId) {
        this.crewCoId = crewCoId;
    }

    public void setCrewDel(String crewDel) {
        this.crewDel = crewDel;
    }

    public void setCrewId(String crewId) {
        this.crewId = crewId;
    }

    public void setCrewLastActivity(String crewLastActivity) {
        this.crewLastActivity = crewLastActivity;
    }

    public void setCrewList(String crewList) {
        this.crewList = crewList;
    }

    public void setCrewLp4Id(String crewLp4Id) {
        this.crewLp4Id = crewLp4Id;
    }

    public void setCrewName(String crewName) {
        this.crewName = crewName;
    }

    public void setCrewNotes(String crewNotes) {
        this.crewNotes = crewNotes;
    }

    public void setCrewTags(String crewTags) {
        this.crewTags = crewTags;
    }

    public void setEmployees(ArrayList<Employee> employees) {
        this.employees = employees;
    }

    @Override
    public String toString() {
        return "Crew{" +
                "crewId='" + crewId + '\'' +
                ", crewCoId='" + crewCoId + '\'' +
                ", crewName='" + crewName + '\'' +
                ", crewNotes='" + crewNotes + '\'' +
                ", crewLp4Id='" + crewLp4Id + '\'' +
                ", crewDel='" + crewDel + '\'' +
                ", crewTags='" + crewTags + '\'' +
                ", crewList='" + crewList + '\'' +
                ", crewLastActivity='" + crewLastActivity + '\'' +
                ", employees=" + employees +
                '}';
    }

    /**
     * This order defines the Parcel layout, with crewId first and employees last. The Parcel
     * constructor must read in the same order, so a new field has to go in at the same position in
     * both methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.crewId);
        dest.writeString(this.crewCoId);
        dest.writeString(this.crewName);
        dest.writeString(this.crewNotes);
        dest.writeString(this.crewLp4Id);
        dest.writeString(this.crewDel);
        dest.writeString(this.crewTags);
        dest.writeString(this.crewList);
        dest.writeString(this.crewLastActivity);
        // A null employees list is written as a length of -1, which createTypedArrayList turns
        // back into null, so null survives the round trip.
        dest.writeTypedList(this.employees);
    }

    /**
     * Reads the nine strings in write order and then the typed list. Reading any field out of
     * order shifts every later value into the wrong field.
     */
    protected Crew(Parcel in) {
        this.crewId = in.readString();
        this.crewCoId = in.readString();
        this.crewName = in.readString();
        this.crewNotes = in.readString();
        this.crewLp4Id = in.readString();
        this.crewDel = in.readString();
        this.crewTags = in.readString();
        this.crewList = in.readString();
        this.crewLastActivity = in.readString();
        this.employees = in.createTypedArrayList(Employee.CREATOR);
    }

    /**
     * Android uses this to rebuild a Crew from a Parcel or to allocate an array of them.
     */
    public static final Parcelable.Creator<Crew> CREATOR = new Parcelable.Creator<Crew>() {
        @Override
        public Crew createFromParcel(Parcel source) {
            return new Crew(source);
        }

        @Override
        public Crew[] newArray(int size) {
            return new Crew[size];
        }
    };

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
