/*
 * Robolectric tests of the event details screen, opened by title through CalendarScreens after
 * Backend.signIn. Each test reads the details container's joined texts and the menu's titles,
 * picks a status action, and checks the event's server state through CalendarScreens.event or
 * ApiProvider. The server side is sometimes changed directly through ApiProvider, to stand for a
 * change made elsewhere before the screen acts. Status 10 shows as Open and 30 as In process in
 * the asserted texts.
 */
package com.telbevan.presentation.screen.calendar.details;

import com.telbevan.Screens;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.appcompat.app.AlertDialog;

import com.telbevan.Backend;
import com.telbevan.R;
import com.telbevan.presentation.calendar.CalendarScreens;
import com.telbevan.presentation.screen.calendar.event_completion.EventCompleteActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.api.ApiProvider;

/** An event's details in the tab of its type, and the status actions of its menu. */
@RunWith(RobolectricTestRunner.class)
public class EventDetailsActivityTest {

    @Test
    public void showsEachEventTypeInItsOwnTab() {
        // Each test signs in first, since what the screen shows and offers depends on the user.
        Backend.signIn("admin@example.com");
        // The action bar title names the event type whose tab shows the details.
        EventDetailsActivity task = CalendarScreens.openDetails("Weekly mowing");
        assertEquals("Task", task.getSupportActionBar().getTitle().toString());
        String texts = details(task);
        assertTrue(texts, texts.startsWith("Weekly mowing | "));
        assertTrue(texts, texts.contains("9:00 AM"));
        assertTrue(texts, texts.contains("Customer | Acme Corp | Asset | HQ front lawn | Location | 350 5th Ave, New York, NY 10118"));
        // A line of service: 45.00 with tax 8.875% is 48.99, rounded.
        assertTrue(texts, texts.contains("Lawn mowing | Mowing and edging | Rate | Qty | Tax 1 | Tax 2 | Total | 45.00 | 1 | 8.875 | 0 | 48.99 USD"));
        assertTrue(texts, texts.contains("Crew | North crew | Employees | Maria Lopez | Tom Baker"));

        EventDetailsActivity call = CalendarScreens.openDetails("Call about spring plan");
        assertEquals("Phone call", call.getSupportActionBar().getTitle().toString());
        assertTrue(details(call), details(call).contains("1:00 PM"));
        assertTrue(details(call), details(call).contains("Description | Discuss the spring planting plan | Customer | Blue Harbor Cafe"));

        EventDetailsActivity meeting = CalendarScreens.openDetails("Site visit");
        assertEquals("Meeting", meeting.getSupportActionBar().getTitle().toString());
        assertTrue(details(meeting), details(meeting).contains("Description | Measure the back yard | Customer | Cedar Homes"));

        EventDetailsActivity maintenance = CalendarScreens.openDetails("Mower tune-up");
        assertEquals("Maintenance", maintenance.getSupportActionBar().getTitle().toString());
        texts = details(maintenance);
        assertTrue(texts, texts.contains("Sharpen the blades | Equipment | Lawn mower"));
        assertTrue(texts, texts.contains("Subtotal | 40.00 USD | Tax 1 | 10% | 4.00 USD | Tax 2 | 0% | 0.00 USD | Total | 44.00 USD | Completion notes | Blades sharpened"));
        // A completed maintenance event offers only Reopen and Delete.
        assertEquals(asList("Reopen", "Delete"), CalendarScreens.menu(maintenance));
    }

    @Test
    public void startsPausesResumesAndStopsAnEvent() {
        Backend.signIn("admin@example.com");
        EventDetailsActivity details = CalendarScreens.openDetails("Gate repair");
        // An open task offers Complete, Start, Not serviced and Delete.
        assertEquals(asList("Complete", "Start", "Not serviced", "Delete"), CalendarScreens.menu(details));

        CalendarScreens.pick(details, R.id.action_start_task);
        // event(21) reads the event from the server, so this checks that the start request reached
        // it.
        assertEquals(30, (int) CalendarScreens.event(21).getEventStatus());
        assertTrue(details(details), details(details).contains("In process"));
        // A running task offers Stop and Pause instead of Start.
        assertEquals(asList("Stop", "Pause", "Delete"), CalendarScreens.menu(details));

        CalendarScreens.pick(details, R.id.action_pause_task);
        assertTrue(CalendarScreens.event(21).isPause());
        // Pausing swaps Pause for Resume.
        assertEquals(asList("Stop", "Resume", "Delete"), CalendarScreens.menu(details));

        CalendarScreens.pick(details, R.id.action_resume_task);
        assertFalse(CalendarScreens.event(21).isPause());
        assertEquals(asList("Stop", "Pause", "Delete"), CalendarScreens.menu(details));

        CalendarScreens.pick(details, R.id.action_stop_task);
        assertTrue(CalendarScreens.event(21).isStop());
        // Stopping starts the completion screen.
        EventCompleteActivity complete = Screens.follow(details, EventCompleteActivity.class);
        assertEquals("Complete Task", complete.getSupportActionBar().getTitle().toString());
        // The start time on the completion screen cannot be edited after a stopped run.
        assertFalse(complete.findViewById(R.id.text_event_complete_start_time).isEnabled());
    }

