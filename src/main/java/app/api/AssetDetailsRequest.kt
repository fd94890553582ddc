/*
 * Wraps one asset id; applying the request to a TelbevanApi returns that api's getAssetDetails
 * Observable for the id.
 */
package app.api

import app.network.TelbevanApi
import com.telbevan.data.models.response.AssetDetailsResponse
import io.reactivex.Observable

class AssetDetailsRequest(
        private val id: Int
) : Function1<TelbevanApi, Observable<AssetDetailsResponse>> {

    override fun invoke(api: TelbevanApi): Observable<AssetDetailsResponse> =
            api.getAssetDetails(id)
}
