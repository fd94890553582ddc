/*
 * A parameterless singleton; applying it to a TelbevanApi returns the getFields Observable
 * directly.
 */
package app.api

import app.network.TelbevanApi
import com.telbevan.data.models.response.FieldResponse
import io.reactivex.Observable

object FieldsRequest : Function1<TelbevanApi, Observable<FieldResponse>> {

    override fun invoke(api: TelbevanApi): Observable<FieldResponse> =
            api.getFields()
}
