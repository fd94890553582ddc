package app.api

import com.telbevan.data.models.response.TaskActionsResponse
import app.network.TelbevanApi
import h.a.k

internal class TaskActionsByIdRequest(
    private val id: Int
) : (TelbevanApi) -> k<TaskActionsResponse> {
    override fun invoke(api: TelbevanApi): k<TaskActionsResponse> {
        // Invokes stopTask, sharing TaskActionsResponse with the start requests.
        return api.stopTask(id)
    }
}
