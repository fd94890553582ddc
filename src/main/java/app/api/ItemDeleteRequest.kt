/*
 * Wraps one item id and, when invoked, passes it to the api's deleteEmployee call.
 */
package app.api

import app.network.TelbevanApi
import com.telbevan.data.models.response.DefaultResponse
import io.reactivex.Observable

internal class ItemDeleteRequest(
        private val itemId: Int
) : (TelbevanApi) -> Observable<DefaultResponse> {
    override fun invoke(api: TelbevanApi) = api.deleteEmployee(itemId)
}
