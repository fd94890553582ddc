package app.api

import com.telbevan.data.models.response.CustomerTypesResponse
import app.network.TelbevanApi
import h.a.k

internal object CustomerTypesRequest : (TelbevanApi) -> k<CustomerTypesResponse> {
    /**
     * Takes no parameters, so one shared object serves every lookup.
     */
    override fun invoke(api: TelbevanApi): k<CustomerTypesResponse> {
        return api.getCustomerTypes()
    }
}
