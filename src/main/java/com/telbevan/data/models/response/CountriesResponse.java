/*
 * Gson-mapped reply holding a status code, a message and the Country list found under "records",
 * passed to callers through plain getters; the setters allow building an instance by hand.
 */
package com.telbevan.data.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telbevan.data.models.content.Country;

import java.util.ArrayList;

public class CountriesResponse {

    @SerializedName("status")
    @Expose
    private Integer status;

    /**
     * Null, not empty, if "records" is absent; each array element is deserialized into one
     * Country.
     */
    @SerializedName("records")
    @Expose
    private ArrayList<Country> countries = null;

    @SerializedName("msg")
    @Expose
    private String message;

    public ArrayList<Country> getCountries() {
        return countries;
    }

    public String getMessage() {
        return message;
    }

    public Integer getStatus() {
        return status;
    }

    public void setCountries(ArrayList<Country> countries) {
        this.countries = countries;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // Appends the list through ArrayList.toString, which prints every Country, so the string
        // grows with the list.
        return "CountriesResponse{" +
                "status=" + status +
                ", countries=" + countries +
                ", message='" + message + '\'' +
                '}';
    }
}
