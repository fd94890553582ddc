/*
 * Captures eight nullable filters for a transactions list and, when invoked, passes them to
 * getTransactionsList in constructor order.
 */
package app.api

import app.network.TelbevanApi
import com.telbevan.data.models.response.TransactionsListResponse
import io.reactivex.Observable

/**
 * filterIds and filterNames are stored exactly as given, and nothing here ties their lengths or
 * element types together.
 */
internal class TransactionsListFetch(
        private val companyId: Int?,
        private val userId: Int?,
        private val fromDate: String?,
        private val toDate: String?,
        private val keyword: String?,
        private val typeId: Int?,
        private val filterIds: ArrayList<*>?,
        private val filterNames: ArrayList<*>?
) : (TelbevanApi) -> Observable<TransactionsListResponse> {
    override fun invoke(api: TelbevanApi) = api.getTransactionsList(companyId, userId, fromDate, toDate, keyword, typeId, filterIds, filterNames)
}
