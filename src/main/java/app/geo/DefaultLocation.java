/*
 * Provides one fixed LocationGeocode, made from an identifier, a display name and a latitude and
 * longitude, as a shared constant.
 */
package app.geo;

import com.telbevan.data.models.content.LocationGeocode;

public class DefaultLocation {

    public static final LocationGeocode GEOCODE = new LocationGeocode("ChIJOwg_06VPwokRYv534QaPC8g", "New York, NY, USA", 40.7127753, -74.0059728);
}
