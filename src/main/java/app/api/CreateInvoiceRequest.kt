/*
 * Holds one Invoice and, when applied to a TelbevanApi, wraps it in TelbevanApi.DataWrapper before
 * calling createInvoice, so the invoice is sent inside that wrapper rather than bare.
 */
package app.api

import com.telbevan.data.models.content.Invoice
import com.telbevan.data.models.response.CreateInvoiceResponse
import app.network.TelbevanApi
import io.reactivex.Observable

internal class CreateInvoiceRequest(
    private val invoice: Invoice
) : (TelbevanApi) -> Observable<CreateInvoiceResponse> {
    override fun invoke(api: TelbevanApi): Observable<CreateInvoiceResponse> {
        return api.createInvoice(
            TelbevanApi.DataWrapper(invoice)
        )
    }
}
