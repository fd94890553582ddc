package app.api

import com.telbevan.data.models.response.CountriesResponse
import app.network.TelbevanApi
import h.a.k

/**
 * Holds no state, so this one shared instance serves every caller.
 */
internal object CountriesRequest : (TelbevanApi) -> k<CountriesResponse> {
    override fun invoke(api: TelbevanApi): k<CountriesResponse> {
        return api.getCountries()
    }
}
