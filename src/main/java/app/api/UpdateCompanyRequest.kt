/*
 * Holds an UpdateCompanyForm and, when applied, passes that form to updateCompany as a single
 * argument rather than spreading its fields.
 */
package app.api

import com.telbevan.data.models.content.UpdateCompanyForm
import com.telbevan.data.models.response.DefaultResponse
import app.network.TelbevanApi
import io.reactivex.Observable

internal class UpdateCompanyRequest(
    private val form: UpdateCompanyForm
) : (TelbevanApi) -> Observable<DefaultResponse> {
    override fun invoke(api: TelbevanApi): Observable<DefaultResponse> {
        return api.updateCompany(
            form
        )
    }
}
