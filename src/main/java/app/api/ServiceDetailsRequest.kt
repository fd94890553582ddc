/*
 * The id here is nullable, and a null id is passed to getServiceItemDetails unchanged instead of
 * being rejected.
 */
package app.api

import com.telbevan.data.models.response.ServiceDetailsResponse
import app.network.TelbevanApi
import io.reactivex.Observable

internal class ServiceDetailsRequest(
    private val id: Int?,
) : (TelbevanApi) -> Observable<ServiceDetailsResponse> {
    override fun invoke(api: TelbevanApi): Observable<ServiceDetailsResponse> {
        return api.getServiceItemDetails(id)
    }
}
