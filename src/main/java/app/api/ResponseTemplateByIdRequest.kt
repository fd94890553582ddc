/*
 * Applying it calls deleteTimelineTracker with the stored non-null id; the result is a
 * ResponseTemplate whose payload type is Unit.
 */
package app.api

import com.telbevan.data.models.response.ResponseTemplate
import app.network.TelbevanApi
import io.reactivex.Observable

internal class ResponseTemplateByIdRequest(
    private val id: Int
) : (TelbevanApi) -> Observable<ResponseTemplate<Unit>> {

    override fun invoke(api: TelbevanApi): Observable<ResponseTemplate<Unit>> {
        return api.deleteTimelineTracker(id)
    }

}
