/*
 * Holds company and user ids plus three nullable texts and, when invoked, sends them through the
 * api's sendEstimateByEmail call.
 */
package app.api

import app.network.TelbevanApi
import com.telbevan.data.models.response.DefaultResponse
import io.reactivex.Observable

internal class RecordSaveRequest(
        private val companyId: Int,
        private val userId: Int,
        private val title: String?,
        private val description: String?,
        private val note: String?
) : (TelbevanApi) -> Observable<DefaultResponse> {
    override fun invoke(api: TelbevanApi) = api.sendEstimateByEmail(companyId, userId, title, description, note)
}
