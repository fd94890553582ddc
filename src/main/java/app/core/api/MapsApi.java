package app.core.api;

import com.telbevan.R;
import com.telbevan.data.models.response.GeocodeResponse;
import com.telbevan.data.models.response.GoogleDirectionsResponse;
import com.telbevan.presentation.TelbeVanApp;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Geocode and directions calls of the Maps web API (Retrofit interface app.network.MapsApi), with
 * the app's key (string google_maps_key) filled in. Requests run on an io thread and results
 * arrive on the main thread.
 */
public class MapsApi {

    private static app.network.MapsApi client;

    private static synchronized app.network.MapsApi getClient() {
        if (client == null) {
            // The server address is a setting (system property "maps.base.url"), the Maps web API its default
            client = new Retrofit.Builder()
                    .baseUrl(System.getProperty("maps.base.url", "https://maps.googleapis.com/maps/api/"))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(app.network.MapsApi.class);
        }
        return client;
    }

    private static String getKey() {
        return TelbeVanApp.getAppContext().getString(R.string.google_maps_key);
    }

    public static Observable<GeocodeResponse> geocode(String address) {
        return getClient().geocode(getKey(), address)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * origin and destination are "place_id:..." points, waypoints the "optimize:..|place_id:..|" list.
     */
    public static Observable<GoogleDirectionsResponse> directions(String origin, String destination, String waypoints) {
        return getClient().directions(getKey(), origin, destination, waypoints)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
