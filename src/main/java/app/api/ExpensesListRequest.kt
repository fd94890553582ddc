/*
 * Holds a date range as strings plus paging and a search query; invoking it passes all five
 * nullable values unchanged to getExpensesList, so the caller sets the page size.
 */
package app.api

import app.network.TelbevanApi
import com.telbevan.data.models.response.ExpensesListResponse
import io.reactivex.Observable

class ExpensesListRequest(
        private val dateFrom: String?,
        private val dateTo: String?,
        private val page: Int?,
        private val pageSize: Int?,
        private val query: String?
) : Function1<TelbevanApi, Observable<ExpensesListResponse>> {

    override fun invoke(api: TelbevanApi): Observable<ExpensesListResponse> =
            api.getExpensesList(dateFrom, dateTo, page, pageSize, query)
}
