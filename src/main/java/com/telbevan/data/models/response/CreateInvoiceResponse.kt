/*
 * Gson-mapped reply to invoice creation, carrying the new invoice's numeric id.
 */
package com.telbevan.data.models.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CreateInvoiceResponse(
    @Expose @SerializedName("inv_id") val invoiceId: Int
) : ResponseTemplate<Unit>()
