/*
 * Bundles nine nullable query values for an estimates list and, when invoked, passes them to
 * getEstimates in constructor order.
 */
package app.api

import app.network.TelbevanApi
import com.telbevan.data.models.response.EstimatesResponse
import io.reactivex.Observable

/**
 * The date bounds are plain strings and pageNumber and pageSize may be null, so no format check or
 * paging default is applied here.
 */
internal class EstimatesListFetch(
        private val companyId: Int?,
        private val userId: Int?,
        private val keyword: String?,
        private val statusId: Int?,
        private val fromDate: String?,
        private val toDate: String?,
        private val filters: ArrayList<*>?,
        private val pageNumber: Int?,
        private val pageSize: Int?
) : (TelbevanApi) -> Observable<EstimatesResponse> {
    override fun invoke(api: TelbevanApi) = api.getEstimates(companyId, userId, keyword, statusId, fromDate, toDate, filters, pageNumber, pageSize)
}
