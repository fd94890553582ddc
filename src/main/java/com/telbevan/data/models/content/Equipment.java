/*
 * Holds one equipment record as Gson maps it from JSON keys such as equip_id, together with nested
 * part and custom-field lists, and lets Android pass it between components as a Parcelable. Most
 * fields are plain strings with a matching getter and setter. A few fields carry no annotations
 * (formatted price and date, full due text, status name, user name) and are still parcelled with
 * the rest. Two getters compute their text from other fields instead of returning the stored one,
 * and the parcel constructor must read fields in exactly the order writeToParcel writes them.
 */
package com.telbevan.data.models.content;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The single declared constructor takes a Parcel, so the class has no no-argument constructor.
 */
public class Equipment implements Parcelable {

    /**
     * Android looks up this public static field named CREATOR to rebuild Equipment objects from a
     * Parcel; createFromParcel delegates to the protected constructor, and newArray supplies
     * arrays when typed arrays are unparcelled.
     */
    public static final Creator<Equipment> CREATOR = new Creator<Equipment>() {
        @Override
        public Equipment createFromParcel(Parcel source) {
            // Delegates to the protected constructor, which consumes values from the parcel's
            // current read position onward.
            return new Equipment(source);
        }

        @Override
        public Equipment[] newArray(int size) {
            // Only allocates the array; its slots stay null until the framework fills them.
            return new Equipment[size];
        }
    };

    // Attributes
    @SerializedName("equip_id")
    @Expose
    private String equipmentId;

    @SerializedName("equip_name")
    @Expose
    private String equipmentName;

    @SerializedName("equip_model")
    @Expose
    private String equipmentModel;

    /**
     * Boxed Integer so that a missing value can stay null; because of this, writeToParcel writes a
     * presence byte before the number.
     */
    @SerializedName("equip_status")
    @Expose
    private Integer equipmentStatus;


    private Integer equipmentStatusName;

    @SerializedName("equip_suplier")
    @Expose
    private String equipmentSupplier;

    @SerializedName("equip_price")
    @Expose
    private String equipmentPrice;


    /**
     * Unannotated companion of equipmentPrice; nothing in this class derives it from the raw
     * price, so it holds only what a setter or the parcel put there.
     */
    private String equipmentPriceFormatted;


    @SerializedName("equip_sn")
    @Expose
    private String equipmentSerialNumber;

    @SerializedName("equip_co_id")
    @Expose
    private String equipmentCompanyId;


    @SerializedName("equip_make")
    @Expose
    private String equipmentMake;

    @SerializedName("equip_date_buy")
    @Expose
    private String equipmentDateBuy;


    /**
     * Like equipmentPriceFormatted, this is set only through its setter or the parcel; the class
     * never formats equipmentDateBuy itself.
     */
    private String equipmentDateBuyFormatted;


    @SerializedName("equip_notes")
    @Expose
    private String equipmentNotes;

    @SerializedName("equip_maint_due")
    @Expose
    private String equipmentMaintenanceDue;

    @SerializedName("equip_maint_due_time")
    @Expose
    private String equipmentMaintenanceDueTime;

    /**
     * Stored and parcelled, but getEquipmentMaintenanceDueFull builds its result from the due date
     * and time and never reads this field; toString prints the stored value.
     */
    private String equipmentMaintenanceDueFull;

    @SerializedName("equip_maint_price")
    @Expose
    private String equipmentMaintenancePrice;


    /**
     * Set only through its setter or the parcel; nothing here derives it from
     * equipmentMaintenancePrice.
     */
    private String equipmentMaintenancePriceFormatted;


    @SerializedName("equip_del")
    @Expose
    private String equipmentDelete;

    @SerializedName("equip_pic")
    @Expose
    private String equipmentPicture;

    @SerializedName("equip_employee")
    @Expose
    private String equipmentEmployee;


    @SerializedName("equip_tags")
    @Expose
    private String equipmentTags;


