/*
 * Checks the estimate details screen as opened from the estimates list on the main screen, signing
 * in as the admin before each test. openEstimate picks the drawer item, clicks the row holding the
 * estimate number and follows the activity that row starts. serverEstimate reads an estimate from
 * the server by id, so the email tests can compare its history before and after a send. The email
 * dialog is reached through the toolbar menu and is followed as an activity of its own.
 */
package com.telbevan.presentation.screen.money.estimates.details.activity;

import static com.telbevan.Screens.follow;
import static com.telbevan.presentation.screen.money.MoneyScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.telbevan.Backend;
import com.telbevan.R;
import com.telbevan.data.models.content.Estimate;
import com.telbevan.presentation.general.activity.DialogSendByEmailActivity;
import com.telbevan.presentation.screen.content.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.api.ApiProvider;

@RunWith(RobolectricTestRunner.class)
public class EstimateDetailsActivityTest {

    @Before
    public void setUp() {
        signInAdmin();
    }

    private EstimateDetailsActivity openEstimate(String number) {
        MainActivity main = openFromDrawer(R.id.nav_estimates);
        // clickRow looks only at the rows currently laid out as children and throws AssertionError
        // if none of them contains the number.
        clickRow(list(main), number);
        return follow(main, EstimateDetailsActivity.class);
    }

    private static Estimate serverEstimate(int id) {
        // The tests pass server ids here, not the shown numbers: number 500 is paired with id 1
        // and 502 with id 3.
        return Backend.await(ApiProvider.getInstance().getEstimateDetails(id)).getEstimate();
    }

    @Test
    public void showsEstimateDetailsAndHistory() {
        EstimateDetailsActivity details = openEstimate("501");

        assertEquals("Estimate #501", details.getSupportActionBar().getTitle());
        String shown = text(details);
        assertTrue(shown, shown.contains("Cedar Homes"));
        assertTrue(shown, shown.contains("900.00"));

        ((TabLayout) details.findViewById(R.id.tabs_estimate_details)).getTabAt(1).select();
        Backend.settle(500);
        shown = text(details);
        assertTrue(shown, shown.contains("Alex Morgan"));
    }

    @Test
    public void sendsEstimateByEmail() {
        EstimateDetailsActivity details = openEstimate("500");
        // The history size before sending is the baseline. A successful send adds exactly one
        // entry, at index before, and its mail-to starts with the prefilled address.
        int before = serverEstimate(1).getHistory().size();
        clickMenu(details, R.id.action_send_by_email);
        DialogSendByEmailActivity dialog = follow(details, DialogSendByEmailActivity.class);
        EditText to = ((TextInputLayout) dialog.findViewById(R.id.text_input_layout_money_send_by_email)).getEditText();
        assertEquals("billing@acme.example.com", to.getText().toString());

        dialog.findViewById(R.id.button_money_send_by_positive).performClick();
        Backend.settle(1000);

        assertEquals("Estimate sent", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isFinishing());
        Estimate sent = serverEstimate(1);
        assertEquals(before + 1, sent.getHistory().size());
        assertTrue(sent.getHistory().get(before).getLogMailTo().startsWith("billing@acme.example.com"));
    }

    @Test
    public void emptyToIsRequiredAndNothingIsSent() {
        EstimateDetailsActivity details = openEstimate("502");
        int before = serverEstimate(3).getHistory().size();
        clickMenu(details, R.id.action_send_by_email);
        DialogSendByEmailActivity dialog = follow(details, DialogSendByEmailActivity.class);
        TextInputLayout to = dialog.findViewById(R.id.text_input_layout_money_send_by_email);
        // With To cleared, the dialog stays open with the required error, and the server history
        // keeps its baseline size, so nothing was sent.
        to.getEditText().setText("");

        dialog.findViewById(R.id.button_money_send_by_positive).performClick();
        Backend.settle(1000);

        assertEquals("This field is required", String.valueOf(to.getError()));
        assertFalse(dialog.isFinishing());
        assertEquals(before, serverEstimate(3).getHistory().size());
    }
}
