/*
 * A stateless singleton that, on invocation, calls getTimerStatus and yields an
 * IsTimerRunningResponse stream.
 */
package app.api

import app.network.TelbevanApi
import com.telbevan.data.models.response.IsTimerRunningResponse
import io.reactivex.Observable

internal object TimerStatusFetch : (TelbevanApi) -> Observable<IsTimerRunningResponse> {
    override fun invoke(api: TelbevanApi) = api.getTimerStatus()
}