    @SerializedName("equip_last_activity")
    @Expose
    private String equipmentLastActivity;


    @SerializedName("equip_date_buy_iostime")
    @Expose
    private String equipmentDateBuyIostime;


    @SerializedName("custom_company_name")
    @Expose
    private String customerCompanyName;


    @SerializedName("assigned_for_employee")
    @Expose
    private String assignedForEmployee;

    @SerializedName("user_fname")
    @Expose
    private String userFirstName;

    @SerializedName("user_lname")
    @Expose
    private String userLastName;

    /**
     * Stored, parcelled and printed by toString, but getUserName joins the first and last names
     * instead of returning this field.
     */
    private String userName;

    // Related Attributes
    @SerializedName("part")
    @Expose
    private ArrayList<EquipmentPart> parts;

    /**
     * Mapped from the cfields key; like parts, this list is parcelled with writeTypedList, so a
     * null list round-trips as null and an empty one as empty.
     */
    @SerializedName("cfields")
    @Expose
    private ArrayList<CustomField> customFields;


    // Constructors
    protected Equipment(Parcel in) {
        // Reads in exactly the order writeToParcel writes, so any field added, removed or moved
        // must change both methods together; otherwise every later value lands in the wrong field.
        this.equipmentId = in.readString();
        this.equipmentName = in.readString();
        this.equipmentModel = in.readString();
        // A zero byte means writeToParcel saw null and wrote no int, so nothing more is read; for
        // example, status 3 arrives as byte 1 followed by int 3.
        if (in.readByte() == 0) {
            this.equipmentStatus = null;
        } else {
            this.equipmentStatus = in.readInt();
        }
        // Same presence-byte scheme for the status name; this read must come after the status int
        // to match the write order.
        if (in.readByte() == 0) {
            this.equipmentStatusName = null;
        } else {
            this.equipmentStatusName = in.readInt();
        }
        this.equipmentSupplier = in.readString();
        this.equipmentPrice = in.readString();
        this.equipmentPriceFormatted = in.readString();
        this.equipmentSerialNumber = in.readString();
        this.equipmentCompanyId = in.readString();
        this.equipmentMake = in.readString();
        this.equipmentDateBuy = in.readString();
        this.equipmentDateBuyFormatted = in.readString();
        this.equipmentNotes = in.readString();
        this.equipmentMaintenanceDue = in.readString();
        this.equipmentMaintenanceDueTime = in.readString();
        this.equipmentMaintenanceDueFull = in.readString();
        this.equipmentMaintenancePrice = in.readString();
        this.equipmentMaintenancePriceFormatted = in.readString();
        this.equipmentDelete = in.readString();
        this.equipmentPicture = in.readString();
        this.equipmentEmployee = in.readString();
        this.equipmentTags = in.readString();
        this.equipmentLastActivity = in.readString();
        this.equipmentDateBuyIostime = in.readString();
        this.customerCompanyName = in.readString();
        this.assignedForEmployee = in.readString();
        this.userFirstName = in.readString();
        this.userLastName = in.readString();
        // Restores the stored userName, even though getUserName does not return it.
        this.userName = in.readString();
        // Parts and custom fields come last; each element type's CREATOR rebuilds the elements,
        // and a list that was written as null comes back as null.
        this.parts = in.createTypedArrayList(EquipmentPart.CREATOR);
        this.customFields = in.createTypedArrayList(CustomField.CREATOR);
    }

    // Getter & Setter methods
    public String getAssignedForEmployee() {
        return assignedForEmployee;
    }

    public ArrayList<CustomField> getCustomFields() {
        return this.customFields;
    }

    public String getCustomerCompanyName() {
        return customerCompanyName;
    }

    public String getEquipmentCompanyId() {
        return equipmentCompanyId;
    }

    public String getEquipmentDateBuy() {
        return equipmentDateBuy;
    }

    public String getEquipmentDateBuyFormatted() {
        return equipmentDateBuyFormatted;
    }

