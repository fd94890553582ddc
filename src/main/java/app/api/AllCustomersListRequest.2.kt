package app.api

import app.data.source.network.RestApi
import com.telbevan.data.models.response.AllCustomersListResponse
import h.a.k_2

/**
 * Takes no parameters, so one object serves every getAllCustomers call.
 */
object AllCustomersListRequest : Function1<RestApi, k_2<AllCustomersListResponse>> {

    override fun invoke(api: RestApi): k_2<AllCustomersListResponse> =
            api.getAllCustomers()
}
