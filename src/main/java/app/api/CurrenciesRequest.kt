package app.api

import com.telbevan.data.models.response.CurrenciesResponse
import app.network.TelbevanApi
import h.a.k

/**
 * Has no parameters, so this singleton can be reused for every fetch.
 */
internal object CurrenciesRequest : (TelbevanApi) -> k<CurrenciesResponse> {
    override fun invoke(api: TelbevanApi): k<CurrenciesResponse> {
        return api.getCurrencies()
    }
}
