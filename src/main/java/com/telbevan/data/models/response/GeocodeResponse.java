/*
 * Gson model of a geocoding reply, where a point is reached through results, then a Result's
 * geometry, then its location, with place_id beside the geometry. Any level can be null when its
 * key is missing, and results may hold any number of entries, so callers pick one and check each
 * step. The text status is the field to test before reading results.
 */
package com.telbevan.data.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telbevan.data.models.content.Location;

import java.util.ArrayList;

/*
 * Response Model for geocode request to Google Maps API
 */

public class GeocodeResponse {

    @SerializedName("results")
    @Expose
    private ArrayList<Result> results;
    /**
     * A text code from the API, such as "OK" or "ZERO_RESULTS".
     */
    @SerializedName("status")
    @Expose
    private String status;

    public ArrayList<Result> getResults() {
        return results;
    }

    public String getStatus() {
        return status;
    }

    public static class Result {
        @SerializedName("geometry")
        @Expose
        private Geometry geometry;
        @SerializedName("place_id")
        @Expose
        private String placeId;

        public Geometry getGeometry() {
            return geometry;
        }

        public String getPlaceId() {
            return placeId;
        }
    }

    /**
     * Wraps only the location point of a match; Gson skips any other geometry keys, because no
     * field declares them.
     */
    public static class Geometry {
        @SerializedName("location")
        @Expose
        private Location location;

        public Location getLocation() {
            return location;
        }
    }
}
