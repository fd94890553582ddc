/*
 * Captures a company, a user, a keyword and an untyped filter list, all nullable, and on
 * invocation forwards them in the same order to getEquipmentsList.
 */
package app.api

import app.network.TelbevanApi
import com.telbevan.data.models.response.EquipmentsResponse
import io.reactivex.Observable

internal class EquipmentsListFetch(
        private val companyId: Int?,
        private val userId: Int?,
        private val keyword: String?,
        private val filters: ArrayList<*>?
) : (TelbevanApi) -> Observable<EquipmentsResponse> {
    override fun invoke(api: TelbevanApi) = api.getEquipmentsList(companyId, userId, keyword, filters)
}
