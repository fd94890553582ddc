/*
 * Gson envelope of a single-transaction call, where records holds one Transaction object rather
 * than an array, together with the status and msg keys. A key absent from the JSON leaves its
 * field null, including the boxed status, so unboxing it without a check throws. The setters allow
 * building an instance by hand, and toString prints status, transaction and message.
 */
package com.telbevan.data.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telbevan.data.models.content.Transaction;

public class TransactionDetailsResponse {
    @SerializedName("status")
    @Expose
    private Integer status;

    @SerializedName("records")
    @Expose
    private Transaction transaction;

    @SerializedName("msg")
    @Expose
    private String message;

    public Transaction getTransaction() {
        return transaction;
    }

    public String getMessage() {
        return message;
    }

    public Integer getStatus() {
        return status;
    }

    public void setTransaction(Transaction transaction) {
        this.transaction = transaction;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "TransactionDetailsResponse{" +
                "status=" + status +
                ", transaction=" + transaction +
                ", message='" + message + '\'' +
                '}';
    }
}
