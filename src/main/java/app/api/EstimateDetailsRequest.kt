package app.api

import app.data.source.network.RestApi
import com.telbevan.data.models.response.ResponseTemplate
import io.reactivex.Observable

/**
 * Calls getEstimateDetails for this id; the result is typed ResponseTemplate<Unit>.
 */
class EstimateDetailsRequest(
        private val id: Int
) : Function1<RestApi, Observable<ResponseTemplate<Unit>>> {

    override fun invoke(api: RestApi): Observable<ResponseTemplate<Unit>> =
            api.getEstimateDetails(id)
}
