/*
 * Page position block of a paged reply that tells whether more pages follow.
 */
package com.telbevan.data.models.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Pagination(
    @Expose @SerializedName("current") val current: Int = 0,
    @Expose @SerializedName("previous") val previous: Int = 0,
    @Expose @SerializedName("next") val next: Int = 0,
    @Expose @SerializedName("last") val last: Int = 0,
    @Expose @SerializedName("info") val info: String = ""
) {
    val hasMoreRecords: Boolean
        get() {
            // True while current differs from last: current 2 and last 5 gives true; 5 and 5 gives
            // false.
            return current != last
        }
}
