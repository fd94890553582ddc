/*
 * Applying it to a TelbevanApi calls stopTask with the stored id and returns a TaskActionsResponse
 * Observable.
 */
package app.api

import com.telbevan.data.models.response.TaskActionsResponse
import app.network.TelbevanApi
import io.reactivex.Observable

internal class TaskActionsByIdRequest(
    private val id: Int
) : (TelbevanApi) -> Observable<TaskActionsResponse> {
    override fun invoke(api: TelbevanApi): Observable<TaskActionsResponse> {
        return api.stopTask(id)
    }
}
