/*
 * Nested JSON object carrying the invoice number string under inv_num.
 */
package com.telbevan.data.models.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Records(
    @Expose @SerializedName("inv_num") val invoiceNumber: String
)
