/*
 * A function object from TelbevanApi to an estimate-details Observable; the id is fixed at
 * construction, so one instance can be applied to any api.
 */
package app.api

import app.network.TelbevanApi
import com.telbevan.data.models.response.EstimateDetailsResponse
import io.reactivex.Observable

/**
 * Calls getEstimateDetails for this id.
 */
class EstimateDetailsRequest(
        private val id: Int
) : Function1<TelbevanApi, Observable<EstimateDetailsResponse>> {

    override fun invoke(api: TelbevanApi): Observable<EstimateDetailsResponse> =
            api.getEstimateDetails(id)
}
