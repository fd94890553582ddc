/*
 * Captures optional company, user, keyword and type filters and, when invoked, forwards all four,
 * nulls included, to getEmployees in that order.
 */
package app.api

import app.network.TelbevanApi
import com.telbevan.data.models.response.EmployeesResponse
import io.reactivex.Observable

internal class EmployeesListFetch(
        private val companyId: Int?,
        private val userId: Int?,
        private val keyword: String?,
        private val typeId: Int?
) : (TelbevanApi) -> Observable<EmployeesResponse> {
    override fun invoke(api: TelbevanApi) = api.getEmployees(companyId, userId, keyword, typeId)
}
