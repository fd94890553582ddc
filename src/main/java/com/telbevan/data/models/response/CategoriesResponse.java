/*
 * Gson-mapped reply holding a status code, a message and a list of Category records read from the
 * "records" key. Callers read the values through plain getters, and the setters allow building an
 * instance by hand.
 */
package com.telbevan.data.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telbevan.data.models.content.Category;

import java.util.ArrayList;

public class CategoriesResponse {

    @SerializedName("status")
    @Expose
    private Integer status;

    /**
     * The null initializer is what callers see when "records" is missing; an empty JSON array
     * gives an empty list instead.
     */
    @SerializedName("records")
    @Expose
    private ArrayList<Category> categories = null;
    @SerializedName("msg")
    @Expose
    private String message;

    public ArrayList<Category> getCategories() {
        return categories;
    }

    public String getMessage() {
        return message;
    }

    public Integer getStatus() {
        return status;
    }

    public void setCategories(ArrayList<Category> categories) {
        this.categories = categories;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "CategoriesResponse{" +
                "status=" + status +
                ", categories=" + categories +
                ", message='" + message + '\'' +
                '}';
    }
}
