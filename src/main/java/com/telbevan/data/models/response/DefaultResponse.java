/*
 * Gson-mapped general-purpose reply carrying a status code and a message, plus an id under
 * "custom_id" and separate codes under "email_status", "snailmail_status" and "sms_status". Gson
 * sets only the fields whose keys appear, so a reply that sends just a status leaves the rest
 * null. The numeric codes are passed through without interpretation.
 */
package com.telbevan.data.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DefaultResponse {
    @SerializedName("status")
    @Expose
    private Integer status;

    /**
     * Filled from the key "custom_id"; renaming the Java field is harmless, but changing this key
     * breaks the mapping.
     */
    @SerializedName("custom_id")
    @Expose
    private Integer customerId;

    @SerializedName("msg")
    @Expose
    private String message;
    /**
     * These codes are Integer, not int, so an absent key stays null; unboxing such a value into an
     * int throws NullPointerException.
     */
    @SerializedName("email_status")
    @Expose
    private Integer emailStatus;
    @SerializedName("snailmail_status")
    @Expose
    private Integer snailMailStatus;
    @SerializedName("sms_status")
    @Expose
    private Integer smsStatus;

    public Integer getCustomerId() {
        return customerId;
    }

    public Integer getEmailStatus() {
        return emailStatus;
    }

    public String getMessage() {
        return message;
    }

    public Integer getSmsStatus() {
        return smsStatus;
    }

    public Integer getSnailMailStatus() {
        return snailMailStatus;
    }

    public Integer getStatus() {
        return status;
    }

    public void setCustomerId(Integer customerId) {
        this.customerId = customerId;
    }

    public void setEmailStatus(Integer emailStatus) {
        this.emailStatus = emailStatus;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSmsStatus(Integer smsStatus) {
        this.smsStatus = smsStatus;
    }

    public void setSnailMailStatus(Integer snailMailStatus) {
        this.snailMailStatus = snailMailStatus;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "DefaultResponse{" +
                "status=" + status +
                ", customerId=" + customerId +
                ", message='" + message + '\'' +
                ", emailStatus=" + emailStatus +
                ", snailMailStatus=" + snailMailStatus +
                ", smsStatus=" + smsStatus +
                '}';
    }
}
