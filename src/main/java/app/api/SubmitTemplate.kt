/*
 * Collects timeline tracker values and, when invoked, forwards them in constructor order to
 * updateTimelineTracker, which yields a ResponseTemplate of Unit.
 */
package app.api

import app.network.TelbevanApi
import com.telbevan.data.models.response.ResponseTemplate
import io.reactivex.Observable

/**
 * companyId, userId and statusId are required, while the event, task and timer ids are each
 * nullable.
 */
internal class SubmitTemplate(
        private val companyId: Int,
        private val userId: Int,
        private val trackerType: String?,
        private val statusId: Int,
        private val startDate: String?,
        private val endDate: String?,
        private val eventId: Int?,
        private val taskId: Int?,
        private val timerId: Int?
) : (TelbevanApi) -> Observable<ResponseTemplate<Unit>> {
    override fun invoke(api: TelbevanApi) = api.updateTimelineTracker(companyId, userId, trackerType, statusId, startDate, endDate, eventId, taskId, timerId)
}
