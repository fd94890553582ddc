package app.api

import app.core.remote.network.ApiService
import com.telbevan.data.models.response.EmployeesResponse
import io.reactivex.Observable

private class EmployeesListFetch(
        private val companyId: Int?,
        private val userId: Int?,
        private val keyword: String?,
        private val typeId: Int?
) : (ApiService) -> Observable<EmployeesResponse> {
    /**
     * Every field may be null, including keyword, and each is forwarded unchanged to getEmployees.
     */
    override fun invoke(api: ApiService) = api.getEmployees(companyId, userId, keyword, typeId)
}
