package app.api

import app.core.remote.network.ApiService
import com.telbevan.data.models.response.EventDetailsResponse
import io.reactivex.Observable

private class EventDetailsFetch(
        private val eventId: Int
) : (ApiService) -> Observable<EventDetailsResponse> {
    /**
     * Wraps one non-null eventId for getEventDetails.
     */
    override fun invoke(api: ApiService) = api.getEventDetails(eventId)
}
