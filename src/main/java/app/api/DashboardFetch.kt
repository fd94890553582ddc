package app.api

import app.core.remote.network.ApiService
import com.telbevan.data.models.response.DashboardResponse
import io.reactivex.Observable

/**
 * This object holds no state, so one shared instance serves every dashboard request.
 */
private object DashboardFetch : (ApiService) -> Observable<DashboardResponse> {
    override fun invoke(api: ApiService) = api.getDashboardDetails()
}
