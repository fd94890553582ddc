package app.api

import app.data.source.network.RestApi
import com.telbevan.data.models.response.TimerActionsResponse
import h.a.k_2

/**
 * Calls startJob; jobId is required, while employeeId and customerId may be null.
 */
class TimerActionsIntRequest(
        private val jobId: Int,
        private val employeeId: Int?,
        private val customerId: Int?
) : Function1<RestApi, k_2<TimerActionsResponse>> {

    override fun invoke(api: RestApi): k_2<TimerActionsResponse> =
            api.startJob(jobId, employeeId, customerId)
}
