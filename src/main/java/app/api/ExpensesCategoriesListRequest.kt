/*
 * Carries optional company, category and query filters and forwards them in that order to
 * getExpensesCategoryList; nulls are passed on as null rather than defaulted.
 */
package app.api

import app.network.TelbevanApi
import com.telbevan.data.models.response.ExpensesCategoriesListResponse
import io.reactivex.Observable

class ExpensesCategoriesListRequest(
        private val companyId: Int?,
        private val categoryId: Int?,
        private val query: String?
) : Function1<TelbevanApi, Observable<ExpensesCategoriesListResponse>> {

    override fun invoke(api: TelbevanApi): Observable<ExpensesCategoriesListResponse> =
            api.getExpensesCategoryList(companyId, categoryId, query)
}
