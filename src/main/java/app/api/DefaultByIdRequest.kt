/*
 * Wraps a single id and, when invoked, passes it to the api's deleteEvent call.
 */
package app.api

import app.network.TelbevanApi
import com.telbevan.data.models.response.DefaultResponse
import io.reactivex.Observable

internal class DefaultByIdRequest(
        private val id: Int
) : (TelbevanApi) -> Observable<DefaultResponse> {
    override fun invoke(api: TelbevanApi) = api.deleteEvent(id)
}
