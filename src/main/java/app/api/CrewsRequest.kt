/*
 * Defers a getCrews call: the stored id, page and query, any of which may be null, are passed on
 * in that order when applied.
 */
package app.api

import com.telbevan.data.models.response.CrewsResponse
import app.network.TelbevanApi
import io.reactivex.Observable

internal class CrewsRequest(
    private val id: Int?,
    private val page: Int?,
    private val query: String?
) : (TelbevanApi) -> Observable<CrewsResponse> {
    override fun invoke(api: TelbevanApi): Observable<CrewsResponse> {
        return api.getCrews(id, page, query)
    }
}
