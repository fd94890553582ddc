/*
 * One Robolectric test marks an event not serviced from its details screen. It types a reason,
 * confirms, waits, and checks the status and reason stored on event 26. It then starts the main
 * screen from the intent the dialog launched, to show that its "Scheduler" extra lands on the
 * calendar list.
 */
package com.telbevan.presentation.screen.calendar.task_not_serviced_dialog;

import com.telbevan.Screens;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.telbevan.Backend;
import com.telbevan.R;
import com.telbevan.data.models.content.Event;
import com.telbevan.presentation.calendar.CalendarListFragment;
import com.telbevan.presentation.calendar.CalendarScreens;
import com.telbevan.presentation.screen.calendar.details.EventDetailsActivity;
import com.telbevan.presentation.screen.content.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Marking a task not serviced, with the reason, from its details. */
@RunWith(RobolectricTestRunner.class)
public class DialogTaskNotServicedActivityTest {

    @Test
    public void marksATaskNotServicedWithTheReason() {
        Backend.signIn("admin@example.com");
        EventDetailsActivity details = CalendarScreens.openDetails("Pool cleaning");
        CalendarScreens.pick(details, R.id.action_not_serviced_task);
        DialogTaskNotServicedActivity dialog = Screens.follow(details, DialogTaskNotServicedActivity.class);

        ((EditText) dialog.findViewById(R.id.text_input_edit_text_task_not_serviced_comment)).setText("Pool was drained");
        dialog.findViewById(R.id.button_task_not_serviced_positive).performClick();
        // Confirming sends the change, and the event is read only after Backend.settle has
        // returned.
        Backend.settle(1500);

        Event event = CalendarScreens.event(26);
        // After marking, the status is 40 and the typed reason is kept as the event's OOS reason.
        assertEquals(40, (int) event.getEventStatus());
        assertEquals("Pool was drained", event.getEventOosReason());
        Intent next = shadowOf(dialog).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Scheduler", next.getStringExtra("fragment"));
        // Building the activity from that very intent checks what the extra does, not only that it
        // is set.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        Backend.settle(1500);
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.frame_container) instanceof CalendarListFragment);
    }
}
