/*
 * Resolves addresses to coordinates with GeocodeApi and saves each answered lookup through
 * ApiProvider.addPlace. Company lookups are static and chained: the start address is handled
 * first, then geocodeEnd handles the end address, with DefaultLocation.GEOCODE as the fallback
 * before the caller's Runnable runs. Event lookups start in the constructor. Each finished event
 * decrements the static pendingCount shared by all instances, and the static completionCallback
 * runs when that count reaches zero, so both are set before any helper is constructed.
 */
package com.telbevan.presentation.ui;

import android.util.Log;

import com.telbevan.data.models.content.AddPlaceForm;
import com.telbevan.data.models.content.Company;
import com.telbevan.data.models.content.Event;
import com.telbevan.data.models.content.LocationGeocode;
import com.telbevan.data.models.response.GeocodeResponse;

import app.api.ApiProvider;
import app.core.api.GeocodeApi;
import app.geo.DefaultLocation;


public class GeocodeHelper {
    public static final String TAG = "m";
    private Event event;
    // Number of outstanding event geocodes; the completion callback runs when it reaches zero
    private static int pendingCount;
    /**
     * Shared by all instances. An event with an empty location finishes inside its constructor, so
     * this must already be set by then.
     */
    private static Runnable completionCallback;

    public GeocodeHelper(Event event) {
        this.event = event;
        geocodeEvent();
    }

    /**
     * Status 2 sets both ends to the default and runs callback at once; 0 geocodes the start
     * address; 1 goes straight to the end address. Any other value runs nothing, not even
     * callback.
     */
    public static void geocodeCompany(Company company, Runnable callback) {
        if (company.getStartGeocodeStatus() == 2) {
            company.setStartGeocode(DefaultLocation.GEOCODE);
            company.setEndGeocode(DefaultLocation.GEOCODE);
            callback.run();
        } else if (company.getStartGeocodeStatus() == 0) {
            GeocodeApi.geocode(company.getCompanyStartAddress())
                    .subscribe(geocodeResponse -> {
                        if (geocodeResponse.getStatus().equals("OK")) {
                            LocationGeocode locationGeocode = toLocationGeocode(company.getCompanyStartAddress(),
                                    geocodeResponse);
                            saveGeocode(locationGeocode);
                            company.setStartGeocode(locationGeocode);
                            company.setStartGeocodeStatus(1);
                            geocodeEnd(company, callback);
                        } else {
                            // A non-OK reply is still saved, with only the address, and both ends
                            // take the default without looking up the end address.
                            saveGeocode(new LocationGeocode(company.getCompanyStartAddress()));
                            company.setStartGeocode(DefaultLocation.GEOCODE);
                            company.setEndGeocode(DefaultLocation.GEOCODE);
                            callback.run();
                        }
                    }, throwable -> {
                        Log.d(TAG, "getGeocode start " + throwable.getClass());
                        // Any error falls back to the default location and runs the callback.
                        company.setStartGeocode(DefaultLocation.GEOCODE);
                        company.setEndGeocode(DefaultLocation.GEOCODE);
                        callback.run();
                    });
        } else if (company.getStartGeocodeStatus() == 1){
            geocodeEnd(company, callback);
        }
    }
    /**
     * True once the shared count is zero. For example, after setPendingCount(2), the second
     * onGeocodeDone makes it true.
     */
    private boolean isPending() {
        return pendingCount == 0;
    }

