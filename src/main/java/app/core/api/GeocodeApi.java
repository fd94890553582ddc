package app.core.api;

import com.telbevan.data.models.response.GeocodeResponse;

import io.reactivex.Observable;

/**
 * Address lookup for the route points; the same geocode call as MapsApi.geocode.
 */
public class GeocodeApi {

    public static Observable<GeocodeResponse> geocode(String address) {
        return MapsApi.geocode(address);
    }
}
