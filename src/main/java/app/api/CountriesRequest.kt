/*
 * A stateless singleton that, when applied to a TelbevanApi, returns that api's getCountries
 * Observable.
 */
package app.api

import com.telbevan.data.models.response.CountriesResponse
import app.network.TelbevanApi
import io.reactivex.Observable

internal object CountriesRequest : (TelbevanApi) -> Observable<CountriesResponse> {
    override fun invoke(api: TelbevanApi): Observable<CountriesResponse> {
        return api.getCountries()
    }
}
