package app.api

import app.data.source.network.RestApi
import com.telbevan.data.models.response.TimerActionsResponse
import h.a.k_2

/**
 * Unlike TimerActionsIntRequest, employeeId is required here, and busyList goes to
 * startJobWithBusyList.
 */
class TimerActionsListRequest(
        private val jobId: Int,
        private val employeeId: Int,
        private val customerId: Int?,
        private val busyList: ArrayList<Int>
) : Function1<RestApi, k_2<TimerActionsResponse>> {

    override fun invoke(api: RestApi): k_2<TimerActionsResponse> =
            api.startJobWithBusyList(jobId, employeeId, customerId, busyList)
}
