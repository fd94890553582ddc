/*
 * Holds a company id, an asset id and optional type and query filters, and forwards them in that
 * order to getAssetComponents when invoked.
 */
package app.api

import app.network.TelbevanApi
import com.telbevan.data.models.response.AssetComponentsResponse
import io.reactivex.Observable

class AssetComponentsRequest(
    private val companyId: Int,
    private val assetId: Int,
    private val type: String?,
    private val query: String?,
) : Function1<TelbevanApi, Observable<AssetComponentsResponse>> {

    override fun invoke(api: TelbevanApi): Observable<AssetComponentsResponse> =
        api.getAssetComponents(companyId, assetId, type, query)
}
