/*
 * Gson-mapped reply for a single Asset, which the JSON carries under "records", alongside a status
 * code and a message. Gson sets the fields, and callers read them through the getters, getting
 * null for any key the reply lacks.
 */
package com.telbevan.data.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telbevan.data.models.content.Asset;

public class AssetDetailsResponse {
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("msg")
    @Expose
    private String message;
    /**
     * Expects a JSON object under "records"; an array there makes Gson throw.
     */
    @SerializedName("records")
    @Expose
    private Asset asset;

    public Asset getAsset() {
        return asset;
    }

    public String getMessage() {
        return message;
    }

    public Integer getStatus() {
        return status;
    }

    public void setAsset(Asset asset) {
        this.asset = asset;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "AssetDetailsResponse{" +
                "status=" + status +
                ", message='" + message + '\'' +
                ", asset=" + asset +
                '}';
    }
}
