/*
 * Gson-mapped reply holding one Equipment object under "records", a status code and a message.
 * Callers read them through getters, with null for any key the reply lacks.
 */
package com.telbevan.data.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telbevan.data.models.content.Equipment;

public class EquipmentDetailsResponse {

    @SerializedName("status")
    @Expose
    private Integer status;
    /**
     * Expects a JSON object here; an array under "records" makes Gson throw.
     */
    @SerializedName("records")
    @Expose
    private Equipment equipment;
    @SerializedName("msg")
    @Expose
    private String message;

    public Equipment getEquipment() {
        return equipment;
    }

    public String getMessage() {
        return message;
    }

    public Integer getStatus() {
        return status;
    }

    public void setEquipment(Equipment equipment) {
        this.equipment = equipment;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "EquipmentDetailsResponse{" +
                "status=" + status +
                ", equipment=" + equipment +
                ", message='" + message + '\'' +
                '}';
    }
}
