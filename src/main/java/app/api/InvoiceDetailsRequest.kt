package app.api

import app.data.source.network.RestApi
import com.telbevan.data.models.response.InvoiceDetailsResponse
import io.reactivex.Observable

/**
 * id is nullable and reaches getInvoiceDetails as it is, including null.
 */
class InvoiceDetailsRequest(
        private val id: Int?
) : Function1<RestApi, Observable<InvoiceDetailsResponse>> {

    override fun invoke(api: RestApi): Observable<InvoiceDetailsResponse> =
            api.getInvoiceDetails(id)

}
