package app.api

import app.core.remote.network.ApiService
import com.telbevan.data.models.response.TransactionsListResponse
import io.reactivex.Observable

/**
 * companyId, userId and typeId may be null; filterIds and filterNames are held by reference, so
 * edits made before invoke reach the call.
 */
private class TransactionsListFetch(
        private val companyId: Int?,
        private val userId: Int?,
        private val fromDate: String,
        private val toDate: String,
        private val keyword: String,
        private val typeId: Int?,
        private val filterIds: ArrayList<Any>,
        private val filterNames: ArrayList<Any>
) : (ApiService) -> Observable<TransactionsListResponse> {
    override fun invoke(api: ApiService) = api.getTransactionsList(companyId, userId, fromDate, toDate, keyword, typeId, filterIds, filterNames)
}
