package app.api

import app.data.source.network.RestApi
import com.telbevan.data.models.response.DefaultResponse
import io.reactivex.Observable

/**
 * Each invoke makes a new sendPasswordReset call for the stored email.
 */
class PasswordResetRequest(private val email: String) : Function1<RestApi, Observable<DefaultResponse>> {

    override fun invoke(api: RestApi): Observable<DefaultResponse> =
            api.sendPasswordReset(email)
}
