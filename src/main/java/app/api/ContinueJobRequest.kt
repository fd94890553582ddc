/*
 * Stores a job id and, when applied to a TelbevanApi, calls continueJob with it, yielding a
 * ResponseTemplate whose payload is Unit.
 */
package app.api

import app.network.TelbevanApi
import com.telbevan.data.models.response.ResponseTemplate
import io.reactivex.Observable

class ContinueJobRequest(
        private val id: Int
) : Function1<TelbevanApi, Observable<ResponseTemplate<Unit>>> {

    override fun invoke(api: TelbevanApi): Observable<ResponseTemplate<Unit>> =
            api.continueJob(id)
}
