/*
 * Wraps a nullable email and forwards it to resendSignupEmail on the given TelbevanApi, null
 * included.
 */
package app.api

import app.network.TelbevanApi
import com.telbevan.data.models.response.DefaultResponse
import io.reactivex.Observable

class ResendSignupEmailRequest(
        private val email: String?,
) : Function1<TelbevanApi, Observable<DefaultResponse>> {

    override fun invoke(api: TelbevanApi): Observable<DefaultResponse> =
            api.resendSignupEmail(email)
}
