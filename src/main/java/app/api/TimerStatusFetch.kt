package app.api

import app.core.remote.network.ApiService
import com.telbevan.data.models.response.IsTimerRunningResponse
import io.reactivex.Observable

/**
 * Takes no arguments, so a single shared object is enough.
 */
private object TimerStatusFetch : (ApiService) -> Observable<IsTimerRunningResponse> {
    override fun invoke(api: ApiService) = api.getTimerStatus()
}
