/*
 * Checks the invoice list on the main screen: its rows, search by number, a filter by customer and
 * status, and loading a second page. Rows are compared as text in the form customer, total,
 * number, date. The paging test first creates its own invoices through the API so that one search
 * returns more than one page.
 */
package com.telbevan.presentation.screen.money.invoices.list;

import static com.telbevan.Screens.follow;
import static com.telbevan.presentation.screen.money.MoneyScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.AutoCompleteTextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telbevan.Backend;
import com.telbevan.R;
import com.telbevan.data.models.content.Invoice;
import com.telbevan.data.models.content.InvoiceService;
import com.telbevan.presentation.screen.content.MainActivity;
import com.telbevan.presentation.screen.money.invoices.list.filter.InvoiceFilterActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import app.api.ApiProvider;

@RunWith(RobolectricTestRunner.class)
public class InvoiceListFragmentTest {

    @Before
    public void setUp() {
        signInAdmin();
    }

    @Test
    public void listsAndSearchesInvoices() {
        MainActivity main = openFromDrawer(R.id.nav_invoices);
        // The date column of invoice 1004 is three days back from today.
        String row = "Evergreen School | 300.00 | 1004 | " + daysAgo(3);
        assertTrue(rows(list(main)).contains(row));

        search(main, "1004");

        // Searching by number leaves that invoice as the only row.
        assertEquals(Collections.singletonList(row), rows(list(main)));
    }

    @Test
    public void filtersInvoicesByCustomerAndStatus() {
        MainActivity main = openFromDrawer(R.id.nav_invoices);
        clickMenu(main, R.id.action_filter);
        InvoiceFilterActivity filter = follow(main, InvoiceFilterActivity.class);
        ((AutoCompleteTextView) filter.findViewById(R.id.auto_complete_text_dropdown_customer)).setText("Acme Corp");
        filter.findViewById(R.id.check_box_invoice_filter_status_paid).performClick();
        filter.findViewById(R.id.button_filter_apply).performClick();
        // Apply closes the filter screen.
        assertTrue(filter.isFinishing());

        // The list reloads with the filter when the main screen comes back.
        resumeMain();

        // Only invoice 1001 of Acme Corp matches both the customer and the paid status.
        assertEquals(Collections.singletonList("Acme Corp | 141.54 | 1001 | " + daysAgo(20)), rows(list(main)));
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPage() {
        for (int i = 1; i <= 22; i++) {
            Invoice invoice = new Invoice();
            invoice.setInvoiceNumber("P770-" + i);
            invoice.setCustomerId("4");
            invoice.setInvoiceDate("2001-01-01");
            invoice.setInvoiceServices(Collections.singletonList(
                    new InvoiceService(1, "Lawn mowing", 45.0, 1.0, "2001-01-01", 0, 0, 0, "", "", 45.0, 0, 45.0, null)));
            // A status of 1 confirms each of the 22 creations.
            assertEquals(Integer.valueOf(1), Backend.await(ApiProvider.getInstance().createInvoice(invoice)).getStatus());
        }
        MainActivity main = openFromDrawer(R.id.nav_invoices);
        search(main, "P770");
        RecyclerView list = list(main);
        // The first page holds 20 rows.
        assertEquals(20, list.getAdapter().getItemCount());

        // Scrolling to the last loaded row triggers loading the next page.
        list.scrollToPosition(19);
        Backend.settle(1000);

        List<String> rows = rows(list);
        assertEquals(22, rows.size());
        // 22 distinct rows means the second page repeats no rows from the first.
        assertEquals(22, new HashSet<>(rows).size());
    }
}
