/*
 * Reply that wraps a nested records object holding the invoice number.
 */
package com.telbevan.data.models.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class InvoiceNumberResponse(
    @Expose @SerializedName("records") val records: Records
) : ResponseTemplate<Unit>() {

    /**
     * Reads records.invoiceNumber so callers skip the nesting.
     */
    val invoiceNumber: String
        get() {
            return records.invoiceNumber
        }
}
