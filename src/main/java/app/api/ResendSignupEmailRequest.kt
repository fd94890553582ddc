package app.api

import app.data.source.network.RestApi
import com.telbevan.data.models.response.DefaultResponse
import io.reactivex.Observable

/**
 * Holds only the email; each invoke makes a new resendSignupEmail call.
 */
class ResendSignupEmailRequest(
        private val email: String,
) : Function1<RestApi, Observable<DefaultResponse>> {

    override fun invoke(api: RestApi): Observable<DefaultResponse> =
            api.resendSignupEmail(email)
}
