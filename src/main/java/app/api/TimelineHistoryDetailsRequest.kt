package app.api

import com.telbevan.data.models.response.TimelineHistoryDetailsResponse
import app.network.TelbevanApi
import h.a.k

internal class TimelineHistoryDetailsRequest(
    private val id: Int
) : (TelbevanApi) -> k<TimelineHistoryDetailsResponse> {

    /**
     * Unlike TimelineHistoryListRequest, the only parameter here is required and non-null.
     */
    override fun invoke(api: TelbevanApi): k<TimelineHistoryDetailsResponse> {
        return api.getTimelineHistoryDetails(id)
    }

}
