/*
 * One Robolectric test completes a maintenance event from its details. It types a subtotal and two
 * tax rates and checks the amounts recomputed as the fields change. It then shows that an
 * out-of-range tax both sets an error on its field and stops Complete from saving. With the tax
 * back in range, it completes the event, checks the result dialog and the costs stored on event
 * 25, and follows the dialog's OK to the main screen.
 */
package com.telbevan.presentation.screen.calendar.maintenance_completion;

import com.telbevan.Backend;
import com.telbevan.Screens;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputLayout;
import com.telbevan.R;
import com.telbevan.data.models.content.Event;
import com.telbevan.presentation.calendar.CalendarScreens;
import com.telbevan.presentation.screen.calendar.details.EventDetailsActivity;
import com.telbevan.presentation.screen.content.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Completing a maintenance event with its costs, taxes worked out as they are typed. */
@RunWith(RobolectricTestRunner.class)
public class MaintenanceCompleteActivityTest {

    @Test
    public void completesAMaintenanceWithItsCostsOnceTheTaxesAreInRange() {
        Backend.signIn("admin@example.com");
        EventDetailsActivity details = CalendarScreens.openDetails("Sprinkler service");
        CalendarScreens.pick(details, R.id.action_complete_event);
        MaintenanceCompleteActivity complete = Screens.follow(details, MaintenanceCompleteActivity.class);
        assertEquals("Complete Maintenance", complete.getSupportActionBar().getTitle().toString());

        TextInputLayout tax1 = complete.findViewById(R.id.text_input_layout_maintenance_complete_tax_1);
        ((TextInputLayout) complete.findViewById(R.id.text_input_layout_maintenance_complete_subtotal_amount)).getEditText().setText("200");
        tax1.getEditText().setText("8.5");
        ((TextInputLayout) complete.findViewById(R.id.text_input_layout_maintenance_complete_tax_2)).getEditText().setText("5");
        // With a subtotal of 200, a tax of 8.5 gives 200 × 8.5 / 100 = 17.00 and a tax of 5 gives
        // 10.00, so the total is 200 + 17 + 10 = 227.00, each with the currency appended.
        assertEquals("17.00 USD", text(complete, R.id.text_maintenance_complete_tax_1_amount_currency));
        assertEquals("10.00 USD", text(complete, R.id.text_maintenance_complete_tax_2_amount_currency));
        assertEquals("227.00 USD", text(complete, R.id.text_maintenance_complete_total_amount_currency));

        // 150 lies above the allowed 0 to 100 range, and the error shows as soon as the text
        // changes.
        tax1.getEditText().setText("150");
        assertEquals("Tax must be between 0 and 100", String.valueOf(tax1.getError()));
        CalendarScreens.pick(complete, R.id.action_complete);
        // The blocked Complete leaves event 25 at status 10.
        assertEquals(10, (int) CalendarScreens.event(25).getEventStatus());

        tax1.getEditText().setText("8.5");
        // Going back to 8.5 clears the error, so the next Complete goes through.
        assertNull(tax1.getError());
        ((EditText) complete.findViewById(R.id.edit_text_event_complete_comment)).setText("Lines flushed");
        CalendarScreens.pick(complete, R.id.action_complete);
        AlertDialog result = (AlertDialog) ShadowDialog.getLatestDialog();
        // Unlike the dialog for a completed task, this one has no invoice lines.
        assertEquals("Event completed | Maintenance completed | OK", Screens.texts(result.getWindow().getDecorView()));

        Event event = CalendarScreens.event(25);
        assertEquals(20, (int) event.getEventStatus());
        assertEquals("Lines flushed", event.getEventDescriptionResult());
        // Stored costs are strings with two decimals and without the currency shown on screen.
        assertEquals("200.00", event.getEventMaintenanceSubtotalCost());
        assertEquals("17.00", event.getEventMaintenanceTax1Amount());
        assertEquals("227.00", event.getEventMaintenanceCost());
        result.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent next = shadowOf(complete).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Scheduler", next.getStringExtra("fragment"));
    }

    private static String text(MaintenanceCompleteActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
