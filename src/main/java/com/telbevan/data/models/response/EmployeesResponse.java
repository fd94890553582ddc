/*
 * Gson-mapped reply for a list of Employee records with status, message, iop, pagination and count
 * values. Gson fills each field from its @SerializedName key, and callers read them through the
 * getters; the setters let code build or patch an instance by hand. A key absent from the JSON
 * leaves its field null, the list included despite its explicit initializer.
 */
package com.telbevan.data.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telbevan.data.models.content.Employee;

import java.util.ArrayList;

public class EmployeesResponse {
    @SerializedName("status")
    @Expose
    private Integer status;
    /**
     * Reads a JSON array of Employee objects from "records"; an empty array gives an empty list.
     */
    @SerializedName("records")
    @Expose
    private ArrayList<Employee> employees = null;
    @SerializedName("msg")
    @Expose
    private String message;
    @SerializedName("iop")
    @Expose
    private Integer iop;
    @SerializedName("pagination")
    @Expose
    private Pagination pagination;
    /**
     * A String rather than a number, so callers parse it and must handle null or non-numeric text.
     */
    @SerializedName("count")
    @Expose
    private String count;

    public String getCount() {
        return count;
    }

    public ArrayList<Employee> getEmployees() {
        return employees;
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

    public void setEmployees(ArrayList<Employee> employees) {
        this.employees = employees;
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
        return "EmployeesResponse{" +
                "status=" + status +
                ", message='" + message + '\'' +
                ", employees=" + employees +
                ", iop=" + iop +
                ", pagination=" + pagination +
                ", count='" + count + '\'' +
                '}';
    }
}
