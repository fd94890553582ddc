/*
 * Captures a key, invoice and customer ids, a recipient email and a message, and passes them in
 * that order to sendInvoiceByEmail, returning a ResponseTemplate with a Unit payload.
 */
package app.api

import app.network.TelbevanApi
import com.telbevan.data.models.response.ResponseTemplate
import io.reactivex.Observable

class ResponseTemplateStringRequest(
        private val key: String?,
        private val invoiceId: Int,
        private val customerId: Int,
        private val email: String?,
        private val message: String?
) : Function1<TelbevanApi, Observable<ResponseTemplate<Unit>>> {

    override fun invoke(api: TelbevanApi): Observable<ResponseTemplate<Unit>> =
            api.sendInvoiceByEmail(key, invoiceId, customerId, email, message)

}