    @Test
    public void startsWithTheBusyEmployeesPickedInTheBusyList() {
        Backend.signIn("admin@example.com");
        // Starts event 22 on the server, so an employee of the next event is busy.
        Backend.await(ApiProvider.getInstance().getTaskActions(22)); // Maria is now busy on "Roof check"
        EventDetailsActivity details = CalendarScreens.openDetails("Gutter cleaning");

        CalendarScreens.pick(details, R.id.action_start_task);
        // Starting shows a dialog listing the busy employees instead of starting at once.
        AlertDialog busy = (AlertDialog) ShadowDialog.getLatestDialog();
        String texts = Screens.texts(busy.getWindow().getDecorView());
        assertTrue(texts, texts.contains("Maria Lopez"));
        // The event stays open until the dialog is confirmed.
        assertEquals(10, (int) CalendarScreens.event(23).getEventStatus());
        // Ticks the first check box found in the dialog.
        checkBox(busy.getWindow().getDecorView()).performClick();
        busy.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.settle(1500);

        assertEquals(30, (int) CalendarScreens.event(23).getEventStatus());
        // Timer 2 now records event 23.
        assertEquals(23, (int) Backend.await(ApiProvider.getInstance().getTimer(2)).getRecord().getEventId());
        assertEquals(asList("Stop", "Pause", "Delete"), CalendarScreens.menu(details));
        Backend.await(ApiProvider.getInstance().getTaskActionsById(23));
        Backend.await(ApiProvider.getInstance().getTaskActionsById(22));
    }

    @Test
    public void reopensACompletedEvent() {
        Backend.signIn("admin@example.com");
        EventDetailsActivity details = CalendarScreens.openDetails("Tree pruning");
        assertTrue(details(details), details(details).contains("Completed"));
        assertEquals(asList("Reopen", "Delete"), CalendarScreens.menu(details));

        CalendarScreens.pick(details, R.id.action_reopen_event);
        // Reopening sets the status back to 10.
        assertEquals(10, (int) CalendarScreens.event(27).getEventStatus());
        assertTrue(details(details), details(details).contains("Open"));
        // The reopened event offers the actions of an open task again.
        assertEquals(asList("Complete", "Start", "Not serviced", "Delete"), CalendarScreens.menu(details));
    }

    @Test
    public void deletesAnEventOnceConfirmed() {
        Backend.signIn("admin@example.com");
        EventDetailsActivity details = CalendarScreens.openDetails("Old booking");

        CalendarScreens.pick(details, R.id.action_delete_event);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // The confirmation names what is being removed.
        assertTrue(Screens.texts(confirm.getWindow().getDecorView()).startsWith("Remove Event? | Task Event will be removed."));
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.settle(1500);

        // After deletion the details screen closes.
        assertTrue(details.isFinishing());
        // The server no longer knows event 28 and answers with a 404 error.
        assertTrue(Backend.awaitError(ApiProvider.getInstance().getEventDetails(28)).getMessage().contains("404"));
    }

    @Test
    public void offersTheActionsOfTheStatusAndTypeToSchedulersOnlyAndShowsARefusal() {
        Backend.signIn("admin@example.com");
        EventDetailsActivity call = CalendarScreens.openDetails("Supplier call");
        // This phone call offers no Not serviced action.
        assertEquals(asList("Complete", "Start", "Delete"), CalendarScreens.menu(call));
        CalendarScreens.pick(call, R.id.action_start_task);
        // Pauses the event through the API, so the menu still shows the running state.
        Backend.await(ApiProvider.getInstance().pauseTask(29)); // paused meanwhile on another device
        // The pause from the screen is refused because the event is already paused, and the
        // refusal is shown in a dialog.
        CalendarScreens.pick(call, R.id.action_pause_task);
        assertTrue(Screens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("The event is not running"));

        // A user signed in as an employee sees the event but gets no actions.
        Backend.signIn("tom@example.com");
        EventDetailsActivity own = CalendarScreens.openDetails("Yard mowing");
        assertEquals("Task", own.getSupportActionBar().getTitle().toString());
        assertEquals(asList(), CalendarScreens.menu(own));
    }

    private static String details(EventDetailsActivity activity) {
        return Screens.texts(activity.findViewById(R.id.frame_event_details_container));
    }

    /**
     * Depth-first search returning the first CheckBox under the view, or null when there is none.
     */
    private static CheckBox checkBox(View view) {
        if (view instanceof CheckBox) return (CheckBox) view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                CheckBox found = checkBox(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        return null;
    }
}
