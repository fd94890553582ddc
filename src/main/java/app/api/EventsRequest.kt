/*
 * Applying it to a TelbevanApi returns getDailyRouteEvents for the stored date string and employee
 * id, either of which may be null.
 */
package app.api

import com.telbevan.data.models.response.EventsResponse
import app.network.TelbevanApi
import io.reactivex.Observable

internal class EventsRequest(
    private val date: String?,
    private val employeeId: Int?
) : (TelbevanApi) -> Observable<EventsResponse> {
    override fun invoke(api: TelbevanApi): Observable<EventsResponse> {
        return api.getDailyRouteEvents(date, employeeId)
    }
}
