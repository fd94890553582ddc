package app.api

import app.core.remote.network.ApiService
import com.telbevan.data.models.response.DefaultResponse
import io.reactivex.Observable

private class StringIntStringRequest(
        private val name: String,
        private val id: Int,
        private val value: String
) : (ApiService) -> Observable<DefaultResponse> {
    /**
     * value is sent twice, filling both of the last two arguments of updateDetailsInFirstSetup.
     */
    override fun invoke(api: ApiService) = api.updateDetailsInFirstSetup(name, id, value, value)
}
