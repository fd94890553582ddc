/*
 * Stores an optional equipment id and, when invoked, forwards it, even when null, to
 * getEquipmentDetails.
 */
package app.api

import app.network.TelbevanApi
import com.telbevan.data.models.response.EquipmentDetailsResponse
import io.reactivex.Observable

internal class EquipmentDetailsFetch(
        private val equipmentId: Int?
) : (TelbevanApi) -> Observable<EquipmentDetailsResponse> {
    override fun invoke(api: TelbevanApi) = api.getEquipmentDetails(equipmentId)
}
