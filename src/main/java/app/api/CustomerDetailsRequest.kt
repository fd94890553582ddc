package app.api

import com.telbevan.data.models.response.CustomerDetailsResponse
import app.network.TelbevanApi
import h.a.k

internal class CustomerDetailsRequest(
    private val id: Int
) : (TelbevanApi) -> k<CustomerDetailsResponse> {
    /**
     * id is non-null here, unlike ServiceDetailsRequest, so one must be known first.
     */
    override fun invoke(api: TelbevanApi): k<CustomerDetailsResponse> {
        return api.getCustomerDetails(id)
    }
}
