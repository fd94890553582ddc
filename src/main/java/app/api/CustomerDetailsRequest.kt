/*
 * Holds one non-null customer id and, when applied to a TelbevanApi, returns the
 * getCustomerDetails Observable for that id.
 */
package app.api

import com.telbevan.data.models.response.CustomerDetailsResponse
import app.network.TelbevanApi
import io.reactivex.Observable

internal class CustomerDetailsRequest(
    private val id: Int
) : (TelbevanApi) -> Observable<CustomerDetailsResponse> {
    override fun invoke(api: TelbevanApi): Observable<CustomerDetailsResponse> {
        return api.getCustomerDetails(id)
    }
}
