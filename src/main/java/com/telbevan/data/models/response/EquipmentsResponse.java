/*
 * Gson-mapped reply for a list of Equipment records plus status, message, iop, pagination and
 * count values. Gson fills the fields by their @SerializedName keys, and callers read them through
 * the getters; the setters allow assembling an instance by hand. Any key absent from the JSON
 * leaves its field null.
 */
package com.telbevan.data.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telbevan.data.models.content.Equipment;

import java.util.ArrayList;

public class EquipmentsResponse {
    @SerializedName("status")
    @Expose

    private Integer status;
    @SerializedName("msg")
    @Expose
    private String message;
    /**
     * Despite the singular name, this holds the whole JSON array from "records", and getEquipment
     * returns that list.
     */
    @SerializedName("records")
    @Expose
    private ArrayList<Equipment> equipment;
    @SerializedName("iop")
    @Expose
    private Integer iop;
    @SerializedName("pagination")
    @Expose
    private Pagination pagination;
    /**
     * Kept as a String, so numeric use needs parsing and a null check.
     */
    @SerializedName("count")
    @Expose
    private String count;

    public String getCount() {
        return count;
    }

    public ArrayList<Equipment> getEquipment() {
        return equipment;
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

    public void setCount(String count){
        this.count = count;
    }

    public void setEquipment(ArrayList<Equipment> equipment) {
        this.equipment = equipment;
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
        return "EquipmentsResponse{" +
                "status=" + status +
                ", message='" + message + '\'' +
                ", equipment=" + equipment +
                ", iop=" + iop +
                ", pagination=" + pagination +
                ", count='" + count + '\'' +
                '}';
    }
}
