/*
 * Applying it to a TelbevanApi calls continueTask with the stored non-null id and returns the
 * resulting Observable.
 */
package app.api

import com.telbevan.data.models.response.DefaultResponse
import app.network.TelbevanApi
import io.reactivex.Observable

internal class DefaultIdRequest(
    private val id: Int
) : (TelbevanApi) -> Observable<DefaultResponse> {
    override fun invoke(api: TelbevanApi): Observable<DefaultResponse> {
        return api.continueTask(id)
    }
}
