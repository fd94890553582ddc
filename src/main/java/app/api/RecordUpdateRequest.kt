package app.api

import app.core.remote.network.ApiService
import com.telbevan.data.models.response.DefaultResponse
import io.reactivex.Observable

private class RecordUpdateRequest(
        private val companyId: Int,
        private val userId: Int,
        private val title: String,
        private val description: String,
        private val note: String
) : (ApiService) -> Observable<DefaultResponse> {
    /**
     * title, description and note are all Strings and go to sendInvoiceToCustomerByEmail by
     * position, so keep their order.
     */
    override fun invoke(api: ApiService) = api.sendInvoiceToCustomerByEmail(companyId, userId, title, description, note)
}
