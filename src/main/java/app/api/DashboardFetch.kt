/*
 * A stateless singleton that, when invoked, asks the given TelbevanApi for dashboard details.
 */
package app.api

import app.network.TelbevanApi
import com.telbevan.data.models.response.DashboardResponse
import io.reactivex.Observable

internal object DashboardFetch : (TelbevanApi) -> Observable<DashboardResponse> {
    override fun invoke(api: TelbevanApi) = api.getDashboardDetails()
}
