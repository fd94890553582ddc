package app.api

import app.core.remote.network.ApiService
import com.telbevan.data.models.response.AuthenticationResponse
import io.reactivex.Observable

private class AuthenticateRequest(
        private val email: String,
        private val password: String
) : (ApiService) -> Observable<AuthenticationResponse> {
    /**
     * email and password are both Strings, so swapping them would still compile.
     */
    override fun invoke(api: ApiService) = api.login(email, password)
}
