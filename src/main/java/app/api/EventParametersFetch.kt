/*
 * A stateless singleton that, on invocation, asks the given TelbevanApi for event parameters.
 */
package app.api

import app.network.TelbevanApi
import com.telbevan.data.models.response.EventParametersResponse
import io.reactivex.Observable

internal object EventParametersFetch : (TelbevanApi) -> Observable<EventParametersResponse> {
    override fun invoke(api: TelbevanApi) = api.getEventParameters()
}
