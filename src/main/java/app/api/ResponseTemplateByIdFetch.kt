/*
 * Wraps one id and, when invoked, calls pauseJob, whose result is a ResponseTemplate carrying
 * Unit.
 */
package app.api

import app.network.TelbevanApi
import com.telbevan.data.models.response.ResponseTemplate
import io.reactivex.Observable

internal class ResponseTemplateByIdFetch(
        private val id: Int
) : (TelbevanApi) -> Observable<ResponseTemplate<Unit>> {
    override fun invoke(api: TelbevanApi) = api.pauseJob(id)
}
