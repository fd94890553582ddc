/*
 * Retrofit endpoints for geocoding an address and routing between points; each @Query value
 * becomes a URL parameter, and each call returns an Observable that emits the parsed JSON
 * response.
 */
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
    @GET("geocode/json?")
    Observable<GeocodeResponse> geocode(@Query("key") String key, @Query("address") String address);

    @GET("directions/json?")
    Observable<GoogleDirectionsResponse> directions(@Query("key") String key, @Query("origin") String origin, @Query("destination") String destination, @Query("waypoints") String waypoints);
}
