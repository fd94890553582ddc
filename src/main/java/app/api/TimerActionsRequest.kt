package app.api

import com.telbevan.data.models.response.TimerActionsResponse
import app.network.TelbevanApi
import h.a.k

internal class TimerActionsRequest(
    private val id: Int,
    private val timerId: Int,
    private val customerId: Int?
) : (TelbevanApi) -> k<TimerActionsResponse> {
    override fun invoke(api: TelbevanApi): k<TimerActionsResponse> {
        // Only customerId may be null; id and timerId are always required.
        return api.addCustomerAndTask(id, timerId, customerId)
    }
}
