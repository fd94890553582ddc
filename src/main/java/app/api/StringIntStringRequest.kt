/*
 * Holds a name, an id and two nullable strings and, when invoked, forwards them in that order to
 * updateDetailsInFirstSetup.
 */
package app.api

import app.network.TelbevanApi
import com.telbevan.data.models.response.DefaultResponse
import io.reactivex.Observable

internal class StringIntStringRequest(
        private val name: String?,
        private val id: Int,
        private val value: String?,
        private val lastName: String?
) : (TelbevanApi) -> Observable<DefaultResponse> {
    override fun invoke(api: TelbevanApi) = api.updateDetailsInFirstSetup(name, id, value, lastName)
}
