package app.api

import app.data.source.network.RestApi
import com.telbevan.data.models.response.TimerActionsResponse
import h.a.k_2

/**
 * Invoking calls stopJob for this id; the result type is the same as the start requests'.
 */
class TimerActionsIdRequest(
        private val id: Int
) : Function1<RestApi, k_2<TimerActionsResponse>> {

    override fun invoke(api: RestApi): k_2<TimerActionsResponse> =
            api.stopJob(id)

}
