package app.api

import app.data.source.network.RestApi
import com.telbevan.data.models.response.ExpenseDetailsResponse
import io.reactivex.Observable

/**
 * Holds the expense id; invoking asks the given RestApi for its details.
 */
class ExpenseDetailsRequest(
        private val id: Int
) : Function1<RestApi, Observable<ExpenseDetailsResponse>> {

    override fun invoke(api: RestApi): Observable<ExpenseDetailsResponse> =
            api.getExpenseDetails(id)
}
