/*
 * Holds one asset record that Gson fills from snake_case JSON keys, and lets that record pass
 * between Android components as a Parcelable. writeToParcel and the private parcel constructor
 * walk the fields in the same fixed order, because a Parcel is read back purely by position.
 * Nullable Ints, both lists, event and invoice each carry a 0/1 presence flag first, and the lists
 * also carry their size. Android rebuilds instances through CREATOR, which hands the parcel to the
 * private constructor.
 */
package com.telbevan.data.models.content

import android.os.Parcel
import android.os.Parcelable
import app.model.enums.AssetStatus
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.telbevan.R

/**
 * Asset Model
 *
 */
data class Asset (
    @Expose
    @SerializedName("assets_id")val assetId: Int? = null,
    @Expose
    @SerializedName("assets_co_id")val companyId: String? = null,
    @Expose
    @SerializedName("address")val address: Address? = null,
    @Expose
    @SerializedName("lines")val lines: ArrayList<Line>? = null,
    @Expose
    @SerializedName("assets_name")val assetName: String? = null,
    @Expose
    @SerializedName("assets_location")val assetLocation: String? = null,
    @Expose
    @SerializedName("assets_country")val assetCountry: String? = null,
    @Expose
    @SerializedName("country_printable_name")val countryPrintableName: String? = null,
    @Expose
    @SerializedName("assets_state")val assetState: String? = null,
    @Expose
    @SerializedName("state_name")val stateName: String? = null,
    @Expose
    @SerializedName("assets_city")val assetCity: String? = null,
    @Expose
    @SerializedName("assets_zip")val assetZip: String? = null,
    @Expose
    @SerializedName("assets_addr")val assetAddress: String? = null,
    @Expose
    @SerializedName("assets_addr2")val assetAddress2: String? = null,
    @Expose
    @SerializedName("assets_status")val assetStatus: Int? = null,
    @Expose
    @SerializedName("assets_inactive_reason")val assetInactiveReason: String? = null,
    @Expose
    @SerializedName("assets_pic")val assetPicture: String? = null,
    @Expose
    @SerializedName("custom_id")val customerId: String? = null,
    @Expose
    @SerializedName("custom_name")val customerName: String? = null,
    @Expose
    @SerializedName("assets_notes")val assetsNotes: String? = null,
    @Expose
    @SerializedName("cfield")val customFields: ArrayList<CustomField>? = null,

    @Expose
    @SerializedName("event")val event: Event? = null,
    @Expose
    @SerializedName("invoices")val invoice: Invoice? = null,
    @Expose
    @SerializedName("estimates")val estimate: Estimate? = null,

    ) : Parcelable {

    // Yields a string resource id rather than text; any status that does not equal the active
    // value, including null, gets the inactive label.
    val assetStatusName : Int
        get() {
            return if (assetStatus == AssetStatus.STATUS_ACTIVE.value) R.string.text_asset_filter_status_active else R.string.text_asset_filter_status_inactive
        }

    // Elements read from the parcel may be null; the lists are passed on unchecked.
    @Suppress("UNCHECKED_CAST")
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        parcel.readParcelable(Asset::class.java.classLoader),

        if (parcel.readInt() != 0) {
            // writeToParcel writes the size right after the presence flag, so a list of two lines
            // is stored as 1, 2, then two parcelables, and exactly that many reads follow here.
            val size = parcel.readInt()
            val list = ArrayList<Line?>(size)
            repeat(size) {
                list.add(parcel.readParcelable(Asset::class.java.classLoader))
            }
            // The cast only changes the static element type; any null that readParcelable returned
            // stays in the list.
            list as ArrayList<Line>
        } else null,

        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),

        if (parcel.readInt() != 0) {
            val size = parcel.readInt()
            val list = ArrayList<CustomField?>(size)
            repeat(size) {
                list.add(parcel.readParcelable(Asset::class.java.classLoader))
            }
            list as ArrayList<CustomField>
        } else null,

        if(parcel.readInt() != 0) {
            // Event and Invoice are rebuilt through their CREATORs instead of readParcelable
            // because writeToParcel writes them inline without a class name, so the reading and
            // writing styles must match or every later read shifts.
            Event.CREATOR.createFromParcel(parcel)
        } else {
            null
        },

        if(parcel.readInt() != 0) {
            Invoice.CREATOR.createFromParcel(parcel)
        } else {
            null
        },

        parcel.readParcelable(Asset::class.java.classLoader)
    )

    // Each write here must line up one-to-one with a read in the private constructor; inserting,
    // removing or reordering a field on only one side corrupts all fields after it.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Parcel has no nullable int, so a flag comes first: a null id writes a single 0, while id
        // 5 writes 1 then 5.
        if (assetId != null) {
            parcel.writeInt(1)
            parcel.writeInt(assetId)
        } else {
            parcel.writeInt(0)
        }

        parcel.writeString(companyId)
        // writeParcelable records null and the class name itself, so address needs no separate
        // presence flag; the same holds for estimate at the end.
        parcel.writeParcelable(address, flags)

        if (lines != null) {
            parcel.writeInt(1)
            // The reader has no other way to know how many readParcelable calls to make, so the
            // count is written before the elements.
            parcel.writeInt(lines.size)
            lines.forEach {
                parcel.writeParcelable(it, flags)
            }
        } else {
            parcel.writeInt(0)
        }

        parcel.writeString(assetName)
        parcel.writeString(assetLocation)
        parcel.writeString(assetCountry)
        parcel.writeString(countryPrintableName)
        parcel.writeString(assetState)
        parcel.writeString(stateName)
        parcel.writeString(assetCity)
        parcel.writeString(assetZip)
        parcel.writeString(assetAddress)
        parcel.writeString(assetAddress2)

        if (assetStatus != null) {
            parcel.writeInt(1)
            parcel.writeInt(assetStatus)
        } else {
            parcel.writeInt(0)
        }

        parcel.writeString(assetInactiveReason)
        parcel.writeString(assetPicture)
        parcel.writeString(customerId)
        parcel.writeString(customerName)
        parcel.writeString(assetsNotes)

        if (customFields != null) {
            parcel.writeInt(1)
            parcel.writeInt(customFields.size)
            customFields.forEach {
                parcel.writeParcelable(it, flags)
            }
        } else {
            parcel.writeInt(0)
        }

        if(event != null) {
            parcel.writeInt(1)
            // Written inline without a class name, which is why the constructor calls
            // Event.CREATOR directly after checking the flag.
            event.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }

        if(invoice != null) {
            parcel.writeInt(1)
            invoice.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }

        // Last field written, matching the final readParcelable in the constructor.
        parcel.writeParcelable(estimate, flags)
    }

    // Returning 0 declares that the parcel carries no special objects such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Asset> {
        override fun createFromParcel(parcel: Parcel): Asset {
            return Asset(parcel)
        }

        /**
         * Parcel uses this when it rebuilds arrays of assets; the slots start as null until they
         * are filled.
         */
        override fun newArray(size: Int): Array<Asset?> {
            return arrayOfNulls(size)
        }
    }
}
