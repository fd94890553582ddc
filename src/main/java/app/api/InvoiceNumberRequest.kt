/*
 * A stateless singleton that, applied to a TelbevanApi, returns getInvoiceNumber's Observable with
 * no arguments supplied.
 */
package app.api

import app.network.TelbevanApi
import com.telbevan.data.models.response.InvoiceNumberResponse
import io.reactivex.Observable

object InvoiceNumberRequest : Function1<TelbevanApi, Observable<InvoiceNumberResponse>> {

    override fun invoke(api: TelbevanApi): Observable<InvoiceNumberResponse> =
            api.getInvoiceNumber()
}
