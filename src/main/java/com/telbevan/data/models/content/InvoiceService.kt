/*
 * Describes one service line of an invoice as Gson reads it from the server's invrec_* keys, and
 * is parcelable so it can travel in Android bundles. The unannotated fields (assetName, subtotal,
 * taxesValue, total, date) have no JSON name here and keep their defaults until they are assigned
 * after construction.
 */
package com.telbevan.data.models.content

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.telbevan.data.models.response.ResponseTemplate
import com.telbevan.presentation.util.DateUtils
import kotlinx.android.parcel.Parcelize
import org.joda.time.LocalDate

@Parcelize
data class InvoiceService(
    @Expose @SerializedName("invrec_srv_id")
    val itemId: Int = 0,
    @Expose @SerializedName("invrec_srv_name")
    val name: String = "",
    @Expose @SerializedName("invrec_cost")
    val costPerOne: Double = 0.0,
    @Expose @SerializedName("invrec_qty")
    val quantity: Double = 0.0,
    @Expose @SerializedName("invrec_date")
    val dateForServer: String = "",
    @Expose @SerializedName("invrec_tax1")
    val tax1percent: Double = 0.0,
    @Expose @SerializedName("invrec_tax2")
    val tax2percent: Double = 0.0,
    @Expose @SerializedName("invrec_asset_id")
    var assetId: Int = 0,
    @Expose @SerializedName("invrec_srv_desc")
    val description: String? = null,
    var assetName: String = "",
    var subtotal: Double = 0.0,
    var taxesValue: Double = 0.0,
    var total: Double = 0.0,
    var date: LocalDate? = null
) : ResponseTemplate<Unit>(), Parcelable {
    /**
     * Throws NullPointerException while date is still null, because nothing in this class derives
     * date from dateForServer.
     */
    val dateForUser: String
        get() = DateUtils.formatDate(date!!.toDate())
}
