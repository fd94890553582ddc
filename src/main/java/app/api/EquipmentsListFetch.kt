package app.api

import app.core.remote.network.ApiService
import com.telbevan.data.models.response.EquipmentsResponse
import io.reactivex.Observable

/**
 * filters is held by reference, so changes made before invoke reach getEquipmentsList.
 */
private class EquipmentsListFetch(
        private val companyId: Int?,
        private val userId: Int?,
        private val keyword: String,
        private val filters: ArrayList<Any>
) : (ApiService) -> Observable<EquipmentsResponse> {
    override fun invoke(api: ApiService) = api.getEquipmentsList(companyId, userId, keyword, filters)
}
