/*
 * Pairs an id with a nullable name and, when invoked, passes both to markEventNotServiced.
 */
package app.api

import app.network.TelbevanApi
import com.telbevan.data.models.response.DefaultResponse
import io.reactivex.Observable

internal class IdAndNameRequest(
        private val id: Int,
        private val name: String?
) : (TelbevanApi) -> Observable<DefaultResponse> {
    override fun invoke(api: TelbevanApi) = api.markEventNotServiced(id, name)
}
