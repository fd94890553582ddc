/*
 * Gson model of one line-of-business choice, reading pro_id into fieldId and pro_name into
 * fieldName; both are boxed or references, so either is null when its key is absent.
 */
package com.telbevan.data.models.content;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Company field (line of business) offered at setup.
 */
public class Field {
    @SerializedName("pro_id")
    @Expose
    private Integer fieldId;
    @SerializedName("pro_name")
    @Expose
    private String fieldName;

    public Integer getFieldId() {
        return fieldId;
    }

    public String getFieldName() {
        return fieldName;
    }
}
