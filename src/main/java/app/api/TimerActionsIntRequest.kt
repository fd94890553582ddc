package app.api

import app.data.source.network.RestApi
import com.telbevan.data.models.response.TimerActionsResponse
import io.reactivex.Observable

/**
 * Calls startJob; jobId is required, while employeeId and customerId may be null.
 */
class TimerActionsIntRequest(
        private val jobId: Int,
        private val employeeId: Int?,
        private val customerId: Int?
) : Function1<RestApi, Observable<TimerActionsResponse>> {

    override fun invoke(api: RestApi): Observable<TimerActionsResponse> =
            api.startJob(jobId, employeeId, customerId)
}
