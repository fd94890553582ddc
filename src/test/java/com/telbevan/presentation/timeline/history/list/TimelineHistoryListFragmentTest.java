/*
 * Opens the timeline from the main screen's drawer and checks its rows, its filter screen and its
 * settings for how times show. It also checks what a user without the employees page sees. Each
 * test starts from a cleared filter and the default time format, because both are static state
 * that would otherwise carry over from an earlier test. Rows are compared as joined text. Tests
 * that need a known row add one for Maria dated years ahead, then return to the main screen so
 * that the list shows it.
 */
package com.telbevan.presentation.timeline.history.list;

import com.telbevan.Screens;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telbevan.Backend;
import com.telbevan.R;
import com.telbevan.presentation.screen.content.MainActivity;
import com.telbevan.presentation.screen.timeTracking.history.details.activity.TimelineHistoryDetailsActivity;
import com.telbevan.presentation.screen.timeTracking.history.details.activity.TimelineHistoryNewEditActivity;
import com.telbevan.presentation.screen.timeTracking.history.list.activity.TimelineHistoryFilterActivity;
import com.telbevan.presentation.screen.timeTracking.history.list.activity.TimelineHistorySettingsActivity;
import com.telbevan.presentation.timeline.format.TimelineHistoryFormatter;
import com.telbevan.presentation.timetracking.TimeScreens;

import org.joda.time.LocalDate;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.api.ApiProvider;
import app.filter.TimelineHistoryFilterState;
import app.model.enums.TimeEntryMode;

/** The timeline from the drawer, its employee and status filter, and how its times show. */
@RunWith(RobolectricTestRunner.class)
public class TimelineHistoryListFragmentTest {

    /**
     * Both fields are set by openTimelineAs, and a test that signs in as someone else calls it
     * again to replace both.
     */
    private MainActivity main;
    private RecyclerView list;

    @Before
    public void openTimeline() {
        openTimelineAs("admin@example.com");
    }

    private void openTimelineAs(String email) {
        // Clears the static filter and restores the default format before sign-in, so filters or
        // settings applied by another test cannot change which rows show or how they read.
        TimelineHistoryFilterState.setTimelineHistoryFilter(null);
        TimelineHistoryFilterState.getTimelineHistoryFilter();
        TimelineHistoryFormatter.setFormat(TimeEntryMode.getDefault());
        Backend.signIn(email);
        main = TimeScreens.openMain();
        TimeScreens.drawerItem(main, R.id.nav_timeline);
        list = main.findViewById(R.id.recycler_view_basic_list);
    }

    /** An entry of Maria's dated after all others, so that it is on the first page. */
    private void addLatestEntry() {
        // The entry starts at 06:40:00 with 70 as its length argument. The rows then read 6:40 AM
        // and 1 h 10 min, the text the tests find it by.
        String date = LocalDate.now().plusYears(3).toString();
        Backend.await(ApiProvider.getInstance().submitUpdate(2, date, 0, null, "06:40:00", 70, null, null));
        // Pausing and resuming the main screen acts as returning to it, so the list shows the new
        // entry.
        TimeScreens.backToMain();
    }

    @Test
    public void showsEntriesAndOpensTheTappedOne() {
        addLatestEntry();
        String row = Screens.texts(Screens.row(list, "1 h 10 min"));
        // With the default format, a row ends with the start time followed by the spent time.
        assertTrue(row, row.startsWith("Maria Lopez") && row.endsWith("6:40 AM, 1 h 10 min"));
        Screens.row(list, "1 h 10 min").performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(TimelineHistoryDetailsActivity.class.getName(), next.getComponent().getClassName());

        // For the admin, the add button is present and leads to the new entry screen.
        main.findViewById(R.id.fab_basic_list_add).performClick();
        Screens.follow(main, TimelineHistoryNewEditActivity.class);
    }

    @Test
    public void filtersByAKnownEmployeeAndStatus() {
        TimeScreens.menuItem(main, R.id.action_filter);
        TimelineHistoryFilterActivity filter = Screens.follow(main, TimelineHistoryFilterActivity.class);
        AutoCompleteTextView employee = filter.findViewById(R.id.auto_complete_text_dropdown_employee);
        // A partial name keeps Apply disabled, and only the full name of a known employee enables
        // it.
        employee.setText("Maria Lope");
        assertFalse(filter.findViewById(R.id.button_filter_apply).isEnabled());
        employee.setText("Maria Lopez");
        assertTrue(filter.findViewById(R.id.button_filter_apply).isEnabled());
        filter.findViewById(R.id.radio_button_filter_status_day_off).performClick();
        filter.findViewById(R.id.button_filter_apply).performClick();
        assertTrue(filter.isFinishing());

        TimeScreens.backToMain();
        List<String> rows = Screens.rows(list);
        assertFalse(rows.isEmpty());
        // The list must be non-empty and every row must be Maria's and end in Day off, so an empty
        // result cannot pass.
        for (String row : rows) assertTrue(rows.toString(), row.startsWith("Maria Lopez") && row.endsWith("Day off"));
    }

    @Test
    public void showsOnlyTheSpentTimeWhenChosen() {
        addLatestEntry();
        TimeScreens.menuItem(main, R.id.action_settings);
        TimelineHistorySettingsActivity settings = Screens.follow(main, TimelineHistorySettingsActivity.class);
        // Spent only drops the start time, so the row ends with the separator and 1 h 10 min
        // rather than with 6:40 AM.
        settings.findViewById(R.id.radio_button_spent).performClick();
        settings.findViewById(R.id.button_filter_apply).performClick();
        assertTrue(settings.isFinishing());

        TimeScreens.backToMain();
        String row = Screens.texts(Screens.row(list, "1 h 10 min"));
        assertTrue(row, row.startsWith("Maria Lopez") && row.endsWith("| 1 h 10 min"));
    }

    @Test
    public void withoutTheEmployeesPageOnlyOwnEntriesShowAndNothingCanBeAdded() {
        // Maria's account is taken to lack the employees page. Her list holds only her own rows,
        // the add button is gone and the filter hides the employee card.
        openTimelineAs("maria@example.com");
        List<String> rows = Screens.rows(list);
        assertFalse(rows.isEmpty());
        for (String row : rows) assertTrue(rows.toString(), row.startsWith("Maria Lopez"));
        assertEquals(View.GONE, main.findViewById(R.id.fab_basic_list_add).getVisibility());

        TimeScreens.menuItem(main, R.id.action_filter);
        TimelineHistoryFilterActivity filter = Screens.follow(main, TimelineHistoryFilterActivity.class);
        assertEquals(View.GONE, filter.findViewById(R.id.card_employee_filter).getVisibility());
    }
}
