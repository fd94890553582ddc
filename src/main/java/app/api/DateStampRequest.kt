/*
 * Pairs a task id with a Date and, when invoked, passes both to the api's moveTask call.
 */
package app.api

import app.network.TelbevanApi
import com.telbevan.data.models.response.DefaultResponse
import io.reactivex.Observable
import java.util.Date

internal class DateStampRequest(
        private val taskId: Int,
        private val date: Date
) : (TelbevanApi) -> Observable<DefaultResponse> {
    override fun invoke(api: TelbevanApi) = api.moveTask(taskId, date)
}
