/*
 * A stateless singleton whose invoke returns the given TelbevanApi's getCustomerTypes Observable;
 * it has no fields that could differ between uses.
 */
package app.api

import com.telbevan.data.models.response.CustomerTypesResponse
import app.network.TelbevanApi
import io.reactivex.Observable

internal object CustomerTypesRequest : (TelbevanApi) -> Observable<CustomerTypesResponse> {
    override fun invoke(api: TelbevanApi): Observable<CustomerTypesResponse> {
        return api.getCustomerTypes()
    }
}
