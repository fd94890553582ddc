package app.api

import app.data.source.network.RestApi
import com.telbevan.data.models.response.AllEmployeesResponse
import h.a.k_2

/**
 * Takes no parameters, so one object is shared; the call it makes is getStaffList.
 */
object AllEmployeesRequest : Function1<RestApi, k_2<AllEmployeesResponse>> {

    override fun invoke(api: RestApi): k_2<AllEmployeesResponse> =
            api.getStaffList()
}
