/*
 * Gson envelope of a single-employee call, where records holds one Employee object rather than a
 * list, next to the status code and msg text. Absent keys leave null, and status is a boxed
 * Integer, so comparing it with an int unboxes it and throws on null. The setters and toString
 * serve building and logging an instance.
 */
package com.telbevan.data.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telbevan.data.models.content.Employee;

public class EmployeeDetailsResponse {
    @SerializedName("status")
    @Expose
    private Integer status;

    @SerializedName("records")
    @Expose
    private Employee employee;

    @SerializedName("msg")
    @Expose
    private String message;

    public Employee getEmployee() {
        return employee;
    }

    public String getMessage() {
        return message;
    }

    public Integer getStatus() {
        return status;
    }

    public void setEmployee(Employee employee) {
        this.employee = employee;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "EmployeeDetailsResponse{" +
                "status=" + status +
                ", employee=" + employee +
                ", message='" + message + '\'' +
                '}';
    }
}
