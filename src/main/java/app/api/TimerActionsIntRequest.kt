/*
 * Carries a required job id plus optional employee and customer ids; invoking it passes all three,
 * in that order, to startJob on the given TelbevanApi.
 */
package app.api

import app.network.TelbevanApi
import com.telbevan.data.models.response.TimerActionsResponse
import io.reactivex.Observable

class TimerActionsIntRequest(
        private val jobId: Int,
        private val employeeId: Int?,
        private val customerId: Int?
) : Function1<TelbevanApi, Observable<TimerActionsResponse>> {

    override fun invoke(api: TelbevanApi): Observable<TimerActionsResponse> =
            api.startJob(jobId, employeeId, customerId)
}
