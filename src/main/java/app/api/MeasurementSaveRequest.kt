/*
 * Collects the thirteen values that completeEvent takes and, when invoked, forwards them unchanged
 * in constructor order.
 */
package app.api

import app.network.TelbevanApi
import com.telbevan.data.models.response.DefaultResponse
import io.reactivex.Observable

/**
 * Only eventId is required; every other field may be null, and the coordinate, distance and
 * duration values are Floats rather than Doubles.
 */
internal class MeasurementSaveRequest(
        private val eventId: Int,
        private val note: String?,
        private val crewId: Int?,
        private val signature: String?,
        private val hours: Int?,
        private val minutes: Int?,
        private val reason: String?,
        private val startLat: Float?,
        private val startLng: Float?,
        private val endLat: Float?,
        private val endLng: Float?,
        private val distance: Float?,
        private val duration: Float?
) : (TelbevanApi) -> Observable<DefaultResponse> {
    override fun invoke(api: TelbevanApi) = api.completeEvent(eventId, note, crewId, signature, hours, minutes, reason, startLat, startLng, endLat, endLng, distance, duration)
}
