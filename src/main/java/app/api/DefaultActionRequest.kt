/*
 * Applying it to a TelbevanApi calls deleteCustomer with the stored non-null id and returns that
 * DefaultResponse Observable.
 */
package app.api

import com.telbevan.data.models.response.DefaultResponse
import app.network.TelbevanApi
import io.reactivex.Observable

internal class DefaultActionRequest(
    private val id: Int
) : (TelbevanApi) -> Observable<DefaultResponse> {
    override fun invoke(api: TelbevanApi): Observable<DefaultResponse> {
        return api.deleteCustomer(id)
    }
}
