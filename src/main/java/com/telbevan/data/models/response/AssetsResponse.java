/*
 * Gson-mapped reply for a list of Asset records plus status, message, iop, pagination and count
 * values. Gson fills the fields from the JSON by their @SerializedName keys, and callers read them
 * through the getters; the setters let code assemble an instance by hand. The list field has no
 * explicit initializer, but it is null either way when "records" is absent.
 */
package com.telbevan.data.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telbevan.data.models.content.Asset;

import java.util.ArrayList;

public class AssetsResponse {

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("msg")
    @Expose
    private String message;
    /**
     * Holds a JSON array of Asset objects; a single object under "records" fails deserialization.
     */
    @SerializedName("records")
    @Expose
    private ArrayList<Asset> assets;
    @SerializedName("iop")
    @Expose
    private Integer iop;
    @SerializedName("pagination")
    @Expose
    private Pagination pagination;
    /**
     * A String, not a number, so callers must parse it and cope with a null or non-numeric value.
     */
    @SerializedName("count")
    @Expose
    private String count;

    public ArrayList<Asset> getAssets() {
        return assets;
    }

    public String getCount() {
        return count;
    }

    public Integer getIop() {
        return iop;
    }

    public String getMessage() {
        return message;
    }

    public Pagination getPagination() {
        return pagination;
    }

    public Integer getStatus() {
        return status;
    }

    public void setAssets(ArrayList<Asset> assets) {
        this.assets = assets;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setIop(Integer iop) {
        this.iop = iop;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPagination(Pagination pagination) {
        this.pagination = pagination;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "AssetsResponse{" +
                "status=" + status +
                ", message='" + message + '\'' +
                ", assets=" + assets +
                ", iop=" + iop +
                ", pagination=" + pagination +
                ", count='" + count + '\'' +
                '}';
    }
}
