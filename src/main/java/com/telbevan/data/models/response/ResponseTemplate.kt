/*
 * Base reply shape whose status, msg and typed record fields are all nullable and default to null.
 */
package com.telbevan.data.models.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class ResponseTemplate<Model>(
    @Expose @SerializedName("status") val status: Int? = null,
    @Expose @SerializedName("msg") val message: String? = null,
    @Expose @SerializedName("record") val record: Model? = null
)
