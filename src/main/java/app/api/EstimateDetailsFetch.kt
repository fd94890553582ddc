package app.api

import app.core.remote.network.ApiService
import com.telbevan.data.models.response.EstimateDetailsResponse
import io.reactivex.Observable

private class EstimateDetailsFetch(
        private val estimateId: Int?
) : (ApiService) -> Observable<EstimateDetailsResponse> {
    /**
     * A null estimateId is not rejected here and reaches getEstimateDetails.
     */
    override fun invoke(api: ApiService) = api.getEstimateDetails(estimateId)
}
