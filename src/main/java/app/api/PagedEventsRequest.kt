package app.api

import app.geo.ApiConstants
import app.data.source.network.RestApi
import com.telbevan.data.models.content.Event
import com.telbevan.data.models.response.ListWithPaginationResponse
import io.reactivex.Observable
import java.util.Date

/**
 * Builds one page of the events query; invoking it makes the call on the given RestApi.
 */
class PagedEventsRequest(
        private val date: Date,
        private val page: Int,
        private val employeeId: Int?,
        private val customerId: Int?,
        private val statuses: ArrayList<Int>,
        private val types: ArrayList<Int>
) : Function1<RestApi, Observable<ListWithPaginationResponse<Event>>> {

    /**
     * Page size is always ApiConstants.ITEMS_ON_PAGE; callers choose only which page.
     */
    override fun invoke(api: RestApi): Observable<ListWithPaginationResponse<Event>> =
            api.getEventsList(date, ApiConstants.ITEMS_ON_PAGE, page, employeeId, customerId, statuses, types)
}
