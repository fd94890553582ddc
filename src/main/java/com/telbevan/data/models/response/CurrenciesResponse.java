/*
 * Gson-mapped reply holding a status code, a message and the list of Currency records found under
 * the "records" key. Callers read these through getters, and the setters let an instance be filled
 * by hand.
 */
package com.telbevan.data.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telbevan.data.models.content.Currency;

import java.util.ArrayList;

public class CurrenciesResponse {

    @SerializedName("status")
    @Expose
    private Integer status;

    /**
     * Left null when the reply lacks "records"; each element of the JSON array becomes one
     * Currency.
     */
    @SerializedName("records")
    @Expose
    private ArrayList<Currency> currencies = null;

    @SerializedName("msg")
    @Expose
    private String message;

    public ArrayList<Currency> getCurrencies() {
        return currencies;
    }

    public String getMessage() {
        return message;
    }

    public Integer getStatus() {
        return status;
    }

    public void setCurrencies(ArrayList<Currency> currencies) {
        this.currencies = currencies;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * Prints every Currency in the list through ArrayList.toString.
     */
    @Override
    public String toString() {
        return "CurrenciesResponse{" +
                "status=" + status +
                ", currencies=" + currencies +
                ", message='" + message + '\'' +
                '}';
    }
}
