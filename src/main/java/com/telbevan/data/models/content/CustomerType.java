/*
 * Gson model for one customer type that maps the JSON keys ct_id and ct_name onto two String
 * fields; the id is kept as a String, not a number.
 */
package com.telbevan.data.models.content;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CustomerType {
    @SerializedName("ct_id")
    @Expose
    private String customerTypeId;
    @SerializedName("ct_name")
    @Expose
    private String customerTypeName;

    public String getCustomerTypeId() {
        return customerTypeId;
    }

    public void setCustomerTypeId(String customerTypeId) {
        this.customerTypeId = customerTypeId;
    }

    public String getCustomerTypeName() {
        return customerTypeName;
    }

    public void setCustomerTypeName(String customerTypeName) {
        this.customerTypeName = customerTypeName;
    }

    @Override
    public String toString() {
        return "CustomerType{" +
                "customerTypeId='" + customerTypeId + '\'' +
                ", customerTypeName='" + customerTypeName + '\'' +
                '}';
    }
}
