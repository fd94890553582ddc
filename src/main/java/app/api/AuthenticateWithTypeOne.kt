/*
 * Holds sign-in details and, when invoked with a TelbevanApi, passes them to loginSocial with the
 * fixed type value 1 and the stored token.
 */
package app.api

import app.network.TelbevanApi
import com.telbevan.data.models.response.AuthenticationResponse
import io.reactivex.Observable

internal class AuthenticateWithTypeOne(
        private val email: String?,
        private val password: String?,
        private val firstName: String?,
        private val lastName: String?,
        private val phone: String?,
        private val token: String?
) : (TelbevanApi) -> Observable<AuthenticationResponse> {
    override fun invoke(api: TelbevanApi) = api.loginSocial(email, password, firstName, lastName, phone, 1, token)
}
