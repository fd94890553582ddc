package app.api

import app.data.source.network.RestApi
import com.telbevan.data.models.response.ExpenseDetailsResponse
import h.a.k_2

/**
 * Holds the expense id; invoking asks the given RestApi for its details.
 */
class ExpenseDetailsRequest(
        private val id: Int
) : Function1<RestApi, k_2<ExpenseDetailsResponse>> {

    override fun invoke(api: RestApi): k_2<ExpenseDetailsResponse> =
            api.getExpenseDetails(id)
}
