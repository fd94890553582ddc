/*
 * Bundles the whole invoice-list query: company, customer, date strings, search text, category,
 * statuses and paging. Invoking it forwards all nine values, each nullable, to getInvoices in
 * constructor order, with no defaults applied here.
 */
package app.api

import app.network.TelbevanApi
import com.telbevan.data.models.response.InvoicesResponse
import io.reactivex.Observable

class InvoicesRequest(
        private val companyId: Int?,
        private val customerId: Int?,
        private val startDate: String?,
        private val endDate: String?,
        private val query: String?,
        private val categoryId: Int?,
        private val statuses: ArrayList<*>?,
        private val page: Int?,
        private val pageSize: Int?
) : Function1<TelbevanApi, Observable<InvoicesResponse>> {

    override fun invoke(api: TelbevanApi): Observable<InvoicesResponse> =
            api.getInvoices(companyId, customerId, startDate, endDate, query, categoryId, statuses, page, pageSize)

}
