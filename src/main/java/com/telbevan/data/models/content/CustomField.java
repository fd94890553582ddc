/*
 * Model for one custom field value that Gson fills from JSON keys prefixed cf_ and that Android
 * can pass between components as a Parcelable. Each of the thirteen fields is a String, including
 * the integer, decimal and date values, so this class enforces no types and callers parse values
 * as needed. writeToParcel writes the fields in declaration order, and the Parcel constructor
 * reads them back in that same order, so the two lists must stay in step. The getters and setters
 * only pass values through.
 */
package com.telbevan.data.models.content;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CustomField implements Parcelable {
    @SerializedName("cf_id")
    @Expose
    private String customFieldId;
    @SerializedName("cf_co_id")
    @Expose
    private String customFieldCompanyId;
    @SerializedName("cf_object_id")
    @Expose
    private String customFieldObjectId;
    @SerializedName("cf_page")
    @Expose
    private String customFieldPage;
    /**
     * The JSON keys for the name and the value fields are spelled cf_filed_. Gson matches keys
     * character for character, so these keys must stay exactly as written for the fields to be
     * filled.
     */
    @SerializedName("cf_filed_name")
    @Expose
    private String customFieldName;
    /**
     * The type is a plain String, and nothing in this class checks it against which value field is
     * filled.
     */
    @SerializedName("cf_field_type")
    @Expose
    private String customFieldType;
    /**
     * This is the first of four value slots (text, integer, decimal and date), each held as a
     * String. The class copies all four and does not choose among them.
     */
    @SerializedName("cf_filed_val_text")
    @Expose
    private String customFieldValueText;
    /**
     * The integer value is held as a String, so a caller that needs a number must parse it. For
     * example, Integer.parseInt on "42" gives 42, while a null value throws NumberFormatException.
     */
    @SerializedName("cf_filed_val_int")
    @Expose
    private String customFieldValueInteger;
    /**
     * The decimal value is held as a String. new BigDecimal on it keeps the exact digits, while
     * Double.parseDouble may round.
     */
    @SerializedName("cf_filed_val_dec")
    @Expose
    private String customFieldValueDecimal;
    @SerializedName("cf_filed_val_date")
    @Expose
    private String customFieldValueDate;
    @SerializedName("cf_last_activity")
    @Expose
    private String customFieldLastActivity;
    @SerializedName("cf_del")
    @Expose
    private String customFieldDel;
    /**
     * A date value read from the key cf_filed_val_date_iostime. It is stored separately from
     * customFieldValueDate and is written to the Parcel last.
     */
    @SerializedName("cf_filed_val_date_iostime")
    @Expose
    private String customFieldValDateIostime;

    public String getCustomFieldCompanyId() {
        return customFieldCompanyId;
    }

    public String getCustomFieldDel() {
        return customFieldDel;
    }

    public String getCustomFieldId() {
        return customFieldId;
    }

    public String getCustomFieldLastActivity() {
        return customFieldLastActivity;
    }

    public String getCustomFieldName() {
        return customFieldName;
    }

    public String getCustomFieldObjectId() {
        return customFieldObjectId;
    }

    public String getCustomFieldPage() {
        return customFieldPage;
    }

    public String getCustomFieldType() {
        return customFieldType;
    }

    public String getCustomFieldValDateIostime() {
        return customFieldValDateIostime;
    }

    public String getCustomFieldValueDate() {
        return customFieldValueDate;
    }

    public String getCustomFieldValueDecimal() {
        return customFieldValueDecimal;
    }

    public String getCustomFieldValueInteger() {
        return customFieldValueInteger;
    }

    public String getCustomFieldValueText() {
        return customFieldValueText;
    }

    public void setCustomFieldCompanyId(String customFieldCompanyId) {
        this.customFieldCompanyId = customFieldCompanyId;
    }

    public void setCustomFieldDel(String customFieldDel) {
        this.customFieldDel = customFieldDel;
    }

    public void setCustomFieldId(String customFieldId) {
        this.customFieldId = customFieldId;
    }

    public void setCustomFieldLastActivity(String customFieldLastActivity) {
        this.customFieldLastActivity = customFieldLastActivity;
    }

    public void setCustomFieldName(String customFieldName) {
        this.customFieldName = customFieldName;
    }

    public void setCustomFieldObjectId(String customFieldObjectId) {
        this.customFieldObjectId = customFieldObjectId;
    }

    public void setCustomFieldPage(String customFieldPage) {
        this.customFieldPage = customFieldPage;
    }

    public void setCustomFieldType(String customFieldType) {
        this.customFieldType = customFieldType;
    }

    public void setCustomFieldValDateIostime(String customFieldValDateIostime) {
        this.customFieldValDateIostime = customFieldValDateIostime;
    }

    public void setCustomFieldValueDate(String customFieldValueDate) {
        this.customFieldValueDate = customFieldValueDate;
    }

    public void setCustomFieldValueDecimal(String customFieldValueDecimal) {
        this.customFieldValueDecimal = customFieldValueDecimal;
    }

    public void setCustomFieldValueInteger(String customFieldValueInteger) {
        this.customFieldValueInteger = customFieldValueInteger;
    }

    public void setCustomFieldValueText(String customFieldValueText) {
        this.customFieldValueText = customFieldValueText;
    }

    /**
     * Every field is printed inside quotes, so a null value appears as null between the quotes.
     */
    @Override
    public String toString() {
        return "CustomField{" +
                "customFieldId='" + customFieldId + '\'' +
                ", customFieldCompanyId='" + customFieldCompanyId + '\'' +
                ", customFieldObjectId='" + customFieldObjectId + '\'' +
                ", customFieldPage='" + customFieldPage + '\'' +
                ", customFieldName='" + customFieldName + '\'' +
                ", customFieldType='" + customFieldType + '\'' +
                ", customFieldValueText='" + customFieldValueText + '\'' +
                ", customFieldValueInteger='" + customFieldValueInteger + '\'' +
                ", customFieldValueDecimal='" + customFieldValueDecimal + '\'' +
                ", customFieldValueDate='" + customFieldValueDate + '\'' +
                ", customFieldLastActivity='" + customFieldLastActivity + '\'' +
                ", customFieldDel='" + customFieldDel + '\'' +
                ", customFieldValDateIostime='" + customFieldValDateIostime + '\'' +
                '}';
    }

    /**
     * Writes all thirteen strings in declaration order, from customFieldId to
     * customFieldValDateIostime. writeString accepts null, so fields missing from the JSON are
     * written as null and read back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.customFieldId);
        dest.writeString(this.customFieldCompanyId);
        dest.writeString(this.customFieldObjectId);
        dest.writeString(this.customFieldPage);
        dest.writeString(this.customFieldName);
        dest.writeString(this.customFieldType);
        dest.writeString(this.customFieldValueText);
        dest.writeString(this.customFieldValueInteger);
        dest.writeString(this.customFieldValueDecimal);
        dest.writeString(this.customFieldValueDate);
        dest.writeString(this.customFieldLastActivity);
        dest.writeString(this.customFieldDel);
        dest.writeString(this.customFieldValDateIostime);
    }

    /**
     * Reads the strings in the exact order writeToParcel wrote them. Adding a field to one method
     * but not the other would shift every later value by one slot, so customFieldType could end up
     * holding the text value.
     */
    protected CustomField(Parcel in) {
        this.customFieldId = in.readString();
        this.customFieldCompanyId = in.readString();
        this.customFieldObjectId = in.readString();
        this.customFieldPage = in.readString();
        this.customFieldName = in.readString();
        this.customFieldType = in.readString();
        this.customFieldValueText = in.readString();
        this.customFieldValueInteger = in.readString();
        this.customFieldValueDecimal = in.readString();
        this.customFieldValueDate = in.readString();
        this.customFieldLastActivity = in.readString();
        this.customFieldDel = in.readString();
        this.customFieldValDateIostime = in.readString();
    }


    /**
     * Android calls this to recreate CustomField instances from a Parcel and to allocate typed
     * arrays.
     */
    public static final Parcelable.Creator<CustomField> CREATOR = new Parcelable.Creator<CustomField>() {
        @Override
        public CustomField createFromParcel(Parcel source) {
            return new CustomField(source);
        }

        @Override
        public CustomField[] newArray(int size) {
            return new CustomField[size];
        }
    };


    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
