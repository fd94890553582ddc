/*
 * Applying it calls addCustomerAndTask with a required id and an optional timer id and customer
 * id, and returns a TimerActionsResponse Observable.
 */
package app.api

import com.telbevan.data.models.response.TimerActionsResponse
import app.network.TelbevanApi
import io.reactivex.Observable

internal class TimerActionsRequest(
    private val id: Int,
    private val timerId: Int?,
    private val customerId: Int?
) : (TelbevanApi) -> Observable<TimerActionsResponse> {
    override fun invoke(api: TelbevanApi): Observable<TimerActionsResponse> {
        return api.addCustomerAndTask(id, timerId, customerId)
    }
}
