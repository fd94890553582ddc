package app.api

import app.data.source.network.RestApi
import com.telbevan.data.models.response.InvoiceSettingsResponse
import io.reactivex.Observable

object InvoiceSettingsRequest : Function1<RestApi, Observable<InvoiceSettingsResponse>> {

    override fun invoke(api: RestApi): Observable<InvoiceSettingsResponse> =
            api.getInvoiceSettings()
}
