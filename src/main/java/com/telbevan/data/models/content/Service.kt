/*
 * Holds one service line item parsed from JSON by Gson through the serialized key names, and lets
 * Android pass it between components as a Parcelable. The fields fall into groups by key prefix:
 * the event's service entry (es_), the catalogue item (item_), its category (srvcat_), then
 * currency and custom fields. writeToParcel and the Parcel constructor must handle the fields in
 * exactly the same order. Nullable Ints and the custom field list are preceded by a 0 or 1 flag so
 * that null survives the round trip, and CREATOR rebuilds instances through the Parcel
 * constructor.
 */
package com.telbevan.data.models.content

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class Service(
        @SerializedName("es_id") @Expose var serviceId: String? = null,
        @SerializedName("es_co_id") @Expose var serviceCompanyId: String? = null,
        @SerializedName("es_e_id") @Expose var serviceEventId: String? = null,
        @SerializedName("es_srv_id") @Expose var serviceServiceId: String? = null,
        @SerializedName("es_price") @Expose var servicePrice: String? = null,
        @SerializedName("es_qty") @Expose var serviceQty: String? = null,
        @SerializedName("es_name") @Expose var serviceName: String? = null,
        @SerializedName("es_desc") @Expose var serviceDescription: String? = null,
        @SerializedName("es_total") @Expose var serviceTotal: String? = null,
        @SerializedName("es_tax1") @Expose var serviceTax1: String? = null,
        @SerializedName("es_tax2") @Expose var serviceTax2: String? = null,
        @SerializedName("es_totaltax") @Expose var serviceTotalTax: String? = null,
        @SerializedName("es_last_activity") @Expose var serviceLastActivity: String? = null,

        @SerializedName("item_id") @Expose var itemId: Int? = null,
        @SerializedName("item_co_id") @Expose var itemCompanyId: String? = null,
        @SerializedName("item_name") @Expose var itemName: String? = null,
        @SerializedName("item_cat") @Expose var itemCategory: String? = null,
        @SerializedName("item_price") @Expose var itemPrice: String? = null,
        var itemPriceFormatted: String? = null,
        @SerializedName("item_qty") @Expose var itemQty: String? = null,
        @SerializedName("item_type") @Expose var itemType: Int? = null,
        var itemTypeName: Int? = null,
        @SerializedName("item_tax1") @Expose var itemTax1: String? = null,
        @SerializedName("item_tax_id1") @Expose var itemTaxId1: String? = null,
        @SerializedName("item_tax2") @Expose var itemTax2: String? = null,
        @SerializedName("item_tax_id2") @Expose var itemTaxId2: String? = null,
        @SerializedName("item_unit") @Expose var itemUnit: String? = null,
        @SerializedName("item_desc") @Expose var itemDescription: String? = null,
        @SerializedName("item_supplier") @Expose var itemSupplier: String? = null,
        @SerializedName("item_supplier_id") @Expose var itemSupplierId: String? = null,
        @SerializedName("item_material_cost") @Expose var itemMaterialCost: String? = null,
        @SerializedName("item_equipment_cost") @Expose var itemEquipmentCost: String? = null,
        @SerializedName("item_subcontract_cost") @Expose var itemSubcontractCost: String? = null,
        @SerializedName("item_del") @Expose var itemDel: String? = null,
        @SerializedName("item_inventory") @Expose var itemInventory: String? = null,
        @SerializedName("item_tags") @Expose var itemTags: String? = null,
        @SerializedName("item_last_activity") @Expose var itemLastActivity: String? = null,

        @SerializedName("srvcat_id") @Expose var serviceCategoryId: String? = null,
        @SerializedName("srvcat_co_id") @Expose var serviceCategoryCompanyId: String? = null,
        @SerializedName("srvcat_name") @Expose var serviceCategoryName: String? = null,
        @SerializedName("srvcat_desc") @Expose var serviceCategoryDescription: String? = null,
        @SerializedName("srvcat_root") @Expose var serviceCategoryRoot: String? = null,

        @SerializedName("currency_unicode") @Expose var currencyUnicode: String? = null,
        var currencySymbol: String? = null,

        @SerializedName("cfields") @Expose var customFields: ArrayList<CustomField>? = null

) : Parcelable {

    // Reads values back strictly in the order writeToParcel wrote them. A field added or moved on
    // only one side shifts every later read onto the wrong value. For each nullable Int, the flag
    // is read first and the value is read only when the flag is nonzero.
    @SuppressLint("ParcelClassLoader")
    constructor(parcel: Parcel) : this(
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
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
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
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else arrayListOf<CustomField>().apply {
                // The range bound calls readInt once, before looping, to get the count. For a list
                // written as 1, 2, A, B, the flag 1 has already been consumed, the count is 2, and
                // the loop reads A and B.
                for (x in 0 until parcel.readInt()) {
                    // writeParcelable stores each entry's class name, which readParcelable
                    // resolves through the given class loader to find the matching creator.
                    add(parcel.readParcelable(Service::class.java.classLoader))
                }
            }) {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(serviceId)
        parcel.writeString(serviceCompanyId)
        parcel.writeString(serviceEventId)
        parcel.writeString(serviceServiceId)
        parcel.writeString(servicePrice)
        parcel.writeString(serviceQty)
        parcel.writeString(serviceName)
        parcel.writeString(serviceDescription)
        parcel.writeString(serviceTotal)
        parcel.writeString(serviceTax1)
        parcel.writeString(serviceTax2)
        parcel.writeString(serviceTotalTax)
        parcel.writeString(serviceLastActivity)
        // Null-flag encoding: itemId 42 writes 1 then 42, while null writes only 0. The
        // constructor depends on this flag to decide whether a second int follows.
        itemId?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: run { parcel.writeInt(0) }
        parcel.writeString(itemCompanyId)
        parcel.writeString(itemName)
        parcel.writeString(itemCategory)
        parcel.writeString(itemPrice)
        parcel.writeString(itemPriceFormatted)
        parcel.writeString(itemQty)
        // Uses the same flag encoding; itemType must come before itemTypeName here because the
        // constructor reads them in that order.
        itemType?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: run { parcel.writeInt(0) }
        itemTypeName?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: run { parcel.writeInt(0) }
        parcel.writeString(itemTax1)
        parcel.writeString(itemTaxId1)
        parcel.writeString(itemTax2)
        parcel.writeString(itemTaxId2)
        parcel.writeString(itemUnit)
        parcel.writeString(itemDescription)
        parcel.writeString(itemSupplier)
        parcel.writeString(itemSupplierId)
        parcel.writeString(itemMaterialCost)
        parcel.writeString(itemEquipmentCost)
        parcel.writeString(itemSubcontractCost)
        parcel.writeString(itemDel)
        parcel.writeString(itemInventory)
        parcel.writeString(itemTags)
        parcel.writeString(itemLastActivity)
        parcel.writeString(serviceCategoryId)
        parcel.writeString(serviceCategoryCompanyId)
        parcel.writeString(serviceCategoryName)
        parcel.writeString(serviceCategoryDescription)
        parcel.writeString(serviceCategoryRoot)
        parcel.writeString(currencyUnicode)
        // currencySymbol is written even though it has no JSON mapping, so a value set in code
        // survives the parcel round trip.
        parcel.writeString(currencySymbol)
        // Two entries write 1, 2 and then both parcelables. An empty list writes 1, 0 and comes
        // back as an empty list, while a null list writes only 0 and comes back as null.
        customFields?.let { parcel.writeInt(1); parcel.writeInt(it.size); it.forEach { cf -> parcel.writeParcelable(cf, flags) } }
                ?: run { parcel.writeInt(0) }
    }

    // Reports no special content flags, such as file descriptors, for this object.
    override fun describeContents(): Int {
        return 0
    }

    // Android looks up the creator through a static field named CREATOR, and naming the companion
    // object this way produces that field.
    companion object CREATOR : Parcelable.Creator<Service> {
        override fun createFromParcel(parcel: Parcel): Service {
            // Delegates to the secondary constructor, which performs all of the reading.
            return Service(parcel)
        }

        override fun newArray(size: Int): Array<Service?> {
            // Supplies a correctly sized, null-filled typed array for code that unparcels arrays
            // of Service.
            return arrayOfNulls(size)
        }
    }
}
