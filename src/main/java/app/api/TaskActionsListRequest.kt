/*
 * Applying it calls startTaskWithBusyList with the stored task id and an optional busy list;
 * TaskActionsRequest starts a task the same way but without a list.
 */
package app.api

import com.telbevan.data.models.response.TaskActionsResponse
import app.network.TelbevanApi
import io.reactivex.Observable

internal class TaskActionsListRequest(
    private val id: Int,
    private val busyList: ArrayList<*>?
) : (TelbevanApi) -> Observable<TaskActionsResponse> {
    override fun invoke(api: TelbevanApi): Observable<TaskActionsResponse> {
        return api.startTaskWithBusyList(id, busyList)
    }
}
