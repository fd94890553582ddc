package app.api

import com.telbevan.data.models.content.Service
import com.telbevan.data.models.response.ListWithPaginationResponse
import app.geo.ApiConstants
import app.network.TelbevanApi
import io.reactivex.Observable

internal class ServicesPageRequest(
    private val page: Int,
    private val query: String?,
    private val categoryIds: ArrayList<*>?
) : (TelbevanApi) -> Observable<ListWithPaginationResponse<Service>> {
    override fun invoke(api: TelbevanApi): Observable<ListWithPaginationResponse<Service>> {
        // The second argument is always ApiConstants.PAGE_SIZE; callers set only page, query and
        // categoryIds, whose element type goes unchecked.
        return api.getServiceItemsList(page, ApiConstants.PAGE_SIZE, query, categoryIds)
    }
}
