/*
 * Checks the route settings screen. When no start and end addresses are saved, the map shows a
 * dialog that leads to the settings. Saving there stores both addresses and their looked-up places
 * on the server, and the map then routes from them. A blank or unfindable address shows a field
 * error, the screen stays open and nothing is saved. Both tests change the company's addresses on
 * the server. Only the second resets them to a known pair at its end, and that reset runs only if
 * its assertions pass.
 */
package com.telbevan.presentation.screen.routes.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.material.textfield.TextInputLayout;
import com.telbevan.Backend;
import com.telbevan.R;
import com.telbevan.data.models.content.Company;
import com.telbevan.presentation.screen.content.MainActivity;
import com.telbevan.presentation.screen.routes.Routes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.api.ApiProvider;

@RunWith(RobolectricTestRunner.class)
public class RoutesSettingsActivityTest {

    /**
     * Reads the company fresh from the server rather than from the local store, so the checks see
     * what was actually saved.
     */
    private static Company serverCompany() {
        return Backend.await(ApiProvider.getInstance().getCompany()).getCompany();
    }

    /**
     * Types both addresses and picks Apply on the settings toolbar. The extra second of waiting
     * after Routes.menu covers the address lookup and the save.
     */
    private static void apply(RoutesSettingsActivity settings, String start, String end) {
        ((TextInputLayout) settings.findViewById(R.id.text_input_layout_start)).getEditText().setText(start);
        ((TextInputLayout) settings.findViewById(R.id.text_input_layout_end)).getEditText().setText(end);
        Routes.menu(settings, R.id.toolbar_routes_settings, R.id.action_filter_apply);
        Backend.settle(1000);
    }

    /**
     * The field's error text, or null when the field has no error.
     */
    private static CharSequence error(RoutesSettingsActivity settings, int layoutId) {
        return ((TextInputLayout) settings.findViewById(layoutId)).getError();
    }

    @Test
    public void routeWithoutStartAndEndLeadsToTheirSettingsWhichSaveThem() {
        // Clearing both addresses is what makes the map raise the dialog below.
        Routes.saveAddresses("", "");
        ActivityController<MainActivity> main = Routes.signIn();
        GoogleMap map = Routes.openRoutes(main.get());
        // The positive button of the dialog with exactly this title starts the settings screen.
        Routes.dialog("Start and End points are not installed").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        RoutesSettingsActivity settings = Routes.follow(main.get(), RoutesSettingsActivity.class);

        apply(settings, "12 Harbor Rd, Staten Island, NY 10301", "5 Ferry Ln, Jersey City, NJ 07302");

        assertTrue(settings.isFinishing());
        Company saved = serverCompany();
        assertEquals("12 Harbor Rd, Staten Island, NY 10301", saved.getCompanyStartAddress());
        assertEquals("5 Ferry Ln, Jersey City, NJ 07302", saved.getCompanyEndAddress());
        // both places were saved too, so the next map needs no lookup
        assertEquals(1, (int) saved.getStartGeocodeStatus());
        assertEquals(1, (int) saved.getEndGeocodeStatus());
        // and the map's route now starts and ends there
        Routes.returnTo(main);
        assertTrue(Routes.at(map.getMarkers().get(0).getPosition(), saved.getStartGeocode()));
        assertTrue(Routes.at(map.getMarkers().get(1).getPosition(), saved.getEndGeocode()));
    }

    @Test
    public void addressesAreRequiredAndMustBeFound() {
        // A known pair of addresses is stored first, so the checks below can show that a rejected
        // save leaves the server's start address unchanged.
        Routes.saveAddresses("100 Main St, New York, NY 10001", "100 Main St, New York, NY 10001");
        Backend.signIn("admin@example.com");   // loads the company with them
        // The settings screen is built directly here, without going through the map.
        RoutesSettingsActivity settings = Robolectric.buildActivity(RoutesSettingsActivity.class).setup().get();
        String required = settings.getString(R.string.error_field_required);
        String invalid = settings.getString(R.string.error_address_invalid);

        // An empty start gets the required error, while the filled end field has no error and the
        // screen stays open.
        apply(settings, "", "7 Oak Ave, Newark, NJ 07102");
        assertEquals(required, error(settings, R.id.text_input_layout_start).toString());
        assertNull(error(settings, R.id.text_input_layout_end));
        assertFalse(settings.isFinishing());

        // an address the lookup cannot find is flagged, and nothing is saved
        apply(settings, "   ", "7 Oak Ave, Newark, NJ 07102");
        // Spaces only are not reported as an empty field: they get the invalid-address error, not
        // the required one.
        assertEquals(invalid, error(settings, R.id.text_input_layout_start).toString());
        assertFalse(settings.isFinishing());
        // The server still holds the earlier start, so the rejected save stored nothing.
        assertEquals("100 Main St, New York, NY 10001", serverCompany().getCompanyStartAddress());

        // a stored address whose lookup failed shows as invalid when the settings open
        Routes.saveAddresses("   ", "100 Main St, New York, NY 10001");
        Backend.signIn("admin@example.com");   // the next sign-in loads the company
        settings = Robolectric.buildActivity(RoutesSettingsActivity.class).setup().get();
        assertEquals(invalid, error(settings, R.id.text_input_layout_start).toString());
        // Resets the server to the known pair for later tests.
        Routes.saveAddresses("100 Main St, New York, NY 10001", "100 Main St, New York, NY 10001");
    }
}
