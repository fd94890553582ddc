/*
 * Opens invoices from the main list and checks their details screen: the header and the history
 * tab, then e-mailing an invoice with a copy address. Each test signs in as admin first and
 * reaches the invoice by searching the list and clicking its row. History is read straight from
 * the server through the API so a sent e-mail can be counted.
 */
package com.telbevan.presentation.screen.money.invoices.details;

import static com.telbevan.Screens.follow;
import static com.telbevan.presentation.screen.money.MoneyScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.telbevan.Backend;
import com.telbevan.R;
import com.telbevan.data.models.content.History;
import com.telbevan.data.models.content.Invoice;
import com.telbevan.presentation.general.activity.DialogSendByEmailActivity;
import com.telbevan.presentation.screen.content.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.api.ApiProvider;

@RunWith(RobolectricTestRunner.class)
public class InvoiceDetailsActivityTest {

    @Before
    public void setUp() {
        // Every test here needs the admin session before the drawer is opened.
        signInAdmin();
    }

    /**
     * Searches the invoice list for this number, clicks the matching row and returns the details
     * screen that opens.
     */
    private InvoiceDetailsActivity openInvoice(String number) {
        MainActivity main = openFromDrawer(R.id.nav_invoices);
        search(main, number);
        clickRow(list(main), number);
        return follow(main, InvoiceDetailsActivity.class);
    }

    private static List<History> serverHistory(int id) {
        // Waits for the API call and returns the history the server holds for this invoice id.
        return Backend.await(ApiProvider.getInstance().getInvoiceDetails(id)).getInvoice().getHistory();
    }

    @Test
    public void showsInvoiceDetailsAndHistory() {
        InvoiceDetailsActivity details = openInvoice("1004");

        assertEquals("Invoice #1004", details.getSupportActionBar().getTitle());
        String shown = text(details);
        assertTrue(shown, shown.contains("Evergreen School"));
        assertTrue(shown, shown.contains("300.00"));
        // Alex Morgan appears only in the history, so the first tab must not show it.
        assertFalse(shown, shown.contains("Alex Morgan"));

        ((TabLayout) details.findViewById(R.id.tabs_invoice_details)).getTabAt(1).select();
        // Gives the history tab time to load.
        Backend.settle(500);
        shown = text(details);
        assertTrue(shown, shown.contains("Alex Morgan"));
    }

    @Test
    public void sendsInvoiceByEmailWithCopy() {
        InvoiceDetailsActivity details = openInvoice("1002");
        // The test uses id 2 for invoice 1002, and the count before sending is the baseline.
        int before = serverHistory(2).size();
        clickMenu(details, R.id.action_send_by_email);
        DialogSendByEmailActivity dialog = follow(details, DialogSendByEmailActivity.class);
        TextInputLayout to = dialog.findViewById(R.id.text_input_layout_money_send_by_email);
        TextInputLayout cc = dialog.findViewById(R.id.text_input_layout_money_send_by_cc);
        assertEquals("lena@blueharbor.example.com", to.getEditText().getText().toString());

        cc.getEditText().setText("boss@example");
        dialog.findViewById(R.id.button_money_send_by_positive).performClick();
        Backend.settle(1000);
        // A copy address without a domain ending is refused on its field, and the server history
        // stays the same.
        assertEquals("Invalid email", String.valueOf(cc.getError()));
        assertEquals(before, serverHistory(2).size());

        cc.getEditText().setText("boss@example.com");
        dialog.findViewById(R.id.button_money_send_by_positive).performClick();
        Backend.settle(1000);

        assertEquals("Invoice sent", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isFinishing());
        List<History> history = serverHistory(2);
        assertEquals(before + 1, history.size());
        // The new entry sits at index before, and its recipients are the to and cc addresses
        // joined by ", ".
        assertEquals("lena@blueharbor.example.com, boss@example.com", history.get(before).getLogMailTo());
    }
}
