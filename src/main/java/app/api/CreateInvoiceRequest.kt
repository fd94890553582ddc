package app.api

import com.telbevan.data.models.content.Invoice
import com.telbevan.data.models.response.CreateInvoiceResponse
import app.network.TelbevanApi
import h.a.k

internal class CreateInvoiceRequest(
    private val invoice: Invoice
) : (TelbevanApi) -> k<CreateInvoiceResponse> {
    override fun invoke(api: TelbevanApi): k<CreateInvoiceResponse> {
        // The invoice goes inside a DataWrapper, since that is the type createInvoice takes.
        return api.createInvoice(
            TelbevanApi.DataWrapper(invoice)
        )
    }
}
