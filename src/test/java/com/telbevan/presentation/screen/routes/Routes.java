package com.telbevan.presentation.screen.routes;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.telbevan.Backend;
import com.telbevan.R;
import com.telbevan.data.models.content.Event;
import com.telbevan.data.models.content.LocationGeocode;
import com.telbevan.data.models.content.UpdateCompanyForm;
import com.telbevan.data.models.response.EventsResponse;
import com.telbevan.presentation.screen.content.MainActivity;
import com.telbevan.presentation.util.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.api.ApiProvider;
import app.filter.RoutesFilterState;

/** Test support for the routes screens: sign in, open the map, read it, follow the screens it starts. */
public final class Routes {

    private Routes() {
    }

    /**
     * Signs in as the admin the way the login screen does (session, then the company details), with
     * the location permission granted and the routes filter of a fresh start, and opens the main screen.
     */
    public static ActivityController<MainActivity> signIn() {
        Backend.signIn("admin@example.com");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        RoutesFilterState.reset(RoutesFilterState.getRoutesFilter());
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        Backend.settle(500);
        shadowOf(main.get()).clearNextStartedActivities();   // the first-launch tips it opens over itself
        return main;
    }

    /** Saves the company's route addresses on the server as the settings screen does (signed in as the admin). */
    public static void saveAddresses(String start, String end) {
        Backend.signIn("admin@example.com");
        Backend.await(ApiProvider.getInstance().updateCompany(
                new UpdateCompanyForm(new UpdateCompanyForm.Information(start, end))));
    }

    /** Taps Routes in the bottom bar and returns the map once the day's route is drawn. */
    public static GoogleMap openRoutes(MainActivity main) {
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.bottom_nav_routes);
        Backend.settle(2500);
        return map(main);
    }

    public static GoogleMap map(MainActivity main) {
        Fragment routes = main.getSupportFragmentManager().findFragmentById(R.id.frame_container);
        AtomicReference<GoogleMap> map = new AtomicReference<>();
        ((SupportMapFragment) routes.getChildFragmentManager().findFragmentById(R.id.map)).getMapAsync(map::set);
        Backend.settle(100);
        return map.get();
    }

    /** Picks an item of the screen's toolbar menu as a tap would. */
    public static void menu(Activity activity, int toolbarId, int itemId) {
        ((Toolbar) activity.findViewById(toolbarId)).getMenu().performIdentifierAction(itemId, 0);
        Backend.settle(500);
    }

    /** The next screen the given one started, built from its intent. */
    public static <T extends Activity> T follow(Activity from, Class<T> type) {
        Backend.settle(300);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        T screen = Robolectric.buildActivity(type, next).setup().get();
        Backend.settle(1000);
        return screen;
    }

    /** Back on a screen that another one covered: it stops, then starts again. */
    public static void returnTo(ActivityController<?> screen) {
        screen.pause().stop().restart().resume();
        Backend.settle(2500);
    }

    /** The shown dialog with this title. */
    public static AlertDialog dialog(String title) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            TextView text = dialog.findViewById(R.id.alertTitle);
            if (dialog.isShowing() && text != null && title.contentEquals(text.getText())) return (AlertDialog) dialog;
        }
        throw new AssertionError("no dialog titled " + title);
    }

    /** The day's events that have a place, in the server's order (their places are saved once the map geocoded them). */
    public static List<Event> located(Date day, int crewId) {
        EventsResponse events = Backend.await(ApiProvider.getInstance().getEventsByDate(DateUtils.formatIsoDate(day), crewId));
        List<Event> located = new ArrayList<>();
        for (Event event : events.getEvents().getOpened()) if (event.getLocationGeocode() != null) located.add(event);
        for (Event event : events.getEvents().getOther()) if (event.getLocationGeocode() != null) located.add(event);
        return located;
    }

    public static boolean at(LatLng position, LocationGeocode place) {
        return near(position, place.getPlaceLatitude(), place.getPlaceLongitude());
    }

    /** Same place, at the 1e-5 degrees a drawn path keeps. */
    public static boolean near(LatLng a, double latitude, double longitude) {
        return Math.abs(a.latitude - latitude) < 2e-5 && Math.abs(a.longitude - longitude) < 2e-5;
    }
}
