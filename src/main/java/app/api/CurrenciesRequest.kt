/*
 * A stateless singleton; applying it to a TelbevanApi returns getCurrencies, so one shared
 * instance serves every caller.
 */
package app.api

import com.telbevan.data.models.response.CurrenciesResponse
import app.network.TelbevanApi
import io.reactivex.Observable

internal object CurrenciesRequest : (TelbevanApi) -> Observable<CurrenciesResponse> {
    override fun invoke(api: TelbevanApi): Observable<CurrenciesResponse> {
        return api.getCurrencies()
    }
}
