/*
 * Holds a non-null email and, applied to a TelbevanApi, returns sendPasswordReset for that
 * address.
 */
package app.api

import app.network.TelbevanApi
import com.telbevan.data.models.response.DefaultResponse
import io.reactivex.Observable

class PasswordResetRequest(private val email: String) : Function1<TelbevanApi, Observable<DefaultResponse>> {

    override fun invoke(api: TelbevanApi): Observable<DefaultResponse> =
            api.sendPasswordReset(email)
}
