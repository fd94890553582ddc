/*
 * Defers a paged getTimersList call; page and page size may be null and are passed on unchanged,
 * with no default set here.
 */
package app.api

import com.telbevan.data.models.response.TimersListResponse
import app.network.TelbevanApi
import io.reactivex.Observable

internal class TimersListRequest(
    private val page: Int?,
    private val pageSize: Int?
) : (TelbevanApi) -> Observable<TimersListResponse> {
    override fun invoke(api: TelbevanApi): Observable<TimersListResponse> {
        return api.getTimersList(page, pageSize)
    }

}
