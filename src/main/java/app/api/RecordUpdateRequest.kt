/*
 * Has the same five-field shape as RecordSaveRequest, but invocation forwards the values in the
 * same order to sendInvoiceToCustomerByEmail instead.
 */
package app.api

import app.network.TelbevanApi
import com.telbevan.data.models.response.DefaultResponse
import io.reactivex.Observable

internal class RecordUpdateRequest(
        private val companyId: Int,
        private val userId: Int,
        private val title: String?,
        private val description: String?,
        private val note: String?
) : (TelbevanApi) -> Observable<DefaultResponse> {
    override fun invoke(api: TelbevanApi) = api.sendInvoiceToCustomerByEmail(companyId, userId, title, description, note)
}
