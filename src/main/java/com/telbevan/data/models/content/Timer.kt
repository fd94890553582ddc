/*
 * Holds one employee timer record read by Gson from the server's empt_* and user_* keys. The
 * status stays a private Int in the JSON form and is reached only through getTimerStatus and
 * setTimerStatus, which convert it to and from TimerState. The read-only properties build display
 * text from the stored strings.
 */
package com.telbevan.data.models.content

import app.model.enums.TimerState
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Timer(
    @Expose @SerializedName("empt_id")
    var timerId: Int? = null,
    @Expose @SerializedName("empt_co_id")
    var companyId: Int? = null,
    @Expose @SerializedName("empt_start_job")
    var startJob: String? = null,
    @Expose @SerializedName("current_spent_time_hours")
    var spentHours: Int? = null,
    @Expose @SerializedName("current_spent_time_minutes")
    var spentMin: Int? = null,
    @Expose @SerializedName("empt_customer_id")
    var customerId: String? = null,
    @Expose @SerializedName("empt_event_id")
    var eventId: Int? = null,
    @Expose @SerializedName("empt_desc")
    var timerDescription: String? = null,
    @Expose @SerializedName("empt_status")
    private var timerStatus: Int? = null,
    @Expose @SerializedName("empt_crew_id")
    var crewId: String? = null,
    @Expose @SerializedName("user_id")
    var employeeId: Int? = null,
    @Expose @SerializedName("user_fname")
    var employeeFirstName: String? = null,
    @Expose @SerializedName("user_lname")
    var employeeLastName: String? = null,
    @Expose @SerializedName("custom_name")
    var customerName: String? = null,
    @Expose @SerializedName("e_title")
    var taskTitle: String? = null
) {
    /**
     * A null name part is joined in as the text null, so a missing last name gives "First null".
     */
    val employeeFullName: String
        get() = employeeFirstName + " " + employeeLastName

    // Time part of "date time" start string
    val startTime: String
        get() = startJob!!.split(" ").toTypedArray()[1]

    fun getTimerStatus(): TimerState {
        return TimerState.fromValue(timerStatus)
    }

    /**
     * Stores the enum's numeric value, so the field still serializes to empt_status as an Int.
     */
    fun setTimerStatus(timerStatus: TimerState) {
        this.timerStatus = timerStatus.value
    }
}
