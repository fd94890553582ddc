package app.api

import app.core.remote.network.ApiService
import com.telbevan.data.models.response.DefaultResponse
import io.reactivex.Observable

private class FourIntRequest(
        private val name: String,
        private val first: Int,
        private val second: Int,
        private val third: Int,
        private val fourth: Int
) : (ApiService) -> Observable<DefaultResponse> {
    /**
     * The four Int values go by position, so swapping any two compiles but changes the request.
     */
    override fun invoke(api: ApiService) = api.updateValues(name, first, second, third, fourth)
}
