/*
 * Gson model for an authentication response that maps the JSON keys role, permissions, token and
 * key onto fields. The fields are read and written through plain getters and setters. It holds no
 * logic, so callers take the token, key, role and permission list straight from the parsed object.
 */
package com.telbevan.data.models.content;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Authentication {
    /**
     * A boxed Integer, so an absent role stays null rather than defaulting to zero.
     */
    @SerializedName("role")
    @Expose
    private Integer role;
    /**
     * Stays null when the JSON has no permissions key, so callers must check for null before
     * iterating.
     */
    @SerializedName("permissions")
    @Expose
    private ArrayList<Permission> permissions = null;
    @SerializedName("token")
    @Expose
    private String token;
    @SerializedName("key")
    @Expose
    private String key;

    public String getKey() {
        return key;
    }

    public ArrayList<Permission> getPermissions() {
        return permissions;
    }

    public Integer getRole() {
        return role;
    }

    public String getToken() {
        return token;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setPermissions(ArrayList<Permission> permissions) {
        this.permissions = permissions;
    }

    public void setRole(Integer role) {
        this.role = role;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        return "Authentication{" +
                "role='" + role + '\'' +
                ", permissions=" + permissions +
                ", token='" + token + '\'' +
                ", key='" + key + '\'' +
                '}';
    }
}
