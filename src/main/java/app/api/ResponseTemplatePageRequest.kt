/*
 * Applying it calls addCustomerAndTaskWithBusyList with a required customer id plus an optional
 * task id, employee id and busy list, whose element type is not checked here.
 */
package app.api

import com.telbevan.data.models.response.ResponseTemplate
import app.network.TelbevanApi
import io.reactivex.Observable

internal class ResponseTemplatePageRequest(
    private val customerId: Int,
    private val taskId: Int?,
    private val employeeId: Int?,
    private val busyList: ArrayList<*>?
): (TelbevanApi) -> Observable<ResponseTemplate<Unit>> {

    override fun invoke(api: TelbevanApi): Observable<ResponseTemplate<Unit>> {
        return api.addCustomerAndTaskWithBusyList(customerId, taskId, employeeId, busyList)
    }

}
