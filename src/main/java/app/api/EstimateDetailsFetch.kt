/*
 * Stores a nullable estimate id and, when invoked, passes it straight to the api's
 * getEstimateDetails call.
 */
package app.api

import app.network.TelbevanApi
import com.telbevan.data.models.response.EstimateDetailsResponse
import io.reactivex.Observable

internal class EstimateDetailsFetch(
        private val estimateId: Int?
) : (TelbevanApi) -> Observable<EstimateDetailsResponse> {
    override fun invoke(api: TelbevanApi) = api.getEstimateDetails(estimateId)
}
