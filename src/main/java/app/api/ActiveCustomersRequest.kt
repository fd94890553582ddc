/*
 * A stateless singleton that, when applied to a TelbevanApi, returns that api's getActiveCustomers
 * Observable unchanged and takes no parameters.
 */
package app.api

import app.network.TelbevanApi
import com.telbevan.data.models.response.AllActiveCustomersResponse
import io.reactivex.Observable

object ActiveCustomersRequest :
    Function1<TelbevanApi, Observable<AllActiveCustomersResponse>> {

    override fun invoke(api: TelbevanApi): Observable<AllActiveCustomersResponse> =
        api.getActiveCustomers()
}
