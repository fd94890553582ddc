package app.api

import com.telbevan.data.models.response.ServiceDetailsResponse
import app.network.TelbevanApi
import h.a.k

internal class ServiceDetailsRequest(
    private val id: Int?,
) : (TelbevanApi) -> k<ServiceDetailsResponse> {
    /**
     * A null id is forwarded to getServiceItemDetails unchanged, with no check here.
     */
    override fun invoke(api: TelbevanApi): k<ServiceDetailsResponse> {
        return api.getServiceItemDetails(id)
    }
}
