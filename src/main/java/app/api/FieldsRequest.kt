package app.api

import app.data.source.network.RestApi
import com.telbevan.data.models.response.FieldResponse
import io.reactivex.Observable

/**
 * Takes no parameters, so one object serves every getFields call.
 */
object FieldsRequest : Function1<RestApi, Observable<FieldResponse>> {

    override fun invoke(api: RestApi): Observable<FieldResponse> =
            api.getFields()
}
