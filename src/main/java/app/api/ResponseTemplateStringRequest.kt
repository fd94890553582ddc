package app.api

import app.data.source.network.RestApi
import com.telbevan.data.models.response.ResponseTemplate
import h.a.k_2

/**
 * Invoking calls sendInvoiceByEmail; all five arguments are positional, so their order must match
 * that method.
 */
class ResponseTemplateStringRequest(
        private val key: String,
        private val invoiceId: Int,
        private val customerId: Int,
        private val email: String,
        private val message: String
) : Function1<RestApi, k_2<ResponseTemplate<Unit>>> {

    override fun invoke(api: RestApi): k_2<ResponseTemplate<Unit>> =
            api.sendInvoiceByEmail(key, invoiceId, customerId, email, message)

}
