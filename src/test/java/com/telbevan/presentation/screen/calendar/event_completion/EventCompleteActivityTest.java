/*
 * A single Robolectric test drives the task completion screen end to end. It signs in, opens one
 * event's details, picks the complete action and follows the activity that starts. It checks the
 * form's defaults, then walks the e-mail field through empty, malformed and valid text, showing
 * that Complete saves nothing while the field has an error. With a valid form it completes the
 * task, reads the result dialog, reloads event 24 and its invoice through the API, and checks
 * where the dialog's OK leads.
 */
package com.telbevan.presentation.screen.calendar.event_completion;

import com.telbevan.Screens;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputLayout;
import com.telbevan.Backend;
import com.telbevan.R;
import com.telbevan.data.models.content.Event;
import com.telbevan.data.models.content.Invoice;
import com.telbevan.presentation.calendar.CalendarScreens;
import com.telbevan.presentation.screen.calendar.details.EventDetailsActivity;
import com.telbevan.presentation.screen.content.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.api.ApiProvider;

/** Completing a task from its details, with the invoice created and sent by e-mail. */
@RunWith(RobolectricTestRunner.class)
public class EventCompleteActivityTest {

    @Test
    public void completesATaskAndSendsItsInvoiceOnceTheEmailIsValid() {
        Backend.signIn("admin@example.com");
        EventDetailsActivity details = CalendarScreens.openDetails("Spring planting");
        CalendarScreens.pick(details, R.id.action_complete_event);
        // Screens.follow turns the activity the details screen started into the running screen
        // under test, so every later lookup goes through complete.
        EventCompleteActivity complete = Screens.follow(details, EventCompleteActivity.class);

        assertEquals("Complete Task", complete.getSupportActionBar().getTitle().toString());
        assertTrue(complete.findViewById(R.id.text_event_complete_start_time).isEnabled());
        assertEquals(View.VISIBLE, complete.findViewById(R.id.card_task_complete_invoice).getVisibility());
        assertTrue(((CompoundButton) complete.findViewById(R.id.switch_task_complete_create_invoice)).isChecked());
        assertTrue(((CompoundButton) complete.findViewById(R.id.switch_task_complete_send_invoice)).isChecked());
        assertTrue(((CompoundButton) complete.findViewById(R.id.radio_button_task_complete_send_invoice_by_email)).isChecked());
        TextInputLayout email = complete.findViewById(R.id.text_input_layout_task_complete_email);
        // The e-mail is prefilled, so the form starts out valid and the test has to clear it to
        // see the errors.
        assertEquals("omar@cedar.example.com", email.getEditText().getText().toString());

        email.getEditText().setText("");
        assertEquals("This field is required", String.valueOf(email.getError()));
        // While the required-field error shows, Complete must leave the event untouched, and its
        // status still reads 10 afterwards.
        CalendarScreens.pick(complete, R.id.action_complete);
        assertEquals(10, (int) CalendarScreens.event(24).getEventStatus());
        // A value without a domain suffix fails the format check rather than the required check.
        email.getEditText().setText("omar@cedar");
        assertEquals("Invalid email", String.valueOf(email.getError()));
        email.getEditText().setText("omar@cedar.example.com");
        assertNull(email.getError());

        ((EditText) complete.findViewById(R.id.edit_text_event_complete_comment)).setText("Beds planted");
        ((NumberPicker) complete.findViewById(R.id.number_picker_time_hours)).setValue(1);
        ((NumberPicker) complete.findViewById(R.id.number_picker_time_minutes)).setValue(6);
        CalendarScreens.pick(complete, R.id.action_complete);
        AlertDialog result = (AlertDialog) ShadowDialog.getLatestDialog();
        // The expected string lists the dialog's texts in order, title first and OK last, joined
        // by " | ", so one check covers every outcome message.
        assertEquals("Event completed | Task completed | The invoice was created. | Invoice was sent by Email | OK",
                Screens.texts(result.getWindow().getDecorView()));

        Event event = CalendarScreens.event(24);
        // The status moves from 10 to 20 once the completion goes through, and the comment and
        // time spent are saved with it.
        assertEquals(20, (int) event.getEventStatus());
        assertEquals("Beds planted", event.getEventDescriptionResult());
        assertEquals(90, (int) event.getEventTimeSpent());
        // The event holds its invoice id as a string, so it is parsed before the invoice is
        // fetched, and the awaited reply shows whether the e-mail was recorded as sent.
        Invoice invoice = Backend.await(ApiProvider.getInstance().getInvoiceDetails(Integer.valueOf(event.getEventInvoiceId()))).getInvoice();
        assertEquals("1", invoice.getInvoiceSentEmail());
        // Pressing OK is what leaves the screen, and the next intent must open the main screen on
        // its scheduler.
        result.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent next = shadowOf(complete).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Scheduler", next.getStringExtra("fragment"));
    }
}
