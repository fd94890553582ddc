package app.api

import app.data.source.network.RestApi
import com.telbevan.data.models.response.ExpensesListResponse
import h.a.k_2

/**
 * Dates are passed on as ready-made strings; a null page or pageSize is passed on as null.
 */
class ExpensesListRequest(
        private val dateFrom: String,
        private val dateTo: String,
        private val page: Int?,
        private val pageSize: Int?,
        private val query: String
) : Function1<RestApi, k_2<ExpensesListResponse>> {

    override fun invoke(api: RestApi): k_2<ExpensesListResponse> =
            api.getExpensesList(dateFrom, dateTo, page, pageSize, query)
}
