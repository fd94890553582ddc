package app.api

import app.data.source.network.RestApi
import com.telbevan.data.models.response.AllCustomersListResponse
import io.reactivex.Observable

/**
 * Takes no parameters, so one object serves every getAllCustomers call.
 */
object AllCustomersListRequest : Function1<RestApi, Observable<AllCustomersListResponse>> {

    override fun invoke(api: RestApi): Observable<AllCustomersListResponse> =
            api.getAllCustomers()
}
