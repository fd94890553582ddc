package app.api

import app.core.remote.network.ApiService
import com.telbevan.data.models.response.TransactionDetailsResponse
import io.reactivex.Observable

private class TransactionDetailsFetch(
        private val transactionId: Int
) : (ApiService) -> Observable<TransactionDetailsResponse> {
    /**
     * Forwards only transactionId, and gets back a TransactionDetailsResponse.
     */
    override fun invoke(api: ApiService) = api.getTransactionDetails(transactionId)
}
