/*
 * Defers a getDailyEvents call filtered by date, a single employee, a crew, and lists of employee
 * and status ids; each filter may be null and is forwarded as is, in this order.
 */
package app.api

import com.telbevan.data.models.response.EventsResponse
import app.network.TelbevanApi
import io.reactivex.Observable

internal class EventsListRequest(
    private val date: String?,
    private val employeeId: Int?,
    private val crewId: Int?,
    private val employeeIds: ArrayList<*>?,
    private val statusIds: ArrayList<*>?
) : (TelbevanApi) -> Observable<EventsResponse> {
    override fun invoke(api: TelbevanApi): Observable<EventsResponse> {
        return api.getDailyEvents(date, employeeId, crewId, employeeIds, statusIds)
    }
}
