package app.api

import app.data.source.network.RestApi
import com.telbevan.data.models.response.DefaultResponse
import h.a.k_2

/**
 * Each invoke makes a new sendPasswordReset call for the stored email.
 */
class PasswordResetRequest(private val email: String) : Function1<RestApi, k_2<DefaultResponse>> {

    override fun invoke(api: RestApi): k_2<DefaultResponse> =
            api.sendPasswordReset(email)
}
