/*
 * Holds one non-null timeline history id and, when applied to a TelbevanApi, returns the
 * getTimelineHistoryDetails Observable for that id.
 */
package app.api

import com.telbevan.data.models.response.TimelineHistoryDetailsResponse
import app.network.TelbevanApi
import io.reactivex.Observable

internal class TimelineHistoryDetailsRequest(
    private val id: Int
) : (TelbevanApi) -> Observable<TimelineHistoryDetailsResponse> {

    override fun invoke(api: TelbevanApi): Observable<TimelineHistoryDetailsResponse> {
        return api.getTimelineHistoryDetails(id)
    }

}
