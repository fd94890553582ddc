package app.api

import com.telbevan.data.models.response.DefaultResponse
import app.network.TelbevanApi
import h.a.k

internal class DefaultActionRequest(
    private val id: Int
) : (TelbevanApi) -> k<DefaultResponse> {
    override fun invoke(api: TelbevanApi): k<DefaultResponse> {
        // Invokes deleteCustomer with the id fixed at construction.
        return api.deleteCustomer(id)
    }
}
