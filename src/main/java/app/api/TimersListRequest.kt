package app.api

import com.telbevan.data.models.response.TimersListResponse
import app.network.TelbevanApi
import h.a.k

internal class TimersListRequest(
    private val page: Int?,
    private val pageSize: Int?
) : (TelbevanApi) -> k<TimersListResponse> {
    override fun invoke(api: TelbevanApi): k<TimersListResponse> {
        // Both paging values are nullable and forwarded unchanged to getTimersList.
        return api.getTimersList(page, pageSize)
    }

}
