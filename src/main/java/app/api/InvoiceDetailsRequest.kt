/*
 * Wraps a nullable invoice id and forwards it to getInvoiceDetails; a null id is passed through
 * here, not rejected.
 */
package app.api

import app.network.TelbevanApi
import com.telbevan.data.models.response.InvoiceDetailsResponse
import io.reactivex.Observable

class InvoiceDetailsRequest(
        private val id: Int?
) : Function1<TelbevanApi, Observable<InvoiceDetailsResponse>> {

    override fun invoke(api: TelbevanApi): Observable<InvoiceDetailsResponse> =
            api.getInvoiceDetails(id)

}
