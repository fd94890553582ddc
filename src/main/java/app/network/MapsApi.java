package app.network;

import com.telbevan.data.models.response.GeocodeResponse;
import com.telbevan.data.models.response.GoogleDirectionsResponse;

import h.a.g_2;

import retrofit2.x.f_2;
import retrofit2.x.r;

/**
 * Maps API
 */

public interface MapsApi {
    @f_2("geocode/json?")
    g_2<GeocodeResponse> geocode(@r("key") String key, @r("address") String address);

    @f_2("directions/json?")
    g_2<GoogleDirectionsResponse> directions(@r("key") String key, @r("origin") String origin, @r("destination") String destination, @r("waypoints") String waypoints);
}
