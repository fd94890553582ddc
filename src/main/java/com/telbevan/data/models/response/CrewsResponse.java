/*
 * Gson-mapped reply for a list of Crew records together with status, message, iop, pagination and
 * count values. Gson fills each field from its @SerializedName key, and callers read the results
 * through the getters; the setters let code build or adjust an instance by hand. A key absent from
 * the JSON leaves its field null, and that includes the list despite its explicit initializer.
 */
package com.telbevan.data.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telbevan.data.models.content.Crew;

import java.util.ArrayList;

public class CrewsResponse {

    @SerializedName("status")
    @Expose
    private Integer status;

    @SerializedName("msg")
    @Expose
    private String message;

    /**
     * Reads a JSON array of Crew objects from "records"; an empty array yields an empty list.
     */
    @SerializedName("records")
    @Expose
    private ArrayList<Crew> crews = null;

    @SerializedName("iop")
    @Expose
    private Integer iop;
    @SerializedName("pagination")
    @Expose
    private Pagination pagination;
    /**
     * Held as a String, so a caller that needs a number parses it and handles null.
     */
    @SerializedName("count")
    @Expose
    private String count;

    public String getCount() {
        return count;
    }

    public ArrayList<Crew> getCrews() {
        return crews;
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

    public void setCount(String count) {
        this.count = count;
    }

    public void setCrews(ArrayList<Crew> crews) {
        this.crews = crews;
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
        return "CrewsResponse{" +
                "status=" + status +
                ", message='" + message + '\'' +
                ", crews=" + crews +
                ", iop=" + iop +
                ", pagination=" + pagination +
                ", count='" + count + '\'' +
                '}';
    }
}