    /**
     * Statuses 1 and 2 and an empty location finish at once, with 2 and empty clearing the
     * geocode. For status 0, the completion handler (the third subscribe argument) finishes after
     * the result is stored, and the error handler finishes on failure.
     */
    private void geocodeEvent() {
        if (hasNoLocation(event)) {
            event.setLocationGeocode(null);
            onGeocodeDone();
        } else if (event.getLocationStatus() == 0) {
            GeocodeApi.geocode(event.getEventLocation()).subscribe(geocodeResponse -> {
                if (geocodeResponse.getStatus().equals("OK")) {
                    LocationGeocode locationGeocode = toLocationGeocode(event.getEventLocation(),
                            geocodeResponse);
                    event.setLocationGeocode(locationGeocode);
                    saveGeocode(locationGeocode);
                } else {
                    event.setLocationGeocode(null);
                    saveGeocode(new LocationGeocode(event.getEventLocation()));
                }
            }, throwable -> {
                Log.d(TAG, "getGeocode " + throwable.getClass());
                onGeocodeDone();
            }, this::onGeocodeDone);
        } else if (event.getLocationStatus() == 1) {
            onGeocodeDone();
        } else if (event.getLocationStatus() == 2) {
            event.setLocationGeocode(null);
            onGeocodeDone();
        }
    }

    /**
     * Status 2, a non-OK reply and an error each set the default end location and run callback. A
     * successful lookup stores the geocode and marks status 1.
     */
    private static void geocodeEnd(Company company, Runnable callback) {
        if (company.getEndGeocodeStatus() == 2) {
            company.setEndGeocode(DefaultLocation.GEOCODE);
            callback.run();
        } else if (company.getEndGeocodeStatus() == 0) {
            GeocodeApi.geocode(company.getCompanyEndAddress()).subscribe(geocodeResponse -> {
                if (geocodeResponse.getStatus().equals("OK")) {
                    LocationGeocode locationGeocode = toLocationGeocode(company.getCompanyEndAddress(),
                            geocodeResponse);
                    saveGeocode(locationGeocode);
                    company.setEndGeocode(locationGeocode);
                    company.setEndGeocodeStatus(1);
                } else {
                    saveGeocode(new LocationGeocode(company.getCompanyEndAddress()));
                    company.setEndGeocode(DefaultLocation.GEOCODE);
                    callback.run();
                }
            }, throwable -> {
                Log.d(TAG, "getGeocode end " + throwable.getClass());
                company.setEndGeocode(DefaultLocation.GEOCODE);
                callback.run();
            });
        }
    }

    /**
     * With a count of 3, the third call brings it to zero and runs completionCallback once.
     */
    private void onGeocodeDone() {
        pendingCount--;
        if (isPending()) {
            completionCallback.run();
        }
    }

    /**
     * The result is ignored and errors are only logged, so callers never wait on or learn about
     * the save.
     */
    public static void saveGeocode(LocationGeocode locationGeocode) {
        ApiProvider.getInstance().addPlace(new AddPlaceForm(locationGeocode)).subscribe(
                place -> {
                },
                error -> {
                    Log.d(TAG, "addLocation " + error.getClass());
                });
    }

    /**
     * Only the first result supplies the place id and coordinates. The stored address is the
     * caller's input, not text from the response.
     */
    public static LocationGeocode toLocationGeocode(String address, GeocodeResponse geocodeResponse) {
        LocationGeocode locationGeocode = new LocationGeocode();
        double latitude =
                geocodeResponse.getResults().get(0).getGeometry().getLocation().getLat();
        double longitude =
                geocodeResponse.getResults().get(0).getGeometry().getLocation().getLng();
        locationGeocode.setPlaceId(geocodeResponse.getResults().get(0).getPlaceId());
        locationGeocode.setAddress(address);
        locationGeocode.setPlaceLongitude(longitude);
        locationGeocode.setPlaceLatitude(latitude);

        return locationGeocode;
    }

    private boolean hasNoLocation(Event event) {
        return event.getEventLocation().length() == 0;
    }

    public static void setCompletionCallback(Runnable callback) {
        completionCallback = callback;
    }

    /**
     * Set this to the number of events about to be geocoded, since each finished event decrements
     * it once.
     */
    public static void setPendingCount(int pendingCount) {
        GeocodeHelper.pendingCount = pendingCount;
    }
}
