/*
 * Wraps two customer-list calls as functions from TelbevanApi to an Observable, so a request is
 * built first and runs only when applied to an api. The class forwards its six stored filters,
 * nulls included, in order; the object takes no arguments.
 */
package app.api

import com.telbevan.data.models.response.AllCustomersListResponse
import app.network.TelbevanApi
import io.reactivex.Observable

internal class AllCustomersListRequest(
    private val typeId: Int?,
    private val countryId: Int?,
    private val query: String?,
    private val ids: ArrayList<*>?,
    private val page: Int?,
    private val pageSize: Int?
) : (TelbevanApi) -> Observable<AllCustomersListResponse> {
    override fun invoke(api: TelbevanApi): Observable<AllCustomersListResponse> {
        return api.getCustomersList(typeId, countryId, query, ids, page, pageSize)
    }
}

object AllCustomersListRequest2 : Function1<TelbevanApi, Observable<AllCustomersListResponse>> {

    override fun invoke(api: TelbevanApi): Observable<AllCustomersListResponse> =
            api.getAllCustomers()
}
