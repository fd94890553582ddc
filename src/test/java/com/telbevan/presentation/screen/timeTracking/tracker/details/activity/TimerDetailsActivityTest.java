/*
 * Drives the timer details screen in Robolectric against the backend and checks each action's
 * effect on both the screen and the server's copy of the timer, read back with TimeScreens.timer.
 * Start, Resume and Stop finish the screen, so tests reopen it with its old intent to see the new
 * state, while Pause updates it in place. Other cases cover picking a task, which also fills in
 * the customer, and stopping the last timer of a task, which opens the event completion screen.
 * The rest cover the busy staff dialog and the spent time after the screen is destroyed.
 */
package com.telbevan.presentation.screen.timeTracking.tracker.details.activity;

import com.telbevan.Screens;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.telbevan.Backend;
import com.telbevan.R;
import com.telbevan.data.models.content.Timer;
import com.telbevan.presentation.screen.calendar.event_completion.EventCompleteActivity;
import com.telbevan.presentation.timetracking.TimeScreens;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.model.enums.TimerState;

import java.time.Duration;

/** An employee's timer: start, pause, resume, stop, and the completion of its task. */
@RunWith(RobolectricTestRunner.class)
public class TimerDetailsActivityTest {

    /**
     * The property is set before each test and cleared after it, so the task and customer spinners
     * report selections as a device would.
     */
    @Rule
    public final TestRule spinners = TimeScreens.deviceSpinners();

    /** Opens the admin's idle timer from the time tracker list. */
    private static TimerDetailsActivity openIdleTimer() {
        // User 1 is taken to be Alex Morgan, as the assertions show. idle(1) stops that timer if
        // it runs, so the screen opens on Not working with Start shown.
        Backend.signIn("admin@example.com");
        TimeScreens.idle(1);
        return TimeScreens.openTimer("Alex Morgan");
    }

    private static String text(TimerDetailsActivity details, int id) {
        return ((TextView) details.findViewById(id)).getText().toString();
    }

    private static boolean shown(TimerDetailsActivity details, int id) {
        return details.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /**
     * Every click through this helper is followed by Backend.settle(1500) before a test checks
     * anything.
     */
    private static void click(TimerDetailsActivity details, int id) {
        details.findViewById(id).performClick();
        Backend.settle(1500);
    }

    @Test
    public void startPauseResumeAndStopATimer() {
        TimerDetailsActivity details = openIdleTimer();
        assertEquals("Alex Morgan", text(details, R.id.text_timer_details_employee_name));
        assertEquals("Not working", text(details, R.id.text_timer_details_status));
        assertTrue(shown(details, R.id.button_timer_details_start));

        // Picking Acme Corp here makes the started timer carry customer id "1", as checked below.
        TimeScreens.select(details.findViewById(R.id.spinner_assign_customer), "Acme Corp");
        click(details, R.id.button_timer_details_start);
        // Start finishes the details screen, so the new state is checked first on the server and
        // then on a reopened screen.
        assertTrue(details.isFinishing());
        Timer timer = TimeScreens.timer(1);
        assertEquals(TimerState.WORKING, timer.getTimerStatus());
        assertEquals("1", timer.getCustomerId());

        details = TimeScreens.reopen(details);
        assertEquals("Working", text(details, R.id.text_timer_details_status));
        assertEquals("Acme Corp", text(details, R.id.text_timer_details_customer));
        assertTrue(shown(details, R.id.button_timer_details_pause) && shown(details, R.id.button_timer_details_stop));
        assertTrue(!shown(details, R.id.button_timer_details_start) && !shown(details, R.id.button_timer_details_assign));

        // Pause, unlike Start, keeps the screen open and swaps Pause for Resume in place.
        click(details, R.id.button_timer_details_pause);
        assertEquals("On pause", text(details, R.id.text_timer_details_status));
        assertTrue(shown(details, R.id.button_timer_details_resume) && !shown(details, R.id.button_timer_details_pause));
        assertEquals(TimerState.PAUSE, TimeScreens.timer(1).getTimerStatus());

        // Resume finishes the screen again, so it is reopened before Stop.
        click(details, R.id.button_timer_details_resume);
        assertTrue(details.isFinishing());
        assertEquals(TimerState.WORKING, TimeScreens.timer(1).getTimerStatus());

        details = TimeScreens.reopen(details);
        click(details, R.id.button_timer_details_stop);
        assertTrue(details.isFinishing());
        // Stop returns the timer to NONE, the same state idle() checks for.
        assertEquals(TimerState.NONE, TimeScreens.timer(1).getTimerStatus());
    }

    @Test
    public void stoppingTheLastTimerOfATaskOpensItsCompletion() {
        TimerDetailsActivity details = openIdleTimer();
        // Choosing a task sets the customer spinner to that task's customer, and the started timer
        // then carries the task's event id, 2.
        TimeScreens.select(details.findViewById(R.id.spinner_assign_task), "Call about spring plan");
        assertEquals("Blue Harbor Cafe", ((Spinner) details.findViewById(R.id.spinner_assign_customer)).getSelectedItem());
        click(details, R.id.button_timer_details_start);
        assertEquals(2, (int) TimeScreens.timer(1).getEventId());

        details = TimeScreens.reopen(details);
        assertEquals("Call about spring plan", text(details, R.id.text_timer_details_task));
        // This is the task's only running timer, so Stop starts the event completion screen as
        // well as finishing the details screen.
        click(details, R.id.button_timer_details_stop);
        Intent next = shadowOf(details).getNextStartedActivity();
        assertEquals(EventCompleteActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(details.isFinishing());
    }

    @Test
    public void startingOnATaskWhoseStaffIsBusyElsewhereAsksWhoToTakeAlong() {
        Backend.signIn("admin@example.com");
        // Tom's timer (user 3) already runs on event 3, so Start on Weekly mowing shows the busy
        // dialog and leaves Alex's timer at NONE until the dialog is answered.
        TimeScreens.runOn(3, 3);
        TimerDetailsActivity details = openIdleTimer();
        TimeScreens.select(details.findViewById(R.id.spinner_assign_task), "Weekly mowing");
        click(details, R.id.button_timer_details_start);
        assertEquals(TimerState.NONE, TimeScreens.timer(1).getTimerStatus());

        AlertDialog dialog = TimeScreens.busyDialog(details);
        RecyclerView rows = dialog.findViewById(R.id.recycler_view_busy_list);
        ((CheckBox) Screens.row(rows, "Tom Baker").findViewById(R.id.check_box_busy_list_employee)).setChecked(true);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.settle(1500);

        assertTrue(details.isFinishing());
        assertEquals(1, (int) TimeScreens.timer(1).getEventId());
        assertEquals(1, (int) TimeScreens.timer(3).getEventId());
    }

    @Test
    public void aWorkingTimerStopsCountingOnceItsScreenIsClosed() {
        Backend.signIn("admin@example.com");
        TimeScreens.runOn(1, 1);
        // The screen is built straight from an intent with userId "1", the extra the list passes,
        // because user 1's timer already runs on event 1.
        ActivityController<TimerDetailsActivity> screen = Robolectric.buildActivity(TimerDetailsActivity.class,
                new Intent().putExtra("userId", "1")).setup();
        Backend.settle(1500);
        String spent = text(screen.get(), R.id.text_timer_details_spent_time);

        // The screen is destroyed and then two minutes of main looper time run. The spent time
        // text must stay as read before, so no posted update keeps counting after close.
        screen.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        assertEquals(spent, text(screen.get(), R.id.text_timer_details_spent_time));
    }
}
