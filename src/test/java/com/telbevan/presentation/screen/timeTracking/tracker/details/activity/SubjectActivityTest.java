/*
 * Checks that assigning a task to a running timer from the Assign button asks about staff who are
 * busy elsewhere, and that confirming moves the timer onto the task. Tom Baker's timer (user 3) is
 * first run on event 3, as another device would. Alex Morgan's timer is then started with no task,
 * and the details screen is reopened so that Assign shows. The subject picker then chooses Weekly
 * mowing, which the assertions expect to be event 1 for Acme Corp.
 */
package com.telbevan.presentation.screen.timeTracking.tracker.details.activity;

import com.telbevan.Screens;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.telbevan.Backend;
import com.telbevan.R;
import com.telbevan.data.models.content.Timer;
import com.telbevan.presentation.timetracking.TimeScreens;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A customer and task for a running timer that has none, from the timer's Assign button. */
@RunWith(RobolectricTestRunner.class)
public class SubjectActivityTest {

    /**
     * The rule makes the Weekly mowing selection reach the subject picker the way a device
     * delivers it.
     */
    @Rule
    public final TestRule spinners = TimeScreens.deviceSpinners();

    @Test
    public void assignsATaskToARunningTimerEvenWhenItsStaffIsBusy() {
        Backend.signIn("admin@example.com");
        TimeScreens.runOn(3, 3);
        TimeScreens.idle(1);
        TimerDetailsActivity details = TimeScreens.openTimer("Alex Morgan");
        // Start finishes the details screen, so it is reopened with the same intent to reach the
        // running state, where Assign is visible.
        details.findViewById(R.id.button_timer_details_start).performClick();
        Backend.settle(1500);
        details = TimeScreens.reopen(details);

        View assign = details.findViewById(R.id.button_timer_details_assign);
        assertEquals(View.VISIBLE, assign.getVisibility());
        assign.performClick();
        SubjectActivity subject = Screens.follow(details, SubjectActivity.class);
        TimeScreens.select(subject.findViewById(R.id.spinner_assign_task), "Weekly mowing");
        shadowOf(subject).clickMenuItem(R.id.action_assign);
        Backend.settle(1500);

        AlertDialog dialog = TimeScreens.busyDialog(subject);
        // Confirming without ticking anyone leaves Tom's timer on event 3, as the last assertion
        // checks.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.settle(1500);
        assertTrue(subject.isFinishing());
        Timer timer = TimeScreens.timer(1);
        assertEquals(1, (int) timer.getEventId());
        assertEquals("Acme Corp", timer.getCustomerName());
        assertEquals(3, (int) TimeScreens.timer(3).getEventId());
    }
}
