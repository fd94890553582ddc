package app.api

import com.telbevan.data.models.response.DefaultResponse
import app.network.TelbevanApi
import h.a.k

internal class DefaultIdRequest(
    private val id: Int
) : (TelbevanApi) -> k<DefaultResponse> {
    /**
     * Each invoke issues continueTask again; the id is fixed at construction.
     */
    override fun invoke(api: TelbevanApi): k<DefaultResponse> {
        return api.continueTask(id)
    }
}
