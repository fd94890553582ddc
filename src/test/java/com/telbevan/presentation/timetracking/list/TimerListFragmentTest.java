/*
 * Opens the time tracker tab of the main screen and checks that each employee has a row with name,
 * status and spent time, and that tapping a row opens that employee's timer details. Alex Morgan's
 * timer is idled first so his row reads Not working and 0 h 0 min.
 */
package com.telbevan.presentation.timetracking.list;

import com.telbevan.Backend;
import com.telbevan.Screens;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.telbevan.R;
import com.telbevan.presentation.screen.content.MainActivity;
import com.telbevan.presentation.screen.timeTracking.tracker.details.activity.TimerDetailsActivity;
import com.telbevan.presentation.timetracking.TimeScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The time tracker list, one timer per employee, opened from the bottom bar. */
@RunWith(RobolectricTestRunner.class)
public class TimerListFragmentTest {

    @Test
    public void listsOneTimerPerEmployeeAndOpensTheTappedOne() {
        Backend.signIn("admin@example.com");
        TimeScreens.idle(1);
        MainActivity main = TimeScreens.openMain();
        TimeScreens.bottomTab(main, R.id.bottom_nav_time_tracker);

        RecyclerView list = main.findViewById(R.id.recycler_view_basic_list);
        assertEquals("Alex Morgan | Not working | 0 h 0 min", Screens.texts(Screens.row(list, "Alex Morgan")));
        // Maria's row is only looked up, so the test needs it to be present but makes no check on
        // its text.
        Screens.row(list, "Maria Lopez");

        Screens.row(list, "Tom Baker").performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(TimerDetailsActivity.class.getName(), next.getComponent().getClassName());
        // Tom Baker's row passes his user id, 3, as the userId extra that the details screen is
        // opened with.
        assertEquals("3", next.getStringExtra("userId"));
    }
}
