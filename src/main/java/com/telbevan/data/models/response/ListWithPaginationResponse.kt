/*
 * Generic paged list reply; Gson fills records and pagination, and hasMoreRecords reads its answer
 * from pagination.
 */
package com.telbevan.data.models.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class ListWithPaginationResponse<Model>(
    @Expose @SerializedName("iop") val iop: Int = 0,
    @Expose @SerializedName("records") val records: ArrayList<Model> = arrayListOf(),
    @Expose @SerializedName("pagination") val pagination: Pagination = Pagination(),
    @Expose @SerializedName("count") val count: Int = 0
) : ResponseTemplate<Unit>() {

    /**
     * Delegates to Pagination; a default Pagination gives false, since its current and last are
     * both 0.
     */
    val hasMoreRecords: Boolean
        get() {
            return pagination.hasMoreRecords
        }
}
