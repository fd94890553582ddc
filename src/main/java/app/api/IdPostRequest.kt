/*
 * Wraps one id and, when invoked, passes it to the api's reopenEvent call.
 */
package app.api

import app.network.TelbevanApi
import com.telbevan.data.models.response.DefaultResponse
import io.reactivex.Observable

internal class IdPostRequest(
        private val id: Int
) : (TelbevanApi) -> Observable<DefaultResponse> {
    override fun invoke(api: TelbevanApi) = api.reopenEvent(id)
}
