/*
 * Holds the reply for one service: a single Service object under "records", a numeric status and a
 * "msg" text, bound by Gson through the annotated keys.
 */
package com.telbevan.data.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telbevan.data.models.content.Service;

public class ServiceDetailsResponse {
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("msg")
    @Expose
    private String message;
    /**
     * A single object, not a list; the name service is only the Java side of the "records" key.
     */
    @SerializedName("records")
    @Expose
    private Service service;

    public String getMessage() {
        return message;
    }

    public Service getService() {
        return service;
    }

    public Integer getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setService(Service service) {
        this.service = service;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // Includes the nested Service through its own toString.
        return "ServiceDetailsResponse{" +
                "status=" + status +
                ", message='" + message + '\'' +
                ", service=" + service +
                '}';
    }
}
