/*
 * Captures a date range plus optional employee, customer, status and type filters, and forwards
 * them unchanged to getAllEvents when applied to a TelbevanApi.
 */
package app.api

import app.network.TelbevanApi
import com.telbevan.data.models.response.AllEventsResponse
import io.reactivex.Observable
import java.util.Date

class AllEventsRequest(
        private val startDate: Date,
        private val endDate: Date,
        private val employeeId: Int?,
        private val customerId: Int?,
        private val statuses: ArrayList<*>?,
        private val types: ArrayList<*>?
) : Function1<TelbevanApi, Observable<AllEventsResponse>> {

    /**
     * Null filters are passed on as null, and no defaults are filled in here.
     */
    override fun invoke(api: TelbevanApi): Observable<AllEventsResponse> =
            api.getAllEvents(startDate, endDate, employeeId, customerId, statuses, types)
}
