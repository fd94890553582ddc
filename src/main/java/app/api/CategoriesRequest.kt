package app.api

import app.data.source.network.RestApi
import com.telbevan.data.models.response.CategoriesResponse
import h.a.k_2

/**
 * Takes no parameters, so one object serves every getCategories call.
 */
object CategoriesRequest : Function1<RestApi, k_2<CategoriesResponse>> {
    override fun invoke(api: RestApi): k_2<CategoriesResponse> =
            api.getCategories()
}
