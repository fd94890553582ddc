/*
 * A stateless singleton that, applied to a TelbevanApi, returns getCustomerCategories with no
 * arguments.
 */
package app.api

import app.network.TelbevanApi
import com.telbevan.data.models.response.CategoriesResponse
import io.reactivex.Observable

object CategoriesRequest : Function1<TelbevanApi, Observable<CategoriesResponse>> {
    override fun invoke(api: TelbevanApi): Observable<CategoriesResponse> =
            api.getCustomerCategories()
}
