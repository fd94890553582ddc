package app.api

import app.data.source.network.RestApi
import com.telbevan.data.models.response.ExpensesCategoriesListResponse
import h.a.k_2

/**
 * companyId and categoryId may be null; they and query go to getExpensesCategoryList unchanged.
 */
class ExpensesCategoriesListRequest(
        private val companyId: Int?,
        private val categoryId: Int?,
        private val query: String
) : Function1<RestApi, k_2<ExpensesCategoriesListResponse>> {

    override fun invoke(api: RestApi): k_2<ExpensesCategoriesListResponse> =
            api.getExpensesCategoryList(companyId, categoryId, query)
}
