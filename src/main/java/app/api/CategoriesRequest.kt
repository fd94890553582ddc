package app.api

import app.data.source.network.RestApi
import com.telbevan.data.models.response.CategoriesResponse
import io.reactivex.Observable

/**
 * Takes no parameters, so one object serves every getCategories call.
 */
object CategoriesRequest : Function1<RestApi, Observable<CategoriesResponse>> {
    override fun invoke(api: RestApi): Observable<CategoriesResponse> =
            api.getCategories()
}
