/*
 * Holds the reply listing Permission records under "records", with a numeric status and a "msg"
 * text, each bound by Gson through its annotated key.
 */
package com.telbevan.data.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telbevan.data.models.content.Permission;

import java.util.ArrayList;

public class PermissionsResponse {
    @SerializedName("status")
    @Expose
    private Integer status;
    /**
     * Starts as null and stays null when the key is absent, so getPermissions can return null
     * instead of an empty list.
     */
    @SerializedName("records")
    @Expose
    private ArrayList<Permission> permissions = null;
    @SerializedName("msg")
    @Expose
    private String message;

    public String getMessage() {
        return message;
    }

    public ArrayList<Permission> getPermissions() {
        return permissions;
    }

    public Integer getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPermissions(ArrayList<Permission> permissions) {
        this.permissions = permissions;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // Prints each element through Permission's own toString.
        return "PermissionsResponse{" +
                "status=" + status +
                ", permissions=" + permissions +
                ", message='" + message + '\'' +
                '}';
    }
}
