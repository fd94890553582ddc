package app.api

import app.data.source.network.RestApi
import com.telbevan.data.models.response.AssetDetailsResponse
import io.reactivex.Observable

/**
 * Holds an asset id; each invoke fetches that asset's details again.
 */
class AssetDetailsRequest(
        private val id: Int
) : Function1<RestApi, Observable<AssetDetailsResponse>> {

    override fun invoke(api: RestApi): Observable<AssetDetailsResponse> =
            api.getAssetDetails(id)
}
