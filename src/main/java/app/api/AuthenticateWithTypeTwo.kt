/*
 * Holds sign-in details and, when invoked, calls loginSocial with the fixed type value 2.
 */
package app.api

import app.network.TelbevanApi
import com.telbevan.data.models.response.AuthenticationResponse
import io.reactivex.Observable

internal class AuthenticateWithTypeTwo(
        private val email: String?,
        private val password: String?,
        private val firstName: String?,
        private val lastName: String?,
        private val phone: String?
) : (TelbevanApi) -> Observable<AuthenticationResponse> {
    /**
     * There is no token field here, so null is passed in the token position.
     */
    override fun invoke(api: TelbevanApi) = api.loginSocial(email, password, firstName, lastName, phone, 2, null)
}
