package app.api

import app.data.source.network.RestApi
import com.telbevan.data.models.response.AllEmployeesResponse
import io.reactivex.Observable

/**
 * Takes no parameters, so one object is shared; the call it makes is getStaffList.
 */
object AllEmployeesRequest : Function1<RestApi, Observable<AllEmployeesResponse>> {

    override fun invoke(api: RestApi): Observable<AllEmployeesResponse> =
            api.getStaffList()
}