    public String getEquipmentDateBuyIostime() {
        return equipmentDateBuyIostime;
    }

    public String getEquipmentDelete() {
        return equipmentDelete;
    }

    public String getEquipmentEmployee() {
        return equipmentEmployee;
    }

    public String getEquipmentId() {
        return equipmentId;
    }

    public String getEquipmentLastActivity() {
        return equipmentLastActivity;
    }

    public String getEquipmentMaintenanceDue() {
        return equipmentMaintenanceDue;
    }

    /**
     * Joins the due date and time with one space on every call, so due "D" and time "T" give "D
     * T". Java string concatenation turns a null side into the text null, so an absent time gives
     * "D null".
     */
    public String getEquipmentMaintenanceDueFull() {
        return this.equipmentMaintenanceDue + " " + this.equipmentMaintenanceDueTime;
    }

    public String getEquipmentMaintenanceDueTime() {
        return equipmentMaintenanceDueTime;
    }

    public String getEquipmentMaintenancePrice() {
        return equipmentMaintenancePrice;
    }

    public String getEquipmentMaintenancePriceFormatted() {
        return equipmentMaintenancePriceFormatted;
    }

    public String getEquipmentMake() {
        return equipmentMake;
    }

    public String getEquipmentModel() {
        return equipmentModel;
    }


    public String getEquipmentName() {
        return equipmentName;
    }

    public String getEquipmentNotes() {
        return equipmentNotes;
    }

    public String getEquipmentPicture() {
        return equipmentPicture;
    }

    public String getEquipmentPrice() {
        return equipmentPrice;
    }

    public String getEquipmentPriceFormatted() {
        return equipmentPriceFormatted;
    }

    public String getEquipmentSerialNumber() {
        return equipmentSerialNumber;
    }

    public Integer getEquipmentStatus() {
        return equipmentStatus;
    }

    public Integer getEquipmentStatusName() {
        return equipmentStatusName;
    }

    public String getEquipmentSupplier() {
        return equipmentSupplier;
    }

    public String getEquipmentTags() {
        return equipmentTags;
    }

    public ArrayList<EquipmentPart> getParts() {
        return this.parts;
    }

    public String getUserFirstName() {
        return userFirstName;
    }

    public String getUserLastName() {
        return userLastName;
    }

    /**
     * Builds the name from the first and last names joined by one space, so "A" and "B" give "A
     * B". A null part appears as the text null, and neither the userName field nor setUserName
     * affects this result.
     */
    public String getUserName() {
        return this.userFirstName + " " + this.userLastName;
    }

    public void setAssignedForEmployee(String assignedForEmployee) {
        this.assignedForEmployee = assignedForEmployee;
    }

    public void setCustomFields(ArrayList<CustomField> customFields) {
        this.customFields = customFields;
    }

    public void setCustomerCompanyName(String customerCompanyName) {
        this.customerCompanyName = customerCompanyName;
    }

    public void setEquipmentCompanyId(String equipmentCompanyId) {
        this.equipmentCompanyId = equipmentCompanyId;
    }

    public void setEquipmentDateBuy(String equipmentDateBuy) {
        this.equipmentDateBuy = equipmentDateBuy;
    }

    public void setEquipmentDateBuyFormatted(String equipmentDateBuyFormatted) {
        this.equipmentDateBuyFormatted = equipmentDateBuyFormatted;
    }

    public void setEquipmentDateBuyIostime(String equipmentDateBuyIostime) {
        this.equipmentDateBuyIostime = equipmentDateBuyIostime;
    }

    public void setEquipmentDelete(String equipmentDelete) {
        this.equipmentDelete = equipmentDelete;
    }

    public void setEquipmentEmployee(String equipmentEmployee) {
        this.equipmentEmployee = equipmentEmployee;
    }

    public void setEquipmentId(String equipmentId) {
        this.equipmentId = equipmentId;
    }

