package app.api

import app.data.source.network.RestApi
import com.telbevan.data.models.response.InvoiceNumberResponse
import io.reactivex.Observable

/**
 * Takes no parameters; every invoke makes a new getInvoiceNumber call.
 */
object InvoiceNumberRequest : Function1<RestApi, Observable<InvoiceNumberResponse>> {

    override fun invoke(api: RestApi): Observable<InvoiceNumberResponse> =
            api.getInvoiceNumber()
}
