/*
 * Holds one scheduled event as read from JSON by Gson and carries it between Android components as
 * a Parcelable. Fields with @SerializedName and @Expose map to the JSON keys shown. Fields without
 * @Expose are skipped by a Gson built with excludeFieldsWithoutExposeAnnotation, but the parcel
 * still carries them. Serialization is split across writeToParcel and the Parcel constructor,
 * which must stay in lockstep: same field order and the same null-marking convention on both
 * sides. The remaining helpers read the job start/stop/pause flags and turn eventDate into
 * strings.
 */
package com.telbevan.data.models.content

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.telbevan.presentation.util.DateUtils
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Every constructor parameter has a default of null, so on the JVM Kotlin also generates a
 * no-argument constructor, and Gson can use it to create an instance before filling fields. Being
 * a data class, equals, hashCode and copy cover every parameter, including the nested lists and
 * customer. Adding, removing or reordering a parameter shifts the positional arguments of the
 * Parcel constructor, so the write order in writeToParcel has to change with it.
 */
data class Event(

    /* E_ID - event ID on the server */
    @SerializedName("e_id")
    @Expose
    var eventId: String? = null,

   /* CO_ID - company ID */
   @SerializedName("e_co_id")
   @Expose
  var eventCompanyId: String? = null,

    /* CUSTOMER_ID - customer ID */
    @SerializedName("e_customer_id")
    @Expose
    var eventCustomerId: String? = null,

    /* CREW ID */
    @SerializedName("e_crew")
    @Expose
    var eventCrew: String? = null,

    /* ASSETS_ID - assets ID */
    @SerializedName("e_asset_id")
    @Expose
    var eventAssetId: String? = null,

    /* LOCATION */
    @SerializedName("e_location")
    @Expose
    var eventLocation: String? = null,

    /* DATE */
    @SerializedName("e_datetime")
    @Expose
    var eventDatetime: String? = null,

    /* DATE AS OBJECT */
    @SerializedName("e_date")
    @Expose
    var eventDate: Date? = null,

    /* YEAR */
    @SerializedName("e_year")
    @Expose
    var eventYear: String? = null,

    /* MONTH */
    @SerializedName("e_month")
    @Expose
    var eventMonth: String? = null,

    /* WEEK */
    @SerializedName("e_week")
    @Expose
    var eventWeek: String? = null,

    /* IS TIME SPECIFIED */
    @SerializedName("e_istime")
    @Expose
    var eventIsTime: Int? = null,

    /* START TIME */
    @SerializedName("e_time_start")
    @Expose
    var eventTimeStart: String? = null,

    /* START TIME */
    var eventTimeStartFormatted: String? = null,

    /* END TIME */
    @SerializedName("e_time_end")
    @Expose
    var eventTimeEnd: String? = null,

    /* END TIME */
    var eventTimeEndFormatted: String? = null,

    /* TITLE */
    @SerializedName("e_title")
    @Expose
    var eventTitle: String? = null,

    /* RECURRING ID */
    @SerializedName("e_recurring_id")
    @Expose
    var eRecurringId: String? = null,

    /* CLOSE */
    @SerializedName("e_close")
    @Expose
    var eventClose: Int? = null,

    /* TYPE */
    @SerializedName("e_type")
    @Expose
    var eventType: Int? = null,

    /* STATUS */
    @SerializedName("e_status")
    @Expose
    var eventStatus: Int? = null,

    /* INVOICE */
    @SerializedName("e_invoice_id")
    @Expose
    var eventInvoiceId: String? = null,

    /* JOB ID */
    @SerializedName("e_job_id")
    @Expose
    var eventJobId: String? = null,

    /* EVENT DESCRIPTION */
    @SerializedName("e_desc")
    @Expose
    var eventDescription: String? = null,

    /* EVENT COST */
    @SerializedName("e_cost")
    @Expose
    var eventCost: String? = null,

    /* EXPENSES ID */
    @SerializedName("e_expenses_id")
    @Expose
    var eventExpensesId: String? = null,

    /* DESCRIPTION RESULT */
    @SerializedName("e_desc_result")
    @Expose
    var eventDescriptionResult: String? = null,

    /* EQUIPMENT ID */
    @SerializedName("e_equip_id")
    @Expose
    var eventEquipmentId: String? = null,

    /* EVENT MAINTENANCE COST */
    @SerializedName("e_maint_cost")
    @Expose
    var eventMaintenanceCost: String? = null,

    /* EVENT MAINTENANCE COST - with currency and format */
    var eventMaintenanceCostFormatted: String? = null,

    /* EVENT MAINTENANCE SUBTOTAL COST */
    @SerializedName("e_maint_subtotal")
    @Expose
    var eventMaintenanceSubtotalCost: String? = null,

    /* EVENT MAINTENANCE SUBTOTAL COST - with currency and format */
    var eventMaintenanceSubtotalCostFormatted: String? = null,

    /* EVENT MAINTENANCE TAX 1 */
    @SerializedName("e_maint_tax1")
    @Expose
    var eventMaintenanceTax1: String? = null,

    /* EVENT MAINTENANCE TAX 1 AMOUNT */
    @SerializedName("e_maint_tax1_amount")
    @Expose
    var eventMaintenanceTax1Amount: String? = null,

    /* EVENT MAINTENANCE TAX 1 AMOUNT - with currency and format */
    var eventMaintenanceTax1FormattedAmount: String? = null,

    /* EVENT MAINTENANCE TAX 2 */
    @SerializedName("e_maint_tax2")
    @Expose
    var eventMaintenanceTax2: String? = null,

    /* EVENT MAINTENANCE TAX 2 AMOUNT */
    @SerializedName("e_maint_tax2_amount")
    @Expose
    var eventMaintenanceTax2Amount: String? = null,

    /* EVENT MAINTENANCE TAX 2 AMOUNT - with currency and format */
    var eventMaintenanceTax2FormattedAmount: String? = null,

    /* IS INVOICE */
    @SerializedName("e_is_invoice")
    @Expose
    var eventIsInvoice: Int? = null,

    /* TIME SPENT */
    @SerializedName("e_time_spent")
    @Expose
    var eventTimeSpent: Int? = null,

    /* TIME SPENT HOURS */
    var eventTimeSpentHours: Int? = null,

    /* TIME SPENT MINUTES */
    var eventTimeSpentMins: Int? = null,

    /* EVENT SORT ORDER */
    @SerializedName("e_sort_id")
    @Expose
    var eventSortId: String? = null,

    /* TIME END */
    @SerializedName("e_datetime_end")
    @Expose
    var eventDatetimeEnd: String? = null,

    /* CONTRACT */
    @SerializedName("e_contract")
    @Expose
    var eventContract: String? = null,

    /* EVENT OUT OF SERVICE */
    @SerializedName("e_oos")
    @Expose
    var eventOutOfService: Int? = null,

    /* EVENT OUT OF SERVICE REASON */
    @SerializedName("e_oos_reason")
    @Expose
    var eventOosReason: String? = null,

    /* EVENT COLOR */
    @SerializedName("e_color")
    @Expose
    var eventColor: String? = null,

    /* EVENT MORE OPTION */
    @SerializedName("e_more_option")
    @Expose
    var eventMoreOption: Int? = null,

    /* EVENT JOB START */
    @SerializedName("e_job_start")
    @Expose
    var  eventJobStart: Int? = null,

    /* EVENT JOB STOP */
    @SerializedName("e_job_stop")
    @Expose
    var  eventJobStop: Int? = null,

    /* EVENT JOB PAUSE */
    @SerializedName("e_job_pause")
    @Expose
    var  eventJobPause: Int? = null,

    /* EVENT JOB START TIME */
    @SerializedName("e_job_start_time")
    @Expose
    var  eventJobStartTime: String? = null,

    /* EVENT JOB START TIME */
    var  eventJobStartTimeFormatted: String? = null,

    /* EVENT JOB STOP TIME */
    @SerializedName("e_job_stop_time")
    @Expose
    var  eventJobStopTime: String? = null,

    /* EVENT JOB SPENT MINUTES */
    @SerializedName("e_job_spent_minutes")
    @Expose
    var  eventJobSpentMinutes: String? = null,

    /* EVENT RESULT */
    @SerializedName("e_result")
    @Expose
    var  eventResult: String? = null,

    /* EVENT DELETED STATUS */
    @SerializedName("e_del")
    @Expose
    var  eventDel: String? = null,

    /* EVENT LAST ACTIVITY */
    @SerializedName("e_last_activity")
    @Expose
    var  eventLastActivity: String? = null,

    /* CREW NAME (defined by crew id) */
    @SerializedName("crew_name")
    @Expose
    var  crewName: String? = null,

    /* CUSTOM COMPANY NAME */
    // "custom_name" is accepted as an alternative key
    @SerializedName(value = "custom_company_name", alternate = ["custom_name"])
    @Expose
    var customCompanyName: String? = null,

    /* ASSET NAME (defined by asset id) */
    @SerializedName("assets_name")
    @Expose
    var  assetsName: String? = null,

    /* ET NAME (defined by event type id) */
    @SerializedName("et_name")
    @Expose
    var  eventTypeName: String? = null,

    /* EQUIPMENT NAME (defined by equipment id) */
    @SerializedName("equip_name")
    @Expose
    var  equipmentName: String? = null,

    /* CONTRACT TITLE (defined by contract id) */
    @SerializedName("contract_title")
    @Expose
    var  contractTitle: String? = null,

    /* EVENT CURRENCY */
    var  eventCurrency: String? = null,

    @SerializedName("customer")
    @Expose
    var customer: Customer? = null,

    @SerializedName("services")
    @Expose
    var services: ArrayList<Service>? = null,

    @SerializedName("employees")
    @Expose
    var employees: ArrayList<Employee>? = null,

    @SerializedName("crews")
    @Expose
    var crews: ArrayList<Crew>? = null,

    @SerializedName("cfields")
    @Expose
    var customFields: ArrayList<CustomField>? = null,

    /* LOCATION STATUS */
    @SerializedName("e_location_status")
    @Expose
    var  locationStatus: Int? = null,

    /* Keeps location geocode */
    @SerializedName("e_loc_geo")
    @Expose
    var  locationGeocode: LocationGeocode? = null,

    /* EVENTS OPEN */
    @SerializedName("open")
    @Expose
    var  eventOpen: String? = null,

    /* EVENTS COMPLETED */
    @SerializedName("close")
    @Expose
    var  eventCompleted: String? = null,

    /* EVENTS NOT SERVICED */
    @SerializedName("not_serviced")
    @Expose
    var  eventNotServiced: String? = null

) : Parcelable {

    // Rebuilds an Event by passing one read per primary-constructor parameter, in declaration
    // order, which must be the exact order writeToParcel wrote them. Kotlin evaluates arguments
    // left to right, so in each nullable Int the flag read happens before the value read. For
    // example, eventIsTime = 5 was written as 1 then 5: the flag 1 is read first and 5 becomes the
    // value, while a null was written as a single 0 and reads back as null. readString restores
    // null strings by itself and needs no flag. eventDate comes back through readSerializable cast
    // to Date?.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readSerializable() as Date?,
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
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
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
        if (parcel.readInt() == 0) null else Customer.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else ArrayList<Service>().apply {
            // A presence flag of 0 means the list was null. Otherwise a size follows, then that
            // many Services. A size of 0 gives an empty list, which stays distinct from null. Each
            // Service is decoded directly by Service.CREATOR with no class-name header, matching
            // the direct service.writeToParcel call on the write side.
            val _size = parcel.readInt()
            for(i in 0 until _size) {
                add(Service.CREATOR.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else ArrayList<Employee>().apply {
            // Unlike services, each Employee is read with readParcelable, which first reads the
            // class name that writeParcelable put in front of the data. It resolves that name
            // using Event's class loader.
            val size = parcel.readInt()
            for(i in 0 until size) {
                add(parcel.readParcelable(Event::class.java.classLoader))
            }
        },
        if (parcel.readInt() == 0) null else ArrayList<Crew>().apply {
            // Crews follow the same flag, size and readParcelable scheme as employees, so their
            // write side must keep using writeParcelable.
            val size = parcel.readInt()
            for(i in 0 until size) {
                add(parcel.readParcelable(Event::class.java.classLoader))
            }
        },
        if (parcel.readInt() == 0) null else ArrayList<CustomField>().apply {
            // Custom fields use the same scheme. The read after this block is locationStatus, so
            // the count read here must match what was written, or every later value shifts.
            val size = parcel.readInt()
            for(i in 0 until size) {
                add(parcel.readParcelable(Event::class.java.classLoader))
            }
        },
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readParcelable(Event::class.java.classLoader),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Checks if event starts running.
     *
     * @return status if event started running.
     */
    fun isStart(): Boolean {
        // Only the value 1 counts as started. Null, 0 or any other number such as 2 returns false.
        return eventJobStart?.let{ it == 1 } ?: false
    }

    /**
     * Checks if event stops running.
     *
     * @return status if event stopped running.
     */
    fun isStop(): Boolean {
        // Same rule as isStart applied to eventJobStop: true only when the stored value is exactly
        // 1.
        return eventJobStop?.let{ it == 1 } ?: false
    }

    /**
     * Checks if event is paused.
     *
     * @return status if event is paused.
     */
    fun isPause(): Boolean {
        // Same rule applied to eventJobPause: null or any value but 1 gives false.
        return eventJobPause?.let{ it == 1 } ?: false
    }

    /**
     * Get date as String in format yyyy-MM-dd
     *
     * @return output date string
     */
    fun getEventDateString(): String {
        // A new formatter is built on each call, using the default locale and time zone. The
        // pattern gives a four-digit year, a two-digit month and a two-digit day joined by dashes.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        // eventDate must be set before calling. Nothing here substitutes a value for null, and
        // DateFormat does not format a null date.
        return simpleDateFormat.format(eventDate)
    }

    /**
     * Get date as String formatted for the user
     *
     * @return output date string
     */
    fun getEventFormattedDate(): String {
        // The !! throws a NullPointerException when eventDate is null. The text of the result is
        // decided entirely by DateUtils.formatDate.
        return DateUtils.formatDate(eventDate!!)
    }

    // Writes every field in constructor-declaration order, since the Parcel constructor reads back
    // positionally. The flags value is passed on only to the writeParcelable calls. Customer and
    // Service entries are written with 0.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(eventId)
        parcel.writeString(eventCompanyId)
        parcel.writeString(eventCustomerId)
        parcel.writeString(eventCrew)
        parcel.writeString(eventAssetId)
        parcel.writeString(eventLocation)
        parcel.writeString(eventDatetime)
        // writeSerializable accepts a null Date, and readSerializable returns it as null again.
        parcel.writeSerializable(eventDate)
        parcel.writeString(eventYear)
        parcel.writeString(eventMonth)
        parcel.writeString(eventWeek)
        // Nullable Int encoding used throughout: 1 followed by the value, or a single 0 for null.
        // let returns the Unit from writeInt, which is non-null, so the elvis branch runs only
        // when the field itself is null.
        eventIsTime?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(eventTimeStart)
        parcel.writeString(eventTimeStartFormatted)
        parcel.writeString(eventTimeEnd)
        parcel.writeString(eventTimeEndFormatted)
        parcel.writeString(eventTitle)
        parcel.writeString(eRecurringId)
        // Same flag-then-value encoding for eventClose, eventType and eventStatus, which the
        // constructor reads back-to-back after the title and recurring id.
        eventClose?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        eventType?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        eventStatus?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(eventInvoiceId)
        parcel.writeString(eventJobId)
        parcel.writeString(eventDescription)
        parcel.writeString(eventCost)
        parcel.writeString(eventExpensesId)
        parcel.writeString(eventDescriptionResult)
        parcel.writeString(eventEquipmentId)
        parcel.writeString(eventMaintenanceCost)
        parcel.writeString(eventMaintenanceCostFormatted)
        parcel.writeString(eventMaintenanceSubtotalCost)
        parcel.writeString(eventMaintenanceSubtotalCostFormatted)
        parcel.writeString(eventMaintenanceTax1)
        parcel.writeString(eventMaintenanceTax1Amount)
        parcel.writeString(eventMaintenanceTax1FormattedAmount)
        parcel.writeString(eventMaintenanceTax2)
        parcel.writeString(eventMaintenanceTax2Amount)
        parcel.writeString(eventMaintenanceTax2FormattedAmount)
        // The four time and invoice Ints are written consecutively. Their order here must match
        // the four consecutive flagged reads in the constructor.
        eventIsInvoice?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        eventTimeSpent?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        eventTimeSpentHours?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        eventTimeSpentMins?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(eventSortId)
        parcel.writeString(eventDatetimeEnd)
        parcel.writeString(eventContract)
        // eventOutOfService sits between eventContract and eventOosReason, the same position the
        // constructor expects its flagged read.
        eventOutOfService?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(eventOosReason)
        parcel.writeString(eventColor)
        eventMoreOption?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        // The three job-state flags read by isStart, isStop and isPause travel as flagged Ints, so
        // a null survives the round trip and still reads as false.
        eventJobStart?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        eventJobStop?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        eventJobPause?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        // Strings from the job start time through eventCurrency are written unflagged, because
        // writeString handles null itself.
        parcel.writeString(eventJobStartTime)
        parcel.writeString(eventJobStartTimeFormatted)
        parcel.writeString(eventJobStopTime)
        parcel.writeString(eventJobSpentMinutes)
        parcel.writeString(eventResult)
        parcel.writeString(eventDel)
        parcel.writeString(eventLastActivity)
        parcel.writeString(crewName)
        parcel.writeString(customCompanyName)
        parcel.writeString(assetsName)
        parcel.writeString(eventTypeName)
        parcel.writeString(equipmentName)
        parcel.writeString(contractTitle)
        parcel.writeString(eventCurrency)
        // Customer is written without a class-name header by calling its own writeToParcel. For
        // that reason the constructor decodes it with Customer.CREATOR directly. Changing one side
        // to writeParcelable without the other would misalign every later read.
        customer?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel,0)
        } ?: parcel.writeInt(0)
        // The list is written as a presence flag, then the count, then each Service's raw data. An
        // empty list writes 1 then 0.
        services?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            for(service in it) {
                service.writeToParcel(parcel, 0)
            }
        } ?: parcel.writeInt(0)
        // Employees go through writeParcelable, which puts a class name before each element. The
        // reader depends on that header to pick the right creator.
        employees?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            for(employee in it) {
                parcel.writeParcelable(employee, flags)
            }
        } ?: parcel.writeInt(0)
        // Crews use the same flag, count and writeParcelable layout as employees.
        crews?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            for(crew in it) {
                parcel.writeParcelable(crew , flags)
            }
        } ?: parcel.writeInt(0)
        // Custom fields use the same layout. The count written here tells the reader exactly how
        // many elements to consume before locationStatus.
        customFields?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            for(customField in it) {
                parcel.writeParcelable(customField, flags)
            }
        } ?: parcel.writeInt(0)
        // locationStatus uses the flag-then-value encoding, and its read comes right after the
        // custom fields.
        locationStatus?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        // No presence flag is written here, because writeParcelable records null on its own and
        // readParcelable returns null for it.
        parcel.writeParcelable(locationGeocode, flags)
        // These last three strings close the parcel. A new field must be appended at the same
        // position both here and in the Parcel constructor.
        parcel.writeString(eventOpen)
        parcel.writeString(eventCompleted)
        parcel.writeString(eventNotServiced)
    }

    // Returning 0 declares that the parcel contains no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion CREATOR exposes it to Java as a static field Event.CREATOR, which is
    // the field the Parcelable framework looks up when rebuilding an Event.
    companion object CREATOR : Parcelable.Creator<Event> {
        /**
         * Delegates to the Parcel constructor, which performs all reads.
         */
        override fun createFromParcel(parcel: Parcel): Event {
            return Event(parcel)
        }

        /**
         * Returns an array of the requested size filled with nulls, for the framework to fill when
         * it unparcels an array of events.
         */
        override fun newArray(size: Int): Array<Event?> {
            return arrayOfNulls(size)
        }
    }
}
