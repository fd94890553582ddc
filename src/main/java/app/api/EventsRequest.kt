package app.api

import com.telbevan.data.models.response.EventsResponse
import app.network.TelbevanApi
import h.a.k

internal class EventsRequest(
    private val date: String,
    private val employeeId: Int?
) : (TelbevanApi) -> k<EventsResponse> {
    /**
     * employeeId may be null and is passed to getEventsByDate unchanged.
     */
    override fun invoke(api: TelbevanApi): k<EventsResponse> {
        return api.getEventsByDate(date, employeeId)
    }
}
