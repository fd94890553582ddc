package com.telbevan.data.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Error body of a failed call. code tells the case (10003 comes with a fresh token, 10029 and 10030
 * are access and restart codes); an unreadable body gives an empty ApiError with code 0.
 */
public class ApiError {
    @SerializedName("code")
    @Expose
    private int code;

    @SerializedName("token")
    @Expose
    private String token;

    @SerializedName("msg")
    @Expose
    private String message;

    public ApiError() {
    }

    public int getCode() {
        return code;
    }

    public String getToken() {
        return token;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "ApiError{" +
                "code=" + code +
                ", token='" + token + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
