package app.api

import app.data.source.network.RestApi
import com.telbevan.data.models.response.ResponseTemplate
import h.a.k_2

/**
 * Calls getEstimateDetails for this id; the result is typed ResponseTemplate<Unit>.
 */
class EstimateDetailsRequest(
        private val id: Int
) : Function1<RestApi, k_2<ResponseTemplate<Unit>>> {

    override fun invoke(api: RestApi): k_2<ResponseTemplate<Unit>> =
            api.getEstimateDetails(id)
}
