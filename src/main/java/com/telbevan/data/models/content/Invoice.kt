/*
 * Invoice holds one invoice record, with its customer's details and nested lists, that Gson fills
 * from JSON keys and Android passes between components as a Parcel. writeToParcel writes every
 * property in one fixed sequence, and Creator.createFromParcel reads them back in exactly that
 * sequence and hands them positionally to the primary constructor, so the constructor, the writer
 * and the reader must always list properties in the same order. Nullable Ints, the four lists and
 * the nested customer are each preceded by a 1 or 0 presence flag, so a null survives the round
 * trip as null. Nested Asset, InvoiceService and Customer objects are written raw through their
 * own writeToParcel, while History and Attach go through writeParcelable, and each reader matches
 * its writer.
 */
package com.telbevan.data.models.content

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Invoice(
    @SerializedName("inv_id")
    @Expose
    var invoiceId: String ? = null,

    @SerializedName("inv_num")
    @Expose
    var invoiceNumber: String ? = null,

    @SerializedName("inv_po")
    @Expose
    var invoicePo: String ? = null,

    @SerializedName("inv_co_id")
    @Expose
    var invoiceCompanyId: String ? = null,

    @SerializedName("inv_customer_id")
    @Expose
    var customerIdInInvoice: String ? = null,

    @SerializedName("inv_date")
    @Expose
    var invoiceDate: String ? = null,

    var invoiceFormattedDate: String ? = null,

    @SerializedName("inv_is_date")
    @Expose
    var invoiceIsDate: String ? = null,

    @SerializedName("inv_status")
    @Expose
    var invoiceStatus: Int ? = null,

    @SerializedName("inv_notes")
    @Expose
    var invoiceNotes: String ? = null,

    @SerializedName("inv_terms")
    @Expose
    var invoiceTerms: String ? = null,

    @SerializedName("inv_subtotal")
    @Expose
    var invoiceSubtotal: String ? = null,

    var invoiceFormattedSubtotal: String ? = null,

    @SerializedName("inv_discount")
    @Expose
    var invoiceDiscount: String ? = null,

    @SerializedName("inv_discount_price")
    @Expose
    var invoiceDiscountPrice: String ? = null,

    var invoiceFormattedDiscountPrice: String ? = null,

    @SerializedName("inv_discount_type")
    @Expose
    var invoiceDiscountType: String ? = null,

    @SerializedName("inv_tax")
    @Expose
    var invoiceTax: String ? = null,

    var invoiceFormattedTax: String ? = null,

    @SerializedName("inv_total")
    @Expose
    var invoiceTotal: String ? = null,

    var invoiceFormattedTotal: String ? = null,

    @SerializedName("inv_paid_amount")
    @Expose
    var invoicePaidAmount: String ? = null,

    var invoiceFormattedPaidAmount: String ? = null,

    @SerializedName("inv_sent")
    @Expose
    var invoiceSent: String ? = null,

    @SerializedName("inv_sent_email")
    @Expose
    var invoiceSentEmail: String ? = null,

    @SerializedName("inv_sent_mm")
    @Expose
    var invoiceSentMm: String ? = null,

    @SerializedName("inv_view")
    @Expose
    var invoiceView: Int ? = null,

    @SerializedName("inv_arc")
    @Expose
    var invoiceArchive: String ? = null,

    @SerializedName("inv_sent_snailmail")
    @Expose
    var invoiceSentSnailMail: String ? = null,

    @SerializedName("inv_contract")
    @Expose
    var invoiceContract: String ? = null,

    @SerializedName("inv_drop")
    @Expose
    var invoiceDrop: String ? = null,

    @SerializedName("inv_del")
    @Expose
    var invoiceDel: String ? = null,

    @SerializedName("inv_tags")
    @Expose
    var invoiceTags: String ? = null,

    @SerializedName("inv_lbil_id")
    @Expose
    var invoiceLbilId: String ? = null,

    @SerializedName("inv_sent_sms")
    @Expose
    var invoiceSentSms: String ? = null,

    @SerializedName("inv_chargeoff")
    @Expose
    var invoiceChargeOff: String ? = null,

    @SerializedName("inv_pd_penalty")
    @Expose
    var invoicePdPenalty: String ? = null,

    @SerializedName("inv_comment")
    @Expose
    var invoiceComment: String ? = null,

    @SerializedName("inv_intuit_id")
    @Expose
    var invoiceIntuitId: String ? = null,

    @SerializedName("inv_date_iostime")
    @Expose
    var invoiceDateIostime: String ? = null,

    @SerializedName("invstatus_id")
    @Expose
    var invoiceStatusId: String ? = null,

    @SerializedName("invstatus_name")
    @Expose
    var invoiceStatusName: String ? = null,

    @SerializedName("inv_custom_id")
    @Expose
    var customerId: String ? = null,

    @SerializedName("custom_company_name")
    @Expose
    var customerCompanyName: String ? = null,

    @SerializedName("custom_email")
    @Expose
    var customerEmail: String ? = null,

    @SerializedName("custom_firstname")
    @Expose
    var customerFirstName: String ? = null,

    @SerializedName("custom_lastname")
    @Expose
    var customerLastName: String ? = null,

    @SerializedName("custom_country")
    @Expose
    var customerCountry: String ? = null,

    @SerializedName("custom_state")
    @Expose
    var customerState: String ? = null,

    @SerializedName("custom_city")
    @Expose
    var customerCity: String ? = null,

    @SerializedName("custom_addr")
    @Expose
    var customerAddress: String ? = null,

    @SerializedName("custom_addr2")
    @Expose
    var customerAddress2: String ? = null,

    @SerializedName("custom_zip")
    @Expose
    var customerZip: String ? = null,

    @SerializedName("custom_pic")
    @Expose
    var customerPicture: String ? = null,

    @SerializedName("custom_ccemail")
    @Expose
    var customerCcEmail: String ? = null,

    @SerializedName("assets")
    @Expose
    var assets: ArrayList<Asset>? = null,

    @SerializedName("history")
    @Expose
    var history: ArrayList<History>? = null,

    @SerializedName("attach")
    @Expose
    var attach: ArrayList<Attach>? = null,

    @SerializedName("custom_outstanding")
    @Expose
    var customerOutstanding: String ? = null,

    @SerializedName("custom_credit")
    @Expose
    var customerCredit: String ? = null,

    var customerFormattedOutstanding: String ? = null,

    var customerFormattedCredit: String ? = null,

    var customerLocation: String ? = null,

    @SerializedName("invoicesDraft")
    @Expose
    var invoicesDraft: String ? = null,

    @SerializedName("invoicesPaid")
    @Expose
    var invoicesPaid: String ? = null,

    @SerializedName("invoicesPartial")
    @Expose
    var invoicesPartial: String ? = null,

    @SerializedName("invoicesPastDue")
    @Expose
    var invoicesPastDue: String ? = null,

    @SerializedName("invoicesPending")
    @Expose
    var invoicesPending: String ? = null,

    @SerializedName("invoicesTotal")
    @Expose
    var invoicesTotal: String ? = null,

    @SerializedName("items")
    @Expose
    var invoiceServices: List<InvoiceService>? = null,

    var customer: Customer? = null
) : Parcelable {
    // Returns 0 because no property writes a file descriptor into the parcel.
    override fun describeContents(): Int = 0

    // The write order here is the wire format read by Creator.createFromParcel; adding, removing
    // or moving a line without the matching change there shifts every later read onto the wrong
    // bytes.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest){
            writeString(invoiceId)
            writeString(invoiceNumber)
            writeString(invoicePo)
            writeString(invoiceCompanyId)
            writeString(customerIdInInvoice)
            writeString(invoiceDate)
            writeString(invoiceFormattedDate)
            writeString(invoiceIsDate)
            // A nullable Int cannot be written with writeInt alone, so a flag comes first: status
            // 3 writes 1 then 3, and null writes only 0. The ?: 0 is never taken after the null
            // check; it is there because a var property cannot be smart-cast to Int.
            if(invoiceStatus != null){
                writeInt(1)
                writeInt(invoiceStatus ?: 0)
            }else writeInt(0)
            writeString(invoiceNotes)
            writeString(invoiceTerms)
            writeString(invoiceSubtotal)
            writeString(invoiceFormattedSubtotal)
            writeString(invoiceDiscount)
            writeString(invoiceDiscountPrice)
            writeString(invoiceFormattedDiscountPrice)
            writeString(invoiceDiscountType)
            writeString(invoiceTax)
            writeString(invoiceFormattedTax)
            writeString(invoiceTotal)
            writeString(invoiceFormattedTotal)
            writeString(invoicePaidAmount)
            writeString(invoiceFormattedPaidAmount)
            writeString(invoiceSent)
            writeString(invoiceSentEmail)
            writeString(invoiceSentMm)
            // Same flag-then-value encoding as invoiceStatus, so null and 0 stay distinguishable
            // after reading.
            if(invoiceView != null){
                writeInt(1)
                writeInt(invoiceView ?: 0)
            }else writeInt(0)
            writeString(invoiceArchive)
            writeString(invoiceSentSnailMail)
            writeString(invoiceContract)
            writeString(invoiceDrop)
            writeString(invoiceDel)
            writeString(invoiceTags)
            writeString(invoiceLbilId)
            writeString(invoiceSentSms)
            writeString(invoiceChargeOff)
            writeString(invoicePdPenalty)
            writeString(invoiceComment)
            writeString(invoiceIntuitId)
            writeString(invoiceDateIostime)
            writeString(invoiceStatusId)
            writeString(invoiceStatusName)
            writeString(customerId)
            writeString(customerCompanyName)
            writeString(customerEmail)
            writeString(customerFirstName)
            writeString(customerLastName)
            writeString(customerCountry)
            writeString(customerState)
            writeString(customerCity)
            writeString(customerAddress)
            writeString(customerAddress2)
            writeString(customerZip)
            writeString(customerPicture)
            writeString(customerCcEmail)
            // Lists use flag, size, then elements: null writes 0, an empty list writes 1 then 0
            // and reads back as an empty list, and two assets write 1, 2, then both bodies. Each
            // Asset writes itself with no class-name header, so the reader must call Asset.CREATOR
            // directly.
            if (assets != null){
                writeInt(1)
                writeInt(assets?.size ?: 0)
                assets?.forEach {
                    it.writeToParcel(dest, 0)
                }
            }else writeInt(0)
            // writeParcelable puts the element's class name before its body, which is why the
            // reader uses readParcelable with a class loader instead of a fixed CREATOR. The
            // caller's flags are passed on here, while the raw nested writes pass 0.
            if (history != null){
                writeInt(1)
                writeInt(history?.size ?: 0)
                history?.forEach {
                    writeParcelable(it, flags)
                }
            }else writeInt(0)
            // Same encoding as history; attach elements are written with writeParcelable and read
            // back with readParcelable.
            if (attach != null){
                writeInt(1)
                writeInt(attach?.size ?: 0)
                attach?.forEach {
                    writeParcelable(it, flags)
                }
            }else writeInt(0)
            writeString(customerOutstanding)
            writeString(customerCredit)
            writeString(customerFormattedOutstanding)
            writeString(customerFormattedCredit)
            writeString(customerLocation)
            writeString(invoicesDraft)
            writeString(invoicesPaid)
            writeString(invoicesPartial)
            writeString(invoicesPastDue)
            writeString(invoicesPending)
            writeString(invoicesTotal)
            // invoiceServices is a List but is read back as an ArrayList, so the concrete list
            // type after a round trip may differ from the one that was written. Elements are
            // written raw, and the reader looks up InvoiceService's CREATOR by reflection.
            if (invoiceServices != null){
                writeInt(1)
                writeInt(invoiceServices?.size ?: 0)
                invoiceServices?.forEach {
                    it.writeToParcel(dest, 0)
                }
            }else writeInt(0)
            // Only a flag precedes the nested customer, with no size or class name, so the reader
            // must call Customer.CREATOR right after a 1.
            if(customer != null){
                writeInt(1)
                customer?.writeToParcel(dest, 0)
            }else writeInt(0)
        }
    }

    // Rebuilds an Invoice by reading values in the exact order writeToParcel wrote them,
    // collecting them in locals before one constructor call at the end.
    class Creator : Parcelable.Creator<Invoice> {

        override fun createFromParcel(source: Parcel): Invoice {
            return with(source){
                val invoiceId = readString()
                val invoiceNumber = readString()
                val invoicePo = readString()
                val invoiceCompanyId = readString()
                val customerIdInInvoice = readString()
                val invoiceDate = readString()
                val invoiceFormattedDate = readString()
                val invoiceIsDate = readString()
                // Reads the presence flag first and the value only when the flag is non-zero,
                // mirroring the writer; a 0 flag leaves the value null and consumes no further
                // bytes.
                var invoiceStatus : Int ? = null
                if (readInt() != 0) {
                    invoiceStatus = readInt()
                }
                val invoiceNotes = readString()
                val invoiceTerms = readString()
                val invoiceSubtotal = readString()
                val invoiceFormattedSubtotal = readString()
                val invoiceDiscount = readString()
                val invoiceDiscountPrice = readString()
                val invoiceFormattedDiscountPrice = readString()
                val invoiceDiscountType = readString()
                val invoiceTax = readString()
                val invoiceFormattedTax = readString()
                val invoiceTotal = readString()
                val invoiceFormattedTotal = readString()
                val invoicePaidAmount = readString()
                val invoiceFormattedPaidAmount = readString()
                val invoiceSent = readString()
                val invoiceSentEmail = readString()
                val invoiceSentMm = readString()
                // Reads invoiceView with the same flag-then-value layout used for invoiceStatus.
                var invoiceView : Int ? = null
                if (readInt() != 0) {
                    invoiceView = readInt()
                }
                val invoiceArchive = readString()
                val invoiceSentSnailMail = readString()
                val invoiceContract = readString()
                val invoiceDrop = readString()
                val invoiceDel = readString()
                val invoiceTags = readString()
                val invoiceLbilId = readString()
                val invoiceSentSms = readString()
                val invoiceChargeOff = readString()
                val invoicePdPenalty = readString()
                val invoiceComment = readString()
                val invoiceIntuitId = readString()
                val invoiceDateIostime = readString()
                val invoiceStatusId = readString()
                val invoiceStatusName = readString()
                val customerId = readString()
                val customerCompanyName = readString()
                val customerEmail = readString()
                val customerFirstName = readString()
                val customerLastName = readString()
                val customerCountry = readString()
                val customerState = readString()
                val customerCity = readString()
                val customerAddress = readString()
                val customerAddress2 = readString()
                val customerZip = readString()
                val customerPicture = readString()
                val customerCcEmail = readString()

                // Reads flag, then size, then exactly size Asset bodies through Asset.CREATOR,
                // matching the raw writes; the list is pre-sized to that count. A 0 flag leaves
                // assets null.
                var assets : ArrayList<Asset> ? = null
                if (readInt() != 0) {
                    val size = readInt()
                    assets = ArrayList<Asset>(size)
                     repeat(size){
                         assets!!.add(Asset.CREATOR.createFromParcel(source))
                    }
                }

                // readParcelable reads the class name written by writeParcelable and resolves it
                // with Invoice's class loader. List elements are non-null by type, so the writer
                // never writes a null entry here, and the !! turns any unexpected null into an
                // immediate NullPointerException rather than a null element.
                var history : ArrayList<History> ? = null
                if (readInt() != 0) {
                    val size = readInt()
                    history = ArrayList<History>(size)
                    repeat(size){
                        history!!.add(readParcelable<History>(Invoice::class.java.classLoader)!!)
                    }
                }

                // Same read loop as history, for Attach entries written with writeParcelable.
                var attach : ArrayList<Attach> ? = null
                if (readInt() != 0) {
                    val size = readInt()
                    attach = ArrayList<Attach>(size)
                    repeat(size){
                        attach!!.add(readParcelable<Attach>(Invoice::class.java.classLoader)!!)
                    }
                }

                // These plain strings sit between attach and invoiceServices in the writer, so
                // they must be read at exactly this point.
                val customerOutstanding = readString()
                val customerCredit = readString()
                val customerFormattedOutstanding = readString()
                val customerFormattedCredit = readString()
                val customerLocation = readString()
                val invoicesDraft = readString()
                val invoicesPaid = readString()
                val invoicesPartial = readString()
                val invoicesPastDue = readString()
                val invoicesPending = readString()
                val invoicesTotal = readString()

                // A local var is smart-cast after assignment, so the loop below adds without !!,
                // unlike the assets, history and attach loops.
                var invoiceServices : ArrayList<InvoiceService> ? = null
                if (readInt() != 0) {
                    val size = readInt()
                    invoiceServices = ArrayList<InvoiceService>(size)
                     repeat(size){
                         // @Parcelize makes CREATOR for the JVM only, out of Kotlin's sight: fetch it by name
                         @Suppress("UNCHECKED_CAST")
                         invoiceServices.add((InvoiceService::class.java.getField("CREATOR").get(null) as Parcelable.Creator<InvoiceService>).createFromParcel(source))
                     }
                }
                // A non-zero flag means Customer's raw body follows directly, and Customer.CREATOR
                // consumes it; the writer wrote nothing after the 0 flag.
                var customer : Customer ? = null
                if (readInt() != 0) {
                    customer = Customer.CREATOR.createFromParcel(source)
                }

                // Arguments are positional and most share the type String?, so a property inserted
                // or moved in the constructor still compiles while silently putting values in the
                // wrong fields; this list must track the constructor's order.
                Invoice(
                    invoiceId,
                    invoiceNumber,
                    invoicePo,
                    invoiceCompanyId,
                    customerIdInInvoice,
                    invoiceDate,
                    invoiceFormattedDate,
                    invoiceIsDate,
                    invoiceStatus,
                    invoiceNotes,
                    invoiceTerms,
                    invoiceSubtotal,
                    invoiceFormattedSubtotal,
                    invoiceDiscount,
                    invoiceDiscountPrice,
                    invoiceFormattedDiscountPrice,
                    invoiceDiscountType,
                    invoiceTax,
                    invoiceFormattedTax,
                    invoiceTotal,
                    invoiceFormattedTotal,
                    invoicePaidAmount,
                    invoiceFormattedPaidAmount,
                    invoiceSent,
                    invoiceSentEmail,
                    invoiceSentMm,
                    invoiceView,
                    invoiceArchive,
                    invoiceSentSnailMail,
                    invoiceContract,
                    invoiceDrop,
                    invoiceDel,
                    invoiceTags,
                    invoiceLbilId,
                    invoiceSentSms,
                    invoiceChargeOff,
                    invoicePdPenalty,
                    invoiceComment,
                    invoiceIntuitId,
                    invoiceDateIostime,
                    invoiceStatusId,
                    invoiceStatusName,
                    customerId,
                    customerCompanyName,
                    customerEmail,
                    customerFirstName,
                    customerLastName,
                    customerCountry,
                    customerState,
                    customerCity,
                    customerAddress,
                    customerAddress2,
                    customerZip,
                    customerPicture,
                    customerCcEmail,
                    assets,
                    history,
                    attach,
                    customerOutstanding,
                    customerCredit,
                    customerFormattedOutstanding,
                    customerFormattedCredit,
                    customerLocation,
                    invoicesDraft,
                    invoicesPaid,
                    invoicesPartial,
                    invoicesPastDue,
                    invoicesPending,
                    invoicesTotal,
                    invoiceServices,
                    customer
                )
            }

        }

        /**
         * Supplies a null-filled array of the requested size for Parcel's array reading of
         * Invoice.
         */
        override fun newArray(size: Int): Array<Invoice?> = arrayOfNulls(size)
    }

    // Android finds a Parcelable's CREATOR as a public static field by reflection; @JvmField
    // exposes this companion property as that static field instead of behind a getter.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Invoice> = Creator()
    }
}
