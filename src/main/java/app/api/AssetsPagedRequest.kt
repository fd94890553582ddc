package app.api

import app.geo.ApiConstants
import app.data.source.network.RestApi
import com.telbevan.data.models.content.Asset
import com.telbevan.data.models.response.ListWithPaginationResponse
import h.a.k_2

class AssetsPagedRequest(
        private val companyId: Int?,
        private val query: String,
        private val page: Int?,
        private val categoryId: Int?
) : Function1<RestApi, k_2<ListWithPaginationResponse<Asset>>> {

    /**
     * ITEMS_ON_PAGE goes second here, before query and page; a null page is passed on as null.
     */
    override fun invoke(api: RestApi): k_2<ListWithPaginationResponse<Asset>> =
            api.getAssetsList(companyId, ApiConstants.ITEMS_ON_PAGE, query, page, categoryId)

}
