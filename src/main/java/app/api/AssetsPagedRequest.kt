package app.api

import app.geo.ApiConstants
import app.network.TelbevanApi
import com.telbevan.data.models.content.Asset
import com.telbevan.data.models.response.ListWithPaginationResponse
import io.reactivex.Observable

class AssetsPagedRequest(
        private val companyId: Int?,
        private val query: String?,
        private val page: Int?,
        private val categoryId: Int?
) : Function1<TelbevanApi, Observable<ListWithPaginationResponse<Asset>>> {

    /**
     * PAGE_SIZE goes second here, before query and page; a null page is passed on as null.
     */
    override fun invoke(api: TelbevanApi): Observable<ListWithPaginationResponse<Asset>> =
            api.getAssetsList(companyId, ApiConstants.PAGE_SIZE, query, page, categoryId)

}
