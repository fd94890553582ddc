/*
 * Gson-mapped reply holding one Company under "records", a message and a status code, which
 * callers read through getters.
 */
package com.telbevan.data.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telbevan.data.models.content.Company;

public class CompanyResponse {
    /**
     * Expects a JSON object; null when the reply has no "records" key.
     */
    @SerializedName("records")
    @Expose
    private Company company;

    @SerializedName("msg")
    @Expose
    private String message;

    public Company getCompany() {
        return company;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Declared after the getters, which does no harm: Gson binds fields by name and key, not by
     * where they sit in the class.
     */
    @SerializedName("status")
    @Expose
    private Integer status;

    public Integer getStatus() {
        return status;
    }

    public void setCompany(Company company) {
        this.company = company;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "CompanyResponse{" +
                "company=" + company +
                ", status=" + status +
                ", message='" + message + '\'' +
                '}';
    }
}
