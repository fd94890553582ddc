/*
 * Holds the parsed body of a reply that carries two lists side by side, customers and crews,
 * together with a numeric status and a message. Gson fills each field from the JSON key named in
 * its annotation, and the getters return the lists as stored. A missing key leaves the matching
 * field null.
 */
package com.telbevan.data.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telbevan.data.models.content.Crew;
import com.telbevan.data.models.content.Customer;

import java.util.ArrayList;

public class EventParametersResponse {
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("customers")
    @Expose
    private ArrayList<Customer> customers;
    @SerializedName("crews")
    @Expose
    private ArrayList<Crew> crews;
    /**
     * The Java name differs from the JSON key "msg", so only the annotation ties the two together.
     */
    @SerializedName("msg")
    @Expose
    private String message;

    public ArrayList<Crew> getCrews() {
        return crews;
    }

    public ArrayList<Customer> getCustomers() {
        return customers;
    }

    public String getMessage() {
        return message;
    }

    public Integer getStatus() {
        return status;
    }

    public void setCrews(ArrayList<Crew> crews) {
        this.crews = crews;
    }

    public void setCustomers(ArrayList<Customer> customers) {
        this.customers = customers;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // Builds a debug string in which each list prints through its element class's own
        // toString.
        return "EventParametersResponse{" +
                "status=" + status +
                ", customers=" + customers +
                ", crews=" + crews +
                ", message='" + message + '\'' +
                '}';
    }
}
