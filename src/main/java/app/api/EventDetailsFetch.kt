/*
 * Stores one event id and, when invoked, fetches that event's details through the given
 * TelbevanApi.
 */
package app.api

import app.network.TelbevanApi
import com.telbevan.data.models.response.EventDetailsResponse
import io.reactivex.Observable

internal class EventDetailsFetch(
        private val eventId: Int
) : (TelbevanApi) -> Observable<EventDetailsResponse> {
    override fun invoke(api: TelbevanApi) = api.getEventDetails(eventId)
}
