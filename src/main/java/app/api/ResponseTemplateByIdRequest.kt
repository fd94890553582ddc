package app.api

import com.telbevan.data.models.response.ResponseTemplate
import app.network.TelbevanApi
import h.a.k

internal class ResponseTemplateByIdRequest(
    private val id: Int
) : (TelbevanApi) -> k<ResponseTemplate<Unit>> {

    override fun invoke(api: TelbevanApi): k<ResponseTemplate<Unit>> {
        // Invokes deleteTimelineTracker; the template carries Unit, so no payload type is
        // expected.
        return api.deleteTimelineTracker(id)
    }

}
