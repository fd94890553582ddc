/*
 * Gson envelope of an employee list call that maps status, the records array as Employee objects,
 * and msg. Every field is boxed or a reference, so any key missing from the JSON leaves null,
 * including the list itself rather than an empty one. The setters let a response be built by hand,
 * and toString prints all three fields, the list through each element's own toString.
 */
package com.telbevan.data.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telbevan.data.models.content.Employee;

import java.util.ArrayList;

public class AllEmployeesResponse {
    @SerializedName("status")
    @Expose
    private Integer status;

    @SerializedName("records")
    @Expose
    private ArrayList<Employee> employees;

    @SerializedName("msg")
    @Expose
    private String message;

    public ArrayList<Employee> getEmployees() {
        return employees;
    }

    public String getMessage() {
        return message;
    }

    public Integer getStatus() {
        return status;
    }

    public void setEmployees(ArrayList<Employee> employees) {
        this.employees = employees;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "AllEmployeesResponse{" +
                "status=" + status +
                ", employees=" + employees +
                ", message='" + message + '\'' +
                '}';
    }
}
