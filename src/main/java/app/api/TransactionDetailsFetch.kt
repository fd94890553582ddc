/*
 * Stores one transaction id and, when invoked, requests that transaction's details through
 * getTransactionDetails.
 */
package app.api

import app.network.TelbevanApi
import com.telbevan.data.models.response.TransactionDetailsResponse
import io.reactivex.Observable

internal class TransactionDetailsFetch(
        private val transactionId: Int
) : (TelbevanApi) -> Observable<TransactionDetailsResponse> {
    override fun invoke(api: TelbevanApi) = api.getTransactionDetails(transactionId)
}