    public void setEquipmentLastActivity(String equipmentLastActivity) {
        this.equipmentLastActivity = equipmentLastActivity;
    }

    public void setEquipmentMaintenanceDue(String equipmentMaintenanceDue) {
        this.equipmentMaintenanceDue = equipmentMaintenanceDue;
    }

    /**
     * Sets the stored field, which only the parcel and toString use;
     * getEquipmentMaintenanceDueFull still returns the joined due date and time.
     */
    public void setEquipmentMaintenanceDueFull(String equipmentMaintenanceDueFull) {
        this.equipmentMaintenanceDueFull = equipmentMaintenanceDueFull;
    }

    public void setEquipmentMaintenanceDueTime(String equipmentMaintenanceDueTime) {
        this.equipmentMaintenanceDueTime = equipmentMaintenanceDueTime;
    }

    public void setEquipmentMaintenancePrice(String equipmentMaintenancePrice) {
        this.equipmentMaintenancePrice = equipmentMaintenancePrice;
    }

    public void setEquipmentMaintenancePriceFormatted(String equipmentMaintenancePriceFormatted) {
        this.equipmentMaintenancePriceFormatted = equipmentMaintenancePriceFormatted;
    }

    public void setEquipmentMake(String equipmentMake) {
        this.equipmentMake = equipmentMake;
    }

    public void setEquipmentModel(String equipmentModel) {
        this.equipmentModel = equipmentModel;
    }

    public void setEquipmentName(String equipmentName) {
        this.equipmentName = equipmentName;
    }

    public void setEquipmentNotes(String equipmentNotes) {
        this.equipmentNotes = equipmentNotes;
    }

    public void setEquipmentPicture(String equipmentPicture) {
        this.equipmentPicture = equipmentPicture;
    }

    public void setEquipmentPrice(String equipmentPrice) {
        this.equipmentPrice = equipmentPrice;
    }

    public void setEquipmentPriceFormatted(String equipmentPriceFormatted) {
        this.equipmentPriceFormatted = equipmentPriceFormatted;
    }

    public void setEquipmentSerialNumber(String equipmentSerialNumber) {
        this.equipmentSerialNumber = equipmentSerialNumber;
    }

    public void setEquipmentStatus(Integer equipmentStatus) {
        this.equipmentStatus = equipmentStatus;
    }

    public void setEquipmentStatusName(Integer equipmentStatusName) {
        this.equipmentStatusName = equipmentStatusName;
    }

    public void setEquipmentSupplier(String equipmentSupplier) {
        this.equipmentSupplier = equipmentSupplier;
    }

    public void setEquipmentTags(String equipmentTags) {
        this.equipmentTags = equipmentTags;
    }

    public void setParts(ArrayList<EquipmentPart> parts) {
        this.parts = parts;
    }

    public void setUserFirstName(String userFirstName) {
        this.userFirstName = userFirstName;
    }

    public void setUserLastName(String userLastName) {
        this.userLastName = userLastName;
    }

