package app.api

import app.data.source.network.RestApi
import com.telbevan.data.models.response.InvoiceDetailsResponse
import h.a.k_2

/**
 * id is nullable and reaches getInvoiceDetails as it is, including null.
 */
class InvoiceDetailsRequest(
        private val id: Int?
) : Function1<RestApi, k_2<InvoiceDetailsResponse>> {

    override fun invoke(api: RestApi): k_2<InvoiceDetailsResponse> =
            api.getInvoiceDetails(id)

}
