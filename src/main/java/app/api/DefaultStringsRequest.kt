/*
 * Captures name, email and password, all nullable, and on invocation passes them in that order to
 * signUp on the given TelbevanApi.
 */
package app.api

import app.network.TelbevanApi
import com.telbevan.data.models.response.DefaultResponse
import io.reactivex.Observable

class DefaultStringsRequest(
        private val name: String?,
        private val email: String?,
        private val password: String?,
) : Function1<TelbevanApi, Observable<DefaultResponse>> {

    override fun invoke(api: TelbevanApi): Observable<DefaultResponse> =
            api.signUp(name, email, password)

}
