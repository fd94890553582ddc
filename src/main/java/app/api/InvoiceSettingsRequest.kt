/*
 * A singleton that yields an InvoiceSettingsResponse Observable by calling getCalendarSettings on
 * the given TelbevanApi, with no arguments.
 */
package app.api

import app.network.TelbevanApi
import com.telbevan.data.models.response.InvoiceSettingsResponse
import io.reactivex.Observable

object InvoiceSettingsRequest : Function1<TelbevanApi, Observable<InvoiceSettingsResponse>> {

    override fun invoke(api: TelbevanApi): Observable<InvoiceSettingsResponse> =
            api.getCalendarSettings()
}
