/*
 * Drives the services screen against the test backend as the admin: it opens the list from the
 * navigation drawer, runs a search and closes it, opens a row's details, and applies and then
 * resets the type filter. The expected values are the row texts that rows returns for the list and
 * the texts of the details window, so they fix both the content and the order shown. After each
 * server round trip the test waits with Backend.settle or a helper before it reads views. A
 * filter's effect is only checked once back(main) has returned to the main screen.
 */
package com.telbevan.presentation.screen.resources.services;

import static com.telbevan.Screens.follow;
import static com.telbevan.Screens.texts;
import static com.telbevan.presentation.screen.resources.ResourceScreens.*;
import static org.junit.Assert.*;

import android.widget.CheckBox;
import android.widget.RadioButton;

import androidx.appcompat.widget.Toolbar;

import com.telbevan.Backend;
import com.telbevan.R;
import com.telbevan.presentation.screen.content.MainActivity;
import com.telbevan.presentation.screen.resources.services.details.activity.ServiceDetailsActivity;
import com.telbevan.presentation.screen.resources.services.list.activity.ServiceFilterActivity;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The services and items list (search), its type filter, and a service's details. */
@RunWith(RobolectricTestRunner.class)
public class ServiceScreensTest {

    /**
     * Id of the recycler that rows and openRow read in both tests.
     */
    private static final int LIST = R.id.recycler_view_service_list;
    /**
     * Every service and item, in the order the unfiltered list shows them. The filter test relies
     * on this order: its first two entries are exactly the Other and Labor rows.
     */
    private static final List<String> ALL = Arrays.asList("Disposal fee | $ 20.00 | Other", "Labor hour | $ 35.00 | Labor",
            "Lawn mowing | $ 45.00 | Service", "Mulch bag | $ 8.50 | Item");

    @Test
    public void browseSearchAndOpenService() {
        // The helper returns a controller, and get() takes its activity because this test never
        // needs to cycle the screen.
        MainActivity main = openFromDrawer("admin@example.com", R.id.nav_services).get();
        assertEquals(ALL, rows(main, LIST));

        // the server searches the description too; closing the search lists everything again
        search(main, "cedar");
        // The lower-case query matches the notes text "Cedar mulch" that the details screen shows
        // below, so the one-row result also shows that the match ignores case.
        assertEquals(Arrays.asList("Mulch bag | $ 8.50 | Item"), rows(main, LIST));
        ((Toolbar) main.findViewById(R.id.toolbar_main)).getMenu().findItem(R.id.action_search).collapseActionView();
        // Collapsing the search view triggers a reload. The wait lets that reload arrive before
        // the rows are read again.
        Backend.settle(1000);
        assertEquals(ALL, rows(main, LIST));

        // openRow taps the row with this name and returns the details screen that the tap started.
        ServiceDetailsActivity details = openRow(main, LIST, "Mulch bag", ServiceDetailsActivity.class);
        // texts collects every text on the details window in view order, so the label and value
        // pairs, such as Tax 1 with 8.875, must appear in exactly this sequence.
        assertEquals("Mulch bag | Name | Mulch bag | Type | Item | Category | Garden | Quantity | 1 | Unit | bag | Cost | $ 8.50"
                        + " | Tax 1 | 8.875 | Tax 2 | 0 | Notes | Cedar mulch, 2 cu ft | Additional information | No additional information",
                texts(details.getWindow().getDecorView()));
    }

    @Test
    public void typeFilterReachesTheServerAndResets() {
        // The controller is kept rather than only the activity, because back(main) needs it to
        // bring the list screen back after the filter closes.
        ActivityController<MainActivity> main = openFromDrawer("admin@example.com", R.id.nav_services);
        clickMenu(main.get(), R.id.toolbar_main, R.id.action_filter);
        ServiceFilterActivity filter = follow(main.get(), ServiceFilterActivity.class);
        // Labor and Other are ticked. The filtered list must then equal ALL.subList(0, 2), which
        // holds the Disposal fee (Other) and Labor hour (Labor) rows.
        filter.findViewById(R.id.check_box_service_filter_type_labor).performClick();
        filter.findViewById(R.id.check_box_service_filter_type_other).performClick();
        filter.findViewById(R.id.button_filter_apply).performClick();
        // Apply closes the filter screen itself, so it is finishing before the list is read.
        assertTrue(filter.isFinishing());
        assertEquals(ALL.subList(0, 2), rows(back(main), LIST));

        // the filter screen shows the filter in force; Reset and Apply lift it
        clickMenu(main.get(), R.id.toolbar_main, R.id.action_filter);
        filter = follow(main.get(), ServiceFilterActivity.class);
        // When the filter opens a second time it shows the choice applied above: Labor is ticked
        // and Any is not selected.
        assertTrue(((CheckBox) filter.findViewById(R.id.check_box_service_filter_type_labor)).isChecked());
        assertFalse(((RadioButton) filter.findViewById(R.id.radio_button_service_filter_type_any)).isChecked());
        // Reset changes only the form. The list keeps the Labor and Other filter until Apply is
        // pressed below.
        clickMenu(filter, R.id.toolbar_main, R.id.action_filter_reset);
        assertTrue(((RadioButton) filter.findViewById(R.id.radio_button_service_filter_type_any)).isChecked());
        assertFalse(((CheckBox) filter.findViewById(R.id.check_box_service_filter_type_labor)).isChecked());
        filter.findViewById(R.id.button_filter_apply).performClick();
        // With the filter lifted, all four rows return.
        assertEquals(ALL, rows(back(main), LIST));
    }
}
