/*
 * One customer entry, mapping JSON customer_id and customer_name to an id and a name.
 */
package com.telbevan.data.models.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CustomerShortVersion(
    @Expose @SerializedName("customer_id") val customerId: Int,
    @Expose @SerializedName("customer_name") val name: String
)
