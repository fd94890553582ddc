/*
 * Works like the startJob request but adds a busy list: jobId, the optional employee and customer
 * ids and a nullable list go, in that order, to startJobWithBusyList.
 */
package app.api

import app.network.TelbevanApi
import com.telbevan.data.models.response.TimerActionsResponse
import io.reactivex.Observable

class TimerActionsListRequest(
        private val jobId: Int,
        private val employeeId: Int?,
        private val customerId: Int?,
        private val busyList: ArrayList<*>?
) : Function1<TelbevanApi, Observable<TimerActionsResponse>> {

    override fun invoke(api: TelbevanApi): Observable<TimerActionsResponse> =
            api.startJobWithBusyList(jobId, employeeId, customerId, busyList)
}
