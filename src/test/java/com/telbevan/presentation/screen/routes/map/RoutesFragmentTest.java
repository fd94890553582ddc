/*
 * Checks the routes map for today. It shows the company start and end markers, one marker for each
 * distinct event place, and a path from start through each place to end. Tapping a single-event
 * marker opens that event, and the location button centres the camera on a simulated GPS fix. A
 * second test moves the company start onto the last listed event's place and checks that the
 * markers follow the path's stop order. It restores the addresses in a finally block. Both tests
 * rely on markers 0 and 1 being start and end, and they compare places within Routes' 2e-5 degree
 * tolerance.
 */
package com.telbevan.presentation.screen.routes.map;

import static com.telbevan.presentation.screen.routes.Routes.at;
import static com.telbevan.presentation.screen.routes.Routes.near;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.telbevan.Backend;
import com.telbevan.R;
import com.telbevan.data.models.content.Company;
import com.telbevan.data.models.content.Event;
import com.telbevan.presentation.screen.calendar.details.EventDetailsActivity;
import com.telbevan.presentation.screen.content.MainActivity;
import com.telbevan.presentation.screen.routes.Routes;
import com.telbevan.presentation.util.DateUtils;

import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.store.CompanyStore;

@RunWith(RobolectricTestRunner.class)
public class RoutesFragmentTest {

    @Test
    public void dayRouteShowsNumberedMarkersAndThePathBetweenThem() {
        MainActivity main = Routes.signIn().get();
        GoogleMap map = Routes.openRoutes(main);
        // The routes fragment sits in the main frame container. The test reads its dateButton and
        // userLocationFab fields directly.
        RoutesFragment routes = (RoutesFragment) main.getSupportFragmentManager().findFragmentById(R.id.frame_container);
        assertEquals(DateUtils.formatDate(new Date()), routes.dateButton.getText().toString());

        Company company = CompanyStore.getCompany();
        List<Event> located = Routes.located(new Date(), 0);
        List<Marker> markers = map.getMarkers();
        List<LatLng> path = map.getPolylines().get(0).getPoints();
        // Events that share a place id share one marker. For example, three located events where
        // two share a place give 2 + 2 = 4 markers.
        assertEquals(2 + located.stream().map(e -> e.getLocationGeocode().getPlaceId()).distinct().count(), markers.size());
        // Markers 0 and 1 must be the company's start and end places. Path point 0 and the last
        // path point must be the same two places.
        assertTrue(at(markers.get(0).getPosition(), company.getStartGeocode()));
        assertTrue(at(markers.get(1).getPosition(), company.getEndGeocode()));
        assertTrue(at(path.get(0), company.getStartGeocode()));
        assertTrue(at(path.get(path.size() - 1), company.getEndGeocode()));
        // Every located event must have an event marker (index 2 on) and some point on the path at
        // its place.
        for (Event event : located) {
            assertTrue(markers.stream().skip(2).anyMatch(m -> at(m.getPosition(), event.getLocationGeocode())));
            assertTrue(path.stream().anyMatch(p -> at(p, event.getLocationGeocode())));
        }

        // a marker with one event opens that event
        Marker last = markers.get(markers.size() - 1);
        // The event whose place matches the last marker. The first match is taken, which fits the
        // case noted above of a marker that holds one event.
        Event event = located.stream().filter(e -> at(last.getPosition(), e.getLocationGeocode())).findFirst().get();
        map.tap(last);
        // The tap starts EventDetailsActivity, and its int extra "eventId" must equal the tapped
        // event's parsed id.
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(EventDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(Integer.parseInt(event.getEventId()), details.getIntExtra("eventId", -1));

        // with the location permission, my location shows and the button centres the map on the user
        assertTrue(map.isMyLocationEnabled());
        // A GPS fix at 40.7, -74.0, time-stamped now, is pushed through the shadow LocationManager
        // before the button is pressed.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(40.7);
        here.setLongitude(-74.0);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        routes.userLocationFab.performClick();
        Backend.settle(300);
        // The camera must centre on the fix within 2e-5 degrees and zoom to exactly 15 (delta 0).
        assertTrue(near(map.getCamera().target, 40.7, -74.0));
        assertEquals(15f, map.getCamera().zoom, 0f);
    }

    @Test
    public void markersAreNumberedInRouteOrder() {
        Routes.openRoutes(Routes.signIn().get());
        List<Event> located = Routes.located(new Date(), 0);
        // With fewer than two located events, the route order below could not be checked.
        assertTrue("needs two of today's events at different places", located.size() >= 2);
        // starting at the place of the last listed event makes the optimised route visit it first
        Event first = located.get(located.size() - 1);
        Company company = CompanyStore.getCompany();
        // Saves the start address as that event's address and keeps the company's end address.
        Routes.saveAddresses(first.getEventLocation(), company.getCompanyEndAddress());
        try {
            // A fresh sign-in loads the company with the new start, and reopening the map draws
            // the route from there.
            GoogleMap map = Routes.openRoutes(Routes.signIn().get());
            List<Marker> markers = map.getMarkers();
            List<LatLng> path = map.getPolylines().get(0).getPoints();
            // The first event marker (index 2) must be the event that the new start was placed on.
            assertTrue(at(markers.get(2).getPosition(), first.getLocationGeocode()));
            // marker n is the n-th stop of the path (each leg is drawn from one stop to the next)
            for (int n = 1; n + 2 < markers.size(); n++) {
                // The check reads stop n at path index 2n, with path point 0 being the start. With
                // 5 markers the loop runs n = 1 and 2: marker 2 is compared with path[2] and
                // marker 3 with path[4], and the last event marker is not checked.
                LatLng stop = path.get(2 * n);
                assertTrue(near(markers.get(n + 1).getPosition(), stop.latitude, stop.longitude));
            }
        } finally {
            // Restores the original addresses even when an assertion fails.
            Routes.saveAddresses(company.getCompanyStartAddress(), company.getCompanyEndAddress());
        }
    }
}
