/*
 * Gson model for a customer category, with three String fields read from the customcat_ keys of
 * the JSON. The getters and setters only pass values through, and toString prints all three for
 * logging.
 */
package com.telbevan.data.models.content;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Category {
    /**
     * The id is typed as String, so comparing it with a numeric id needs Integer.parseInt or a
     * string comparison.
     */
    @SerializedName("customcat_id")
    @Expose
    private String customerCategoryId;
    @SerializedName("customcat_name")
    @Expose
    private String customerCategoryName;
    /**
     * Is null when the key is absent, and toString then prints the word null inside the quotes.
     */
    @SerializedName("customcat_desc")
    @Expose
    private String customerCategoryDescription;

    public String getCustomerCategoryDescription() {
        return customerCategoryDescription;
    }

    public String getCustomerCategoryId() {
        return customerCategoryId;
    }

    public String getCustomerCategoryName() {
        return customerCategoryName;
    }

    public void setCustomerCategoryDescription(String customerCategoryDescription) {
        this.customerCategoryDescription = customerCategoryDescription;
    }

    public void setCustomerCategoryId(String customerCategoryId) {
        this.customerCategoryId = customerCategoryId;
    }

    public void setCustomerCategoryName(String customerCategoryName) {
        this.customerCategoryName = customerCategoryName;
    }

    @Override
    public String toString() {
        return "Category{" +
                "customerCategoryId='" + customerCategoryId + '\'' +
                ", customerCategoryName='" + customerCategoryName + '\'' +
                ", customerCategoryDescription='" + customerCategoryDescription + '\'' +
                '}';
    }
}
