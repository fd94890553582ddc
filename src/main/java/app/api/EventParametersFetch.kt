package app.api

import app.core.remote.network.ApiService
import com.telbevan.data.models.response.EventParametersResponse
import io.reactivex.Observable

/**
 * Takes no arguments, so one shared object serves every caller.
 */
private object EventParametersFetch : (ApiService) -> Observable<EventParametersResponse> {
    override fun invoke(api: ApiService) = api.getEventParameters()
}
