package app.api

import com.telbevan.data.models.response.ResponseTemplate
import app.network.TelbevanApi
import h.a.k

internal class ResponseTemplatePageRequest(
    private val customerId: Int,
    private val taskId: Int,
    private val employeeId: Int?,
    private val busyList: ArrayList<*>
): (TelbevanApi) -> k<ResponseTemplate<Unit>> {

    override fun invoke(api: TelbevanApi): k<ResponseTemplate<Unit>> {
        // Only employeeId may be null; busyList elements are untyped and forwarded as given.
        return api.addCustomerAndTaskWithBusyList(customerId, taskId, employeeId, busyList)
    }

}
