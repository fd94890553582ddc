/*
 * Stores one employee id and, when invoked, requests that employee's details from the given
 * TelbevanApi.
 */
package app.api

import app.network.TelbevanApi
import com.telbevan.data.models.response.EmployeeDetailsResponse
import io.reactivex.Observable

internal class EmployeeDetailsFetch(
        private val employeeId: Int
) : (TelbevanApi) -> Observable<EmployeeDetailsResponse> {
    override fun invoke(api: TelbevanApi) = api.getEmployeeDetails(employeeId)
}
