/*
 * A parameterless singleton: applying it to a TelbevanApi just returns getStaffList, so one
 * instance serves every caller.
 */
package app.api

import app.network.TelbevanApi
import com.telbevan.data.models.response.AllEmployeesResponse
import io.reactivex.Observable

object AllEmployeesRequest : Function1<TelbevanApi, Observable<AllEmployeesResponse>> {

    override fun invoke(api: TelbevanApi): Observable<AllEmployeesResponse> =
            api.getStaffList()
}
