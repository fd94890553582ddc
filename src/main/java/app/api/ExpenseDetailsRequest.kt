package app.api

import app.network.TelbevanApi
import com.telbevan.data.models.response.ExpenseDetailsResponse
import io.reactivex.Observable

/**
 * Holds the expense id; invoking asks the given TelbevanApi for its details.
 */
class ExpenseDetailsRequest(
        private val id: Int
) : Function1<TelbevanApi, Observable<ExpenseDetailsResponse>> {

    override fun invoke(api: TelbevanApi): Observable<ExpenseDetailsResponse> =
            api.getExpenseDetails(id)
}
