package app.api

import app.data.source.network.RestApi
import com.telbevan.data.models.response.ExpensesCategoriesListResponse
import io.reactivex.Observable

/**
 * companyId and categoryId may be null; they and query go to getExpensesCategoryList unchanged.
 */
class ExpensesCategoriesListRequest(
        private val companyId: Int?,
        private val categoryId: Int?,
        private val query: String
) : Function1<RestApi, Observable<ExpensesCategoriesListResponse>> {

    override fun invoke(api: RestApi): Observable<ExpensesCategoriesListResponse> =
            api.getExpensesCategoryList(companyId, categoryId, query)
}
