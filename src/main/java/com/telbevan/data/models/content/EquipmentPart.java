/*
 * Holds one part attached to an equipment record: nine string fields that Gson maps from ep_* JSON
 * keys, each with a getter and setter. Parcelable support lets lists of parts travel inside a
 * parcelled Equipment. Every field is a plain String, including ids and status, so no conversion
 * or presence flags are needed, and the parcel constructor reads the fields back in the same order
 * writeToParcel writes them.
 */
package com.telbevan.data.models.content;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EquipmentPart implements Parcelable {


    /**
     * Equipment's parcel constructor passes this CREATOR to createTypedArrayList, so it must stay
     * public, static and named CREATOR for parts nested in an Equipment to be rebuilt.
     */
    public static final Creator<EquipmentPart> CREATOR = new Creator<EquipmentPart>() {
        @Override
        public EquipmentPart createFromParcel(Parcel source) {
            return new EquipmentPart(source);
        }

        @Override
        public EquipmentPart[] newArray(int size) {
            // Allocates an empty array of the requested size for the framework to fill.
            return new EquipmentPart[size];
        }
    };

    // Attributes
    @SerializedName("ep_id")
    @Expose
    private String equipmentPartId;

    @SerializedName("ep_co_id")
    @Expose
    private String equipmentPartCompanyId;

    @SerializedName("ep_equip_id")
    @Expose
    private String equipmentPartEquipmentId;

    @SerializedName("ep_num")
    @Expose
    private String equipmentPartNumber;

    @SerializedName("ep_notes")
    @Expose
    private String equipmentPartNotes;

    /**
     * Status is kept as raw text here, unlike Equipment's boxed Integer status, so it needs no
     * null marker in the parcel.
     */
    @SerializedName("ep_status")
    @Expose
    private String equipmentPartStatus;

    @SerializedName("ep_tags")
    @Expose
    private String equipmentPartTags;

    @SerializedName("ep_del")
    @Expose
    private String equipmentPartDelete;

    @SerializedName("ep_last_activity")
    @Expose
    private String equipmentPartLastActivity;

    // Constructors

    protected EquipmentPart(Parcel in) {
        // Reads the nine strings in writeToParcel's order, and a null string written there comes
        // back as null. Adding a field to one method but not the other shifts every later value.
        this.equipmentPartId = in.readString();
        this.equipmentPartCompanyId = in.readString();
        this.equipmentPartEquipmentId = in.readString();
        this.equipmentPartNumber = in.readString();
        this.equipmentPartNotes = in.readString();
        this.equipmentPartStatus = in.readString();
        this.equipmentPartTags = in.readString();
        this.equipmentPartDelete = in.readString();
        this.equipmentPartLastActivity = in.readString();
    }

    // Getter & Setters
    public String getEquipmentPartCompanyId() {
        return this.equipmentPartCompanyId;
    }

    public String getEquipmentPartDelete() {
        return this.equipmentPartDelete;
    }

    public String getEquipmentPartEquipmentId() {
        return this.equipmentPartEquipmentId;
    }

    public String getEquipmentPartId() {
        return this.equipmentPartId;
    }

    public String getEquipmentPartLastActivity() {
        return this.equipmentPartLastActivity;
    }

    public String getEquipmentPartNotes() {
        return this.equipmentPartNotes;
    }

    public String getEquipmentPartNumber() {
        return this.equipmentPartNumber;
    }

    public String getEquipmentPartStatus() {
        return this.equipmentPartStatus;
    }

    public String getEquipmentPartTags() {
        return this.equipmentPartTags;
    }

    public void setEquipmentPartCompanyId(String equipmentPartCompanyId) {
        this.equipmentPartCompanyId = equipmentPartCompanyId;
    }

    public void setEquipmentPartDelete(String equipmentPartDelete) {
        this.equipmentPartDelete = equipmentPartDelete;
    }

    public void setEquipmentPartEquipmentId(String equipmentPartEquipmentId) {
        this.equipmentPartEquipmentId = equipmentPartEquipmentId;
    }

    public void setEquipmentPartId(String equipmentPartId) {
        this.equipmentPartId = equipmentPartId;
    }

    public void setEquipmentPartLastActivity(String equipmentPartLastActivity) {
        this.equipmentPartLastActivity = equipmentPartLastActivity;
    }

    public void setEquipmentPartNotes(String equipmentPartNotes) {
        this.equipmentPartNotes = equipmentPartNotes;
    }

    public void setEquipmentPartNumber(String equipmentPartNumber) {
        this.equipmentPartNumber = equipmentPartNumber;
    }

    public void setEquipmentPartStatus(String equipmentPartStatus) {
        this.equipmentPartStatus = equipmentPartStatus;
    }

    public void setEquipmentPartTags(String equipmentPartTags) {
        this.equipmentPartTags = equipmentPartTags;
    }

    @Override
    public String toString() {
        // Quotes every value, so a null field prints as 'null' inside quotes and cannot be told
        // apart from the literal text null.
        return "EquipmentPart{" +
                "equipmentPartId='" + equipmentPartId + '\'' +
                ", equipmentPartCompanyId='" + equipmentPartCompanyId + '\'' +
                ", equipmentPartEquipmentId='" + equipmentPartEquipmentId + '\'' +
                ", equipmentPartNumber='" + equipmentPartNumber + '\'' +
                ", equipmentPartNotes='" + equipmentPartNotes + '\'' +
                ", equipmentPartStatus='" + equipmentPartStatus + '\'' +
                ", equipmentPartTags='" + equipmentPartTags + '\'' +
                ", equipmentPartDelete='" + equipmentPartDelete + '\'' +
                ", equipmentPartLastActivity='" + equipmentPartLastActivity + '\'' +
                '}';
    }

    // Parcelable implementation
    @Override
    public int describeContents() {
        // Zero, because a part holds only strings and so writes no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each writeString is matched one-to-one by a readString in the protected constructor;
        // changing this order without changing that one breaks every parcel of a part, including
        // parts nested in an Equipment.
        dest.writeString(this.equipmentPartId);
        dest.writeString(this.equipmentPartCompanyId);
        dest.writeString(this.equipmentPartEquipmentId);
        dest.writeString(this.equipmentPartNumber);
        dest.writeString(this.equipmentPartNotes);
        dest.writeString(this.equipmentPartStatus);
        dest.writeString(this.equipmentPartTags);
        dest.writeString(this.equipmentPartDelete);
        dest.writeString(this.equipmentPartLastActivity);
    }
}
