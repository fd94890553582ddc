package app.api

import app.core.remote.network.ApiService
import com.telbevan.data.models.response.DefaultResponse
import io.reactivex.Observable

private class ItemDeleteRequest(
        private val itemId: Int
) : (ApiService) -> Observable<DefaultResponse> {
    /**
     * Sends itemId through deleteEmployee and gets back a DefaultResponse.
     */
    override fun invoke(api: ApiService) = api.deleteEmployee(itemId)
}
