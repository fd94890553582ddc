package app.api

import app.data.source.network.RestApi
import com.telbevan.data.models.response.AssetDetailsResponse
import h.a.k_2

/**
 * Holds an asset id; each invoke fetches that asset's details again.
 */
class AssetDetailsRequest(
        private val id: Int
) : Function1<RestApi, k_2<AssetDetailsResponse>> {

    override fun invoke(api: RestApi): k_2<AssetDetailsResponse> =
            api.getAssetDetails(id)
}
