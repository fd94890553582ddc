package app.api

import app.core.remote.network.ApiService
import com.telbevan.data.models.response.DefaultResponse
import io.reactivex.Observable

private class IdPostRequest(
        private val id: Int
) : (ApiService) -> Observable<DefaultResponse> {
    /**
     * Sends only the id, to reopenEvent, and keeps no other state.
     */
    override fun invoke(api: ApiService) = api.reopenEvent(id)
}
