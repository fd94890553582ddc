/*
 * Gson-mapped reply holding a status code, a message and the Authentication object read from
 * "records", exposed through plain getters and setters.
 */
package com.telbevan.data.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telbevan.data.models.content.Authentication;

public class AuthenticationResponse {

    @SerializedName("status")
    @Expose
    private Integer status;

    /**
     * Null whenever the reply carries no "records" object, so check it before reading from it.
     */
    @SerializedName("records")
    @Expose
    private Authentication authentication;

    @SerializedName("msg")
    @Expose
    private String message;

    public Authentication getAuthentication() {
        return authentication;
    }

    public String getMessage() {
        return message;
    }

    public Integer getStatus() {
        return status;
    }

    public void setAuthentication(Authentication authentication) {
        this.authentication = authentication;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * Prints the whole Authentication through its own toString, so whatever that includes reaches
     * any log this string is written to.
     */
    @Override
    public String toString() {
        return "AuthenticationResponse{" +
                "status=" + status +
                ", authentication=" + authentication +
                ", message='" + message + '\'' +
                '}';
    }
}
