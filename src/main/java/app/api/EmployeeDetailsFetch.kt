package app.api

import app.core.remote.network.ApiService
import com.telbevan.data.models.response.EmployeeDetailsResponse
import io.reactivex.Observable

private class EmployeeDetailsFetch(
        private val employeeId: Int
) : (ApiService) -> Observable<EmployeeDetailsResponse> {
    /**
     * Forwards the single employeeId unchanged to getEmployeeDetails.
     */
    override fun invoke(api: ApiService) = api.getEmployeeDetails(employeeId)
}
