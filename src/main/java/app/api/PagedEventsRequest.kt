package app.api

import app.geo.ApiConstants
import app.network.TelbevanApi
import com.telbevan.data.models.content.Event
import com.telbevan.data.models.response.ListWithPaginationResponse
import io.reactivex.Observable
import java.util.Date

/**
 * Builds one page of the events query; invoking it makes the call on the given TelbevanApi.
 */
class PagedEventsRequest(
        private val date: Date,
        private val page: Int,
        private val employeeId: Int?,
        private val customerId: Int?,
        private val statuses: ArrayList<*>?,
        private val types: ArrayList<*>?
) : Function1<TelbevanApi, Observable<ListWithPaginationResponse<Event>>> {

    /**
     * Page size is always ApiConstants.PAGE_SIZE; callers choose only which page.
     */
    override fun invoke(api: TelbevanApi): Observable<ListWithPaginationResponse<Event>> =
            api.getEventsList(date, ApiConstants.PAGE_SIZE, page, employeeId, customerId, statuses, types)
}
