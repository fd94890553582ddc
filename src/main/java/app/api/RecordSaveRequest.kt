package app.api

import app.core.remote.network.ApiService
import com.telbevan.data.models.response.DefaultResponse
import io.reactivex.Observable

private class RecordSaveRequest(
        private val companyId: Int,
        private val userId: Int,
        private val title: String,
        private val description: String,
        private val note: String
) : (ApiService) -> Observable<DefaultResponse> {
    /**
     * title, description and note are all Strings, so swapping them still compiles; keep this
     * order for sendEstimateByEmail.
     */
    override fun invoke(api: ApiService) = api.sendEstimateByEmail(companyId, userId, title, description, note)
}
