package app.api

import app.core.remote.network.ApiService
import com.telbevan.data.models.response.ResponseTemplate
import io.reactivex.Observable

private class ResponseTemplateByIdFetch(
        private val id: Int
) : (ApiService) -> Observable<ResponseTemplate<Unit>> {
    /**
     * Calls pauseJob with id; the response carries a Unit body.
     */
    override fun invoke(api: ApiService) = api.pauseJob(id)
}
