package app.api

import com.telbevan.data.models.content.UpdateCompanyForm
import com.telbevan.data.models.response.DefaultResponse
import app.network.TelbevanApi
import h.a.k

internal class UpdateCompanyRequest(
    private val form: UpdateCompanyForm
) : (TelbevanApi) -> k<DefaultResponse> {
    override fun invoke(api: TelbevanApi): k<DefaultResponse> {
        // The form goes to updateCompany as it is, without the DataWrapper used for invoices.
        return api.updateCompany(
            form
        )
    }
}
