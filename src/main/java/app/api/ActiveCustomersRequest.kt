package app.api

import app.data.source.network.RestApi
import com.telbevan.data.models.response.AllActiveCustomersResponse
import io.reactivex.Observable

/**
 * Takes no arguments, so one shared object serves every getActiveCustomers call.
 */
object ActiveCustomersRequest :
    Function1<RestApi, Observable<AllActiveCustomersResponse>> {

    override fun invoke(api: RestApi): Observable<AllActiveCustomersResponse> =
        api.getActiveCustomers()
}
