/*
 * Exercises the routes filter screen that the map's menu opens. Choosing one crew limits the map
 * to that crew's located events. Toggling the optimised switch keeps the markers in the server's
 * event order. Both tests read the map's markers on the understanding that the first two are the
 * company start and end, with event markers from index 2 on, and they match places with Routes.at.
 * The second test moves the company's saved start address on the server and restores it in a
 * finally block.
 */
package com.telbevan.presentation.screen.routes.filter;

import static com.telbevan.presentation.screen.routes.Routes.at;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.widget.AutoCompleteTextView;

import com.google.android.gms.maps.GoogleMap;
import com.telbevan.Backend;
import com.telbevan.R;
import com.telbevan.data.models.content.Company;
import com.telbevan.data.models.content.Crew;
import com.telbevan.data.models.content.Event;
import com.telbevan.presentation.screen.content.MainActivity;
import com.telbevan.presentation.screen.routes.Routes;

import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.api.ApiProvider;
import app.store.CompanyStore;

@RunWith(RobolectricTestRunner.class)
public class RoutesFilterActivityTest {

    /** Opens the filter from the routes map's menu. */
    private static RoutesFilterActivity openFilter(ActivityController<MainActivity> main) {
        // Picks the filter item on the map's toolbar. Routes.follow checks the started screen's
        // class and builds it.
        Routes.menu(main.get(), R.id.toolbar_main, R.id.action_filter);
        return Routes.follow(main.get(), RoutesFilterActivity.class);
    }

    /**
     * Presses Apply and checks that the filter screen finishes. It then stops and restarts the
     * main screen so the map reloads with the new filter. The GoogleMap taken before the filter
     * opened is read afterwards.
     */
    private static void apply(RoutesFilterActivity filter, ActivityController<MainActivity> main) {
        filter.findViewById(R.id.button_filter_apply).performClick();
        assertTrue(filter.isFinishing());
        Routes.returnTo(main);
    }

    @Test
    public void crewFilterShowsOnlyThatCrewsEventsOnTheMap() {
        ActivityController<MainActivity> main = Routes.signIn();
        GoogleMap map = Routes.openRoutes(main.get());
        // The first crew from the event parameters. Its id arrives as a string and is parsed to
        // match the crewId that Routes.located takes.
        Crew crew = Backend.await(ApiProvider.getInstance().getEventParameters()).getCrews().get(0);
        int crewId = Integer.parseInt(crew.getCrewId());
        List<Event> crewEvents = Routes.located(new Date(), crewId);
        // Crew id 0 gives the day's located events for all crews. If the chosen crew had all of
        // them, the marker count below could not show that the filter worked.
        assertNotEquals("the crew has some of the day's events only", Routes.located(new Date(), 0).size(), crewEvents.size());

        RoutesFilterActivity filter = openFilter(main);
        AutoCompleteTextView crews = filter.findViewById(R.id.auto_complete_text_dropdown_crew);
        // Routes.signIn reset the filter state, so the dropdown starts on the all-crews text.
        assertEquals(filter.getString(R.string.text_event_filter_all_crews), crews.getText().toString());
        crews.showDropDown();
        Backend.settle(200);
        // Index 1 is the first crew, crews.get(0), because the assertion below sees its name.
        // Index 0 is the all-crews entry.
        crews.setListSelection(1);
        crews.performCompletion();
        assertEquals(crew.getCrewName(), crews.getText().toString());
        apply(filter, main);

        // The company start and end markers plus one marker for each of the crew's located events.
        assertEquals(2 + crewEvents.size(), map.getMarkers().size());
        for (Event event : crewEvents) {
            // skip(2) leaves out the start and end markers, so only event markers can match.
            assertTrue(map.getMarkers().stream().skip(2).anyMatch(m -> at(m.getPosition(), event.getLocationGeocode())));
        }
    }

    @Test
    public void routeNotOptimisedKeepsTheEventsOrder() {
        Routes.openRoutes(Routes.signIn().get());
        List<Event> located = Routes.located(new Date(), 0);
        // The company is read before its start address changes, so the finally block can restore
        // both addresses.
        Company company = CompanyStore.getCompany();
        // from the place of the last listed event, an optimised route would go there first
        Routes.saveAddresses(located.get(located.size() - 1).getEventLocation(), company.getCompanyEndAddress());
        // The restore sits in finally so a failed assertion still leaves the server's addresses as
        // they were.
        try {
            // Signing in again loads the company with the new start address before the map draws
            // the route.
            ActivityController<MainActivity> main = Routes.signIn();
            GoogleMap map = Routes.openRoutes(main.get());
            RoutesFilterActivity filter = openFilter(main);
            filter.findViewById(R.id.switch_routes_filter_optimized).performClick();
            apply(filter, main);

            // With optimisation off, event marker 2 + n sits at the n-th located event, in the
            // order the server listed them.
            for (int n = 0; n < located.size(); n++) {
                assertTrue(at(map.getMarkers().get(2 + n).getPosition(), located.get(n).getLocationGeocode()));
            }
        } finally {
            Routes.saveAddresses(company.getCompanyStartAddress(), company.getCompanyEndAddress());
        }
    }
}
