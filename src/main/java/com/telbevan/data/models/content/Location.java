package com.telbevan.data.models.content;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The type Location.
 */
public class Location {
    @SerializedName("lat")
    @Expose
    private Double latitude;
    /**
     * Maps the JSON key lng, and the field keeps its own spelling behind getLng and setLng. Both
     * coordinates are boxed Double, so a missing key leaves null.
     */
    @SerializedName("lng")
    @Expose
    private Double longtitude;

    /**
     * Gets lat.
     *
     * @return the lat
     */
    public Double getLat ( ) {
        return this.latitude;
    }

    /**
     * Gets lng.
     *
     * @return the lng
     */
    public Double getLng ( ) {
        return this.longtitude;
    }

    /**
     * Sets lat.
     *
     * @param latitude the lat
     */
    public void setLat (Double latitude) {
        this.latitude = latitude;
    }

    /**
     * Sets lng.
     *
     * @param longtitude the lng
     */
    public void setLng (Double longtitude) {
        this.longtitude = longtitude;
    }

}
