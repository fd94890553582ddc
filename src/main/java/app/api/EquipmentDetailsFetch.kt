package app.api

import app.core.remote.network.ApiService
import com.telbevan.data.models.response.EquipmentDetailsResponse
import io.reactivex.Observable

private class EquipmentDetailsFetch(
        private val equipmentId: Int?
) : (ApiService) -> Observable<EquipmentDetailsResponse> {
    /**
     * equipmentId may be null and is forwarded to getEquipmentDetails as is.
     */
    override fun invoke(api: ApiService) = api.getEquipmentDetails(equipmentId)
}
