package app.api

import app.data.source.network.RestApi
import com.telbevan.data.models.response.InvoiceSettingsResponse
import h.a.k_2

object InvoiceSettingsRequest : Function1<RestApi, k_2<InvoiceSettingsResponse>> {

    override fun invoke(api: RestApi): k_2<InvoiceSettingsResponse> =
            api.getInvoiceSettings()
}
