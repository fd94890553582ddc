package app.api

import app.data.source.network.RestApi
import com.telbevan.data.models.response.AllActiveCustomersResponse
import h.a.k_2

/**
 * Takes no arguments, so one shared object serves every getActiveCustomers call.
 */
object ActiveCustomersRequest :
    Function1<RestApi, k_2<AllActiveCustomersResponse>> {

    override fun invoke(api: RestApi): k_2<AllActiveCustomersResponse> =
        api.getActiveCustomers()
}
