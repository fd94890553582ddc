/*
 * Builds a createTimelineTracker call from a job id, a name, a type id and optional description,
 * color, status, stage and category. Only jobId and typeId are non-null, and all eight values are
 * passed by position in this order.
 */
package app.api

import com.telbevan.data.models.response.ResponseTemplate
import app.network.TelbevanApi
import io.reactivex.Observable

internal class ResponseTemplateFormRequest(
    private val jobId: Int,
    private val name: String?,
    private val typeId: Int,
    private val description: String?,
    private val color: String?,
    private val statusId: Int?,
    private val stageId: Int?,
    private val categoryId: Int?
) : (TelbevanApi) -> Observable<ResponseTemplate<Unit>> {

    override fun invoke(api: TelbevanApi): Observable<ResponseTemplate<Unit>> {
        return api.createTimelineTracker(jobId, name, typeId, description, color, statusId, stageId, categoryId)
    }

}
