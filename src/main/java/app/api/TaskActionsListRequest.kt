package app.api

import com.telbevan.data.models.response.TaskActionsResponse
import app.network.TelbevanApi
import h.a.k

internal class TaskActionsListRequest(
    private val id: Int,
    private val busyList: ArrayList<*>
) : (TelbevanApi) -> k<TaskActionsResponse> {
    override fun invoke(api: TelbevanApi): k<TaskActionsResponse> {
        // busyList elements are untyped and passed to startTaskWithBusyList as given.
        return api.startTaskWithBusyList(id, busyList)
    }
}
