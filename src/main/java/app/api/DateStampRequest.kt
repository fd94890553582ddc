package app.api

import app.core.remote.network.ApiService
import com.telbevan.data.models.response.DefaultResponse
import io.reactivex.Observable
import java.util.Date

private class DateStampRequest(
        private val taskId: Int,
        private val date: Date
) : (ApiService) -> Observable<DefaultResponse> {
    /**
     * date is a mutable java.util.Date held by reference, so edits made before invoke are sent.
     */
    override fun invoke(api: ApiService) = api.moveTask(taskId, date)
}
