/*
 * Gson model for a custom field template that maps the five tmp_ JSON keys onto String fields with
 * longer Java names. It has only getters, setters and toString, and unlike CustomField it does not
 * implement Parcelable. Renaming a Java field leaves parsing intact as long as its SerializedName
 * value stays the same.
 */
package com.telbevan.data.models.content;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CustomFieldTemplate {
/**
 * The id is a String, so comparing it with a numeric id needs a parse or a string comparison
 * first.
 */
@SerializedName("tmp_id")
@Expose
private String customFieldTemplateId;
@SerializedName("tmp_name")
@Expose
private String customFieldTemplateName;
@SerializedName("tmp_desc")
@Expose
private String customFieldTemplateDescription;
/**
 * The company id from tmp_co_id, held as a String like the other four fields.
 */
@SerializedName("tmp_co_id")
@Expose
private String customFieldTemplateCompanyId;
/**
 * The last-activity value is kept as an unparsed String, and no date parsing is done in this
 * class.
 */
@SerializedName("tmp_last_activity")
@Expose
private String customFieldTemplateLastActivity;

    public String getCustomFieldTemplateCompanyId() {
        return customFieldTemplateCompanyId;
    }

    public String getCustomFieldTemplateDescription() {
        return customFieldTemplateDescription;
    }

    public String getCustomFieldTemplateId() {
        return customFieldTemplateId;
    }

    public String getCustomFieldTemplateLastActivity() {
        return customFieldTemplateLastActivity;
    }

    public String getCustomFieldTemplateName() {
        return customFieldTemplateName;
    }

    public void setCustomFieldTemplateCompanyId(String customFieldTemplateCompanyId) {
        this.customFieldTemplateCompanyId = customFieldTemplateCompanyId;
    }

    public void setCustomFieldTemplateDescription(String customFieldTemplateDescription) {
        this.customFieldTemplateDescription = customFieldTemplateDescription;
    }

    public void setCustomFieldTemplateId(String customFieldTemplateId) {
        this.customFieldTemplateId = customFieldTemplateId;
    }

    public void setCustomFieldTemplateLastActivity(String customFieldTemplateLastActivity) {
        this.customFieldTemplateLastActivity = customFieldTemplateLastActivity;
    }

    public void setCustomFieldTemplateName(String customFieldTemplateName) {
        this.customFieldTemplateName = customFieldTemplateName;
    }

    /**
     * Prints all five fields in quotes for logging, and null fields appear as null inside the
     * quotes.
     */
    @Override
    public String toString() {
        return "CustomFieldTemplate{" +
                "customFieldTemplateId='" + customFieldTemplateId + '\'' +
                ", customFieldTemplateName='" + customFieldTemplateName + '\'' +
                ", customFieldTemplateDescription='" + customFieldTemplateDescription + '\'' +
                ", customFieldTemplateCompanyId='" + customFieldTemplateCompanyId + '\'' +
                ", customFieldTemplateLastActivity='" + customFieldTemplateLastActivity + '\'' +
                '}';
    }
}
