package app.api

import app.data.source.network.RestApi
import com.telbevan.data.models.response.FieldResponse
import h.a.k_2

/**
 * Takes no parameters, so one object serves every getFields call.
 */
object FieldsRequest : Function1<RestApi, k_2<FieldResponse>> {

    override fun invoke(api: RestApi): k_2<FieldResponse> =
            api.getFields()
}
