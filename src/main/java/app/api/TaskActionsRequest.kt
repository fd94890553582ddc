/*
 * Applying it calls startTask with only the stored id; TaskActionsListRequest is the variant that
 * also sends a busy list.
 */
package app.api

import com.telbevan.data.models.response.TaskActionsResponse
import app.network.TelbevanApi
import io.reactivex.Observable

internal class TaskActionsRequest(
    private val id: Int
) : (TelbevanApi) -> Observable<TaskActionsResponse> {
    override fun invoke(api: TelbevanApi): Observable<TaskActionsResponse> {
        return api.startTask(id)
    }
}
