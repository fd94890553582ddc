package app.api

import app.geo.ApiConstants
import app.data.source.network.RestApi
import com.telbevan.data.models.content.Asset
import com.telbevan.data.models.response.ListWithPaginationResponse
import io.reactivex.Observable

class AssetsPagedRequest(
        private val companyId: Int?,
        private val query: String,
        private val page: Int?,
        private val categoryId: Int?
) : Function1<RestApi, Observable<ListWithPaginationResponse<Asset>>> {

    /**
     * ITEMS_ON_PAGE goes second here, before query and page; a null page is passed on as null.
     */
    override fun invoke(api: RestApi): Observable<ListWithPaginationResponse<Asset>> =
            api.getAssetsList(companyId, ApiConstants.ITEMS_ON_PAGE, query, page, categoryId)

}
