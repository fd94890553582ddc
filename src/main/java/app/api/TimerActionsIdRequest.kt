/*
 * Holds a job id; invoking it calls stopJob with that id and returns the resulting
 * TimerActionsResponse Observable.
 */
package app.api

import app.network.TelbevanApi
import com.telbevan.data.models.response.TimerActionsResponse
import io.reactivex.Observable

class TimerActionsIdRequest(
        private val id: Int
) : Function1<TelbevanApi, Observable<TimerActionsResponse>> {

    override fun invoke(api: TelbevanApi): Observable<TimerActionsResponse> =
            api.stopJob(id)

}
