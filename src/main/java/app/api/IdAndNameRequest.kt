package app.api

import app.core.remote.network.ApiService
import com.telbevan.data.models.response.DefaultResponse
import io.reactivex.Observable

private class IdAndNameRequest(
        private val id: Int,
        private val name: String?
) : (ApiService) -> Observable<DefaultResponse> {
    /**
     * name may be null; both id and name go to markEventNotServiced.
     */
    override fun invoke(api: ApiService) = api.markEventNotServiced(id, name)
}
