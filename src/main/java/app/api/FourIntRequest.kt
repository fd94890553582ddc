/*
 * Holds a name and four integers and, when invoked, passes them in this order to the api's
 * updatePreferencesInFirstSetup call.
 */
package app.api

import app.network.TelbevanApi
import com.telbevan.data.models.response.DefaultResponse
import io.reactivex.Observable

internal class FourIntRequest(
        private val name: String?,
        private val first: Int,
        private val second: Int,
        private val third: Int,
        private val fourth: Int
) : (TelbevanApi) -> Observable<DefaultResponse> {
    override fun invoke(api: TelbevanApi) = api.updatePreferencesInFirstSetup(name, first, second, third, fourth)
}
