package app.api

import app.network.TelbevanApi
import com.telbevan.data.models.response.ResponseTemplate
import io.reactivex.Observable

/**
 * Asks the server to send this invoice by mail; the result template carries no data.
 */
internal class ResponseTemplateIntRequestA(
        private val invoiceId: Int
) : Function1<TelbevanApi, Observable<ResponseTemplate<Unit>>> {

    override fun invoke(api: TelbevanApi): Observable<ResponseTemplate<Unit>> =
            api.sendInvoiceSnailMail(invoiceId)
}