    /**
     * Affects only the stored field seen by the parcel and toString; getUserName keeps joining the
     * first and last names.
     */
    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public String toString() {
        // Prints stored fields directly, so userName and equipmentMaintenanceDueFull show their
        // stored values rather than what the matching getters compute; the nested lists print
        // through their elements' own toString.
        return "Equipment{" +
                "equipmentId='" + equipmentId + '\'' +
                ", equipmentName='" + equipmentName + '\'' +
                ", equipmentModel='" + equipmentModel + '\'' +
                ", equipmentStatus=" + equipmentStatus +
                ", equipmentStatusName='" + equipmentStatusName + '\'' +
                ", equipmentSupplier='" + equipmentSupplier + '\'' +
                ", equipmentPrice='" + equipmentPrice + '\'' +
                ", equipmentPriceFormatted='" + equipmentPriceFormatted + '\'' +
                ", equipmentSerialNumber='" + equipmentSerialNumber + '\'' +
                ", equipmentCompanyId='" + equipmentCompanyId + '\'' +
                ", equipmentMake='" + equipmentMake + '\'' +
                ", equipmentDateBuy='" + equipmentDateBuy + '\'' +
                ", equipmentDateBuyFormatted='" + equipmentDateBuyFormatted + '\'' +
                ", equipmentNotes='" + equipmentNotes + '\'' +
                ", equipmentMaintenanceDue='" + equipmentMaintenanceDue + '\'' +
                ", equipmentMaintenanceDueTime='" + equipmentMaintenanceDueTime + '\'' +
                ", equipmentMaintenanceDueFull='" + equipmentMaintenanceDueFull + '\'' +
                ", equipmentMaintenancePrice='" + equipmentMaintenancePrice + '\'' +
                ", equipmentMaintenancePriceFormatted='" + equipmentMaintenancePriceFormatted + '\'' +
                ", equipmentDelete='" + equipmentDelete + '\'' +
                ", equipmentPicture='" + equipmentPicture + '\'' +
                ", equipmentEmployee='" + equipmentEmployee + '\'' +
                ", equipmentTags='" + equipmentTags + '\'' +
                ", equipmentLastActivity='" + equipmentLastActivity + '\'' +
                ", equipmentDateBuyIostime='" + equipmentDateBuyIostime + '\'' +
                ", customerCompanyName='" + customerCompanyName + '\'' +
                ", assignedForEmployee='" + assignedForEmployee + '\'' +
                ", userFirstName='" + userFirstName + '\'' +
                ", userLastName='" + userLastName + '\'' +
                ", userName='" + userName + '\'' +
                ", parts=" + parts +
                ", customFields=" + customFields +
                '}';
    }

    // Parcelable implementation
    @Override
    public int describeContents() {
        // Zero declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the read order in the parcel constructor; each of the two
        // Integer fields gets a 0 or 1 presence byte before any int.
        dest.writeString(this.equipmentId);
        dest.writeString(this.equipmentName);
        dest.writeString(this.equipmentModel);
        // writeInt takes a primitive, so a null status is marked with byte 0 and no int is
        // written; unboxing null here would throw a NullPointerException.
        if (this.equipmentStatus == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.equipmentStatus);
        }
        if (this.equipmentStatusName == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.equipmentStatusName);
        }
        dest.writeString(this.equipmentSupplier);
        dest.writeString(this.equipmentPrice);
        dest.writeString(this.equipmentPriceFormatted);
        dest.writeString(this.equipmentSerialNumber);
        dest.writeString(this.equipmentCompanyId);
        dest.writeString(this.equipmentMake);
        dest.writeString(this.equipmentDateBuy);
        dest.writeString(this.equipmentDateBuyFormatted);
        dest.writeString(this.equipmentNotes);
        dest.writeString(this.equipmentMaintenanceDue);
        dest.writeString(this.equipmentMaintenanceDueTime);
        dest.writeString(this.equipmentMaintenanceDueFull);
        dest.writeString(this.equipmentMaintenancePrice);
        dest.writeString(this.equipmentMaintenancePriceFormatted);
        dest.writeString(this.equipmentDelete);
        dest.writeString(this.equipmentPicture);
        dest.writeString(this.equipmentEmployee);
        dest.writeString(this.equipmentTags);
        dest.writeString(this.equipmentLastActivity);
        dest.writeString(this.equipmentDateBuyIostime);
        dest.writeString(this.customerCompanyName);
        dest.writeString(this.assignedForEmployee);
        dest.writeString(this.userFirstName);
        dest.writeString(this.userLastName);
        dest.writeString(this.userName);
        // writeTypedList writes a count, or a null marker, and then calls each element's own
        // writeToParcel; the constructor's createTypedArrayList reverses this.
        dest.writeTypedList(this.parts);
        dest.writeTypedList(this.customFields);
    }
}
