/*
 * Applying it returns getTimerDetails for the stored id, typed as a ResponseTemplate whose payload
 * is a Timer.
 */
package app.api

import com.telbevan.data.models.content.Timer
import com.telbevan.data.models.response.ResponseTemplate
import app.network.TelbevanApi
import io.reactivex.Observable

internal class TimerRequest(
    private val id: Int
) : (TelbevanApi) -> Observable<ResponseTemplate<Timer>> {
    override fun invoke(api: TelbevanApi): Observable<ResponseTemplate<Timer>> {
        return api.getTimerDetails(id)
    }
}
