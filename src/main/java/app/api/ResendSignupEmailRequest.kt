package app.api

import app.data.source.network.RestApi
import com.telbevan.data.models.response.DefaultResponse
import h.a.k_2

/**
 * Holds only the email; each invoke makes a new resendSignupEmail call.
 */
class ResendSignupEmailRequest(
        private val email: String,
) : Function1<RestApi, k_2<DefaultResponse>> {

    override fun invoke(api: RestApi): k_2<DefaultResponse> =
            api.resendSignupEmail(email)
}
