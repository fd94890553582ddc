package app.api

import app.data.source.network.RestApi
import com.telbevan.data.models.response.ResponseTemplate
import h.a.k_2

/**
 * Calls continueJob for this id; the result template is typed Unit and carries no data.
 */
class ContinueJobRequest(
        private val id: Int
) : Function1<RestApi, k_2<ResponseTemplate<Unit>>> {

    override fun invoke(api: RestApi): k_2<ResponseTemplate<Unit>> =
            api.continueJob(id)
}
