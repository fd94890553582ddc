/*
 * Defers a paged getTimelineHistoryList call. The job, type, search text, sort key, page and page
 * size may each be null and are forwarded in that order, with no defaults or checks.
 */
package app.api

import com.telbevan.data.models.response.TimelineHistoryListResponse
import app.network.TelbevanApi
import io.reactivex.Observable

internal class TimelineHistoryListRequest(
    private val jobId: Int?,
    private val typeId: Int?,
    private val search: String?,
    private val sortBy: String?,
    private val page: Int?,
    private val pageSize: Int?
) : (TelbevanApi) -> Observable<TimelineHistoryListResponse> {

    override fun invoke(api: TelbevanApi): Observable<TimelineHistoryListResponse> {
        return api.getTimelineHistoryList(jobId, typeId, search, sortBy, page, pageSize)
    }

}
