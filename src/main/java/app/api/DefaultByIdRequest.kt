package app.api

import app.core.remote.network.ApiService
import com.telbevan.data.models.response.DefaultResponse
import io.reactivex.Observable

private class DefaultByIdRequest(
        private val id: Int
) : (ApiService) -> Observable<DefaultResponse> {
    /**
     * The id given here is handed straight to deleteEvent.
     */
    override fun invoke(api: ApiService) = api.deleteEvent(id)
}
