/*
 * Gson model for one busy entry that ties a user, a customer and an event together through their
 * ids and names. Each JSON key is mapped to a Java field with a different name. Renaming a Java
 * field therefore leaves parsing unchanged, but changing a SerializedName value breaks it. Only
 * getters, setters and toString are provided, and the class does not implement Parcelable.
 */
package com.telbevan.data.models.content;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BusyList {
    /**
     * The JSON keys user_id and user_name land in the employee fields, so the user in the JSON is
     * the employee in this model.
     */
    @SerializedName("user_id")
    @Expose
    private Integer employeeId;
    @SerializedName("user_name")
    @Expose
    private String employeeName;
    @SerializedName("customer_id")
    @Expose
    private Integer customerId;
    @SerializedName("customer_name")
    @Expose
    private String customerName;
    /**
     * These ids are boxed Integers that stay null when a key is absent, so unboxing a missing e_id
     * into an int throws a NullPointerException.
     */
    @SerializedName("e_id")
    @Expose
    private Integer eventId;
    @SerializedName("e_title")
    @Expose
    private String eventTitle;

    public Integer getCustomerId() {
        return customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public Integer getEmployeeId() {
        return employeeId;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public Integer getEventId() {
        return eventId;
    }

    public String getEventTitle() {
        return eventTitle;
    }

    public void setCustomerId(Integer customerId) {
        this.customerId = customerId;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setEmployeeId(Integer employeeId) {
        this.employeeId = employeeId;
    }

    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
    }

    public void setEventId(Integer eventId) {
        this.eventId = eventId;
    }

    public void setEventTitle(String eventTitle) {
        this.eventTitle = eventTitle;
    }

    @Override
    public String toString() {
        return "BusyList{" +
                "employeeId=" + employeeId +
                ", employeeName='" + employeeName + '\'' +
                ", customerId=" + customerId +
                ", customerName='" + customerName + '\'' +
                ", eventId=" + eventId +
                ", eventTitle='" + eventTitle + '\'' +
                '}';
    }
}
