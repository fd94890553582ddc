package app.api

import app.network.TelbevanApi
import com.telbevan.data.models.response.DefaultResponse
import io.reactivex.Observable

internal class StringIntStringRequest(
        private val name: String?,
        private val id: Int,
        private val value: String?
) : (TelbevanApi) -> Observable<DefaultResponse> {
    /**
     * value is sent twice, filling both of the last two arguments of updateDetailsInFirstSetup.
     */
    override fun invoke(api: TelbevanApi) = api.updateDetailsInFirstSetup(name, id, value, value)
}
