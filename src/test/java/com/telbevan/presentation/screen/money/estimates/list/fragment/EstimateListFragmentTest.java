/*
 * Checks the estimates list on the main screen against the backend's data for the admin: its rows,
 * toolbar search, and the filter screen. rows binds every adapter position, so the counts include
 * rows out of sight. Filters are set in EstimateFilterActivity, which finishes on apply.
 * resumeMain then pauses and resumes the main screen so the list reloads with the stored filter.
 */
package com.telbevan.presentation.screen.money.estimates.list.fragment;

import static com.telbevan.Screens.follow;
import static com.telbevan.presentation.screen.money.MoneyScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.telbevan.R;
import com.telbevan.presentation.screen.content.MainActivity;
import com.telbevan.presentation.screen.money.estimates.list.activity.EstimateFilterActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EstimateListFragmentTest {

    @Before
    public void setUp() {
        signInAdmin();
    }

    @Test
    public void listsAndSearchesEstimates() {
        MainActivity main = openFromDrawer(R.id.nav_estimates);
        List<String> rows = rows(list(main));
        assertEquals(3, rows.size());
        // daysAgo(8) formats the date eight days before today as MM/dd/yyyy, so the expected row
        // matches on whatever day the test runs.
        assertTrue(rows.toString(), rows.contains("Cedar Homes | 900.00 | 501 | " + daysAgo(8)));

        // The lower-case query "cedar" narrows the three rows to the single Cedar Homes row.
        search(main, "cedar");

        assertEquals("[Cedar Homes | 900.00 | 501 | " + daysAgo(8) + "]", rows(list(main)).toString());
    }

    @Test
    public void filtersEstimatesByStatusAndViewState() {
        MainActivity main = openFromDrawer(R.id.nav_estimates);
        clickMenu(main, R.id.action_filter);
        EstimateFilterActivity filter = follow(main, EstimateFilterActivity.class);
        // The pending status combined with the viewed state leaves only estimate 501.
        filter.findViewById(R.id.check_box_estimate_filter_status_pending).performClick();
        filter.findViewById(R.id.radio_button_money_filter_view_status_viewed).performClick();
        filter.findViewById(R.id.button_filter_apply).performClick();
        assertTrue(filter.isFinishing());

        resumeMain();
        assertEquals("[Cedar Homes | 900.00 | 501 | " + daysAgo(8) + "]", rows(list(main)).toString());
    }

    @Test
    public void resetFilterShowsAllEstimatesAgain() {
        MainActivity main = openFromDrawer(R.id.nav_estimates);
        clickMenu(main, R.id.action_filter);
        Activity filter = follow(main, EstimateFilterActivity.class);
        // The archive type leaves one row. Reset from the filter's menu, followed by apply and a
        // resume, brings back all three.
        filter.findViewById(R.id.radio_button_money_filter_type_archive).performClick();
        filter.findViewById(R.id.button_filter_apply).performClick();
        resumeMain();
        assertEquals(1, rows(list(main)).size());

        clickMenu(main, R.id.action_filter);
        filter = follow(main, EstimateFilterActivity.class);
        clickMenu(filter, R.id.action_filter_reset);
        filter.findViewById(R.id.button_filter_apply).performClick();
        resumeMain();

        assertEquals(3, rows(list(main)).size());
    }
}
