package app.network;

import com.telbevan.data.models.response.GeocodeResponse;
import com.telbevan.data.models.response.GoogleDirectionsResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Maps API
 */

public interface MapsApi {
    @f_2("geocode/json?")
    Observable<GeocodeResponse> geocode(@r("key") String key, @r("address") String address);

    @f_2("directions/json?")
    Observable<GoogleDirectionsResponse> directions(@r("key") String key, @r("origin") String origin, @r("destination") String destination, @r("waypoints") String waypoints);
}
