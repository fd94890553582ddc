/*
 * Gson-mapped reply that carries the active customers as short id-and-name entries.
 */
package com.telbevan.data.models.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AllActiveCustomersResponse(
    @Expose @SerializedName("customers") val customers: List<CustomerShortVersion>
) : ResponseTemplate<Unit>()
