package app.api

import com.telbevan.data.models.response.TaskActionsResponse
import app.network.TelbevanApi
import h.a.k

internal class TaskActionsRequest(
    private val id: Int
) : (TelbevanApi) -> k<TaskActionsResponse> {
    override fun invoke(api: TelbevanApi): k<TaskActionsResponse> {
        // Invokes startTask; the variant that also sends a busy list is TaskActionsListRequest.
        return api.startTask(id)
    }
}
