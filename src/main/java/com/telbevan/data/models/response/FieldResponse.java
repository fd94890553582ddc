/*
 * Holds a reply carrying a list of Field records under "records", plus a numeric status and a
 * "msg" text, each bound by Gson through its annotated key.
 */
package com.telbevan.data.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telbevan.data.models.content.Field;

import java.util.ArrayList;

public class FieldResponse {
    @SerializedName("status")
    @Expose
    private Integer status;
    /**
     * The key "records" fills this list, and an absent key leaves it null rather than empty.
     */
    @SerializedName("records")
    @Expose
    private ArrayList<Field> fields;
    @SerializedName("msg")
    @Expose
    private String message;

    public ArrayList<Field> getFields() {
        return fields;
    }

    public String getMessage() {
        return message;
    }

    public Integer getStatus() {
        return status;
    }

    /**
     * Stores the given list as the fields value, replacing any earlier list as a whole.
     */
    public void setField(ArrayList<Field> fields) {
        this.fields = fields;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "FieldResponse{" +
                "status=" + status +
                ", fields=" + fields +
                ", message='" + message + '\'' +
                '}';
    }
}
