/*
 * Captures an email and password and, when invoked with a TelbevanApi, forwards both unchanged to
 * its login call.
 */
package app.api

import app.network.TelbevanApi
import com.telbevan.data.models.response.AuthenticationResponse
import io.reactivex.Observable

internal class AuthenticateRequest(
        private val email: String?,
        private val password: String?
) : (TelbevanApi) -> Observable<AuthenticationResponse> {
    override fun invoke(api: TelbevanApi) = api.login(email, password)
}
