package app.api

import app.data.source.network.RestApi
import com.telbevan.data.models.response.InvoiceNumberResponse
import h.a.k_2

/**
 * Takes no parameters; every invoke makes a new getInvoiceNumber call.
 */
object InvoiceNumberRequest : Function1<RestApi, k_2<InvoiceNumberResponse>> {

    override fun invoke(api: RestApi): k_2<InvoiceNumberResponse> =
            api.getInvoiceNumber()
}
