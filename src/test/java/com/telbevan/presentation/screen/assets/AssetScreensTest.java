/*
 * Robolectric tests that drive the assets list, its filter screen and an asset's details against
 * the local Backend, signed in through the drawer as the admin user. Row lists are compared with
 * ALL or its slices, and the monthly figures on the details tabs are compared with what
 * ApiProvider returns for the same asset and month, so they hold for whatever the server stores.
 * Two tests call holdServer before building a screen and release inside the same try block, so the
 * screen is built and used while its first request still waits. Each step clicks or selects and
 * then calls Backend.settle before asserting, so queued answers reach the screen first.
 */
package com.telbevan.presentation.screen.assets;

import static com.telbevan.Screens.follow;
import static com.telbevan.Screens.texts;
import static com.telbevan.presentation.screen.resources.ResourceScreens.*;
import static org.junit.Assert.*;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.AutoCompleteTextView;
import android.widget.NumberPicker;
import android.widget.RadioButton;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.telbevan.Backend;
import com.telbevan.R;
import com.telbevan.data.models.content.Estimate;
import com.telbevan.data.models.content.Event;
import com.telbevan.data.models.content.Invoice;
import com.telbevan.presentation.screen.assets.details.activity.AssetDetailsActivity;
import com.telbevan.presentation.screen.assets.list.activity.AssetFilterActivity;
import com.telbevan.presentation.screen.content.MainActivity;

import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;

import app.api.ApiProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The assets list (search), its customer and status filter, and an asset's details and monthly figures. */
@RunWith(RobolectricTestRunner.class)
public class AssetScreensTest {

    /**
     * Id of the recycler view whose rows every list assertion reads through rows().
     */
    private static final int LIST = R.id.recycler_view_assets_list;
    /**
     * Rows of the unfiltered list in the order shown, joined by " | ". The tests use slices of it:
     * subList(0, 1) is the inactive cafe asset, (1, 2) the HQ lawn and (2, 3) the warehouse yard.
     */
    private static final List<String> ALL = Arrays.asList("Cafe patio | Inactive | Blue Harbor Cafe",
            "HQ front lawn | Active | Acme Corp", "Warehouse yard | Active | Acme Corp");

    @Test
    public void browseSearchAndOpenAsset() {
        MainActivity main = openFromDrawer("admin@example.com", R.id.nav_assets).get();
        assertEquals(ALL, rows(main, LIST));

        // typing searches from three characters up; a submitted search may be shorter
        search(main, "5t");
        assertEquals(ALL, rows(main, LIST));
        // The extra true argument goes with the submitted case, so "ya" filters even with two
        // characters and leaves only Warehouse yard.
        search(main, "ya", true);
        assertEquals(ALL.subList(2, 3), rows(main, LIST));
        // "5th Ave" is part of the HQ lawn's street (350 5th Ave, shown below), so the search
        // matches addresses as well as names.
        search(main, "5th Ave");
        assertEquals(ALL.subList(1, 2), rows(main, LIST));

        // Opens the row whose name is "HQ front lawn" and returns the details screen it starts.
        AssetDetailsActivity details = openRow(main, LIST, "HQ front lawn", AssetDetailsActivity.class);
        assertEquals("HQ front lawn", ((CollapsingToolbarLayout) details.findViewById(R.id.collapsing_toolbar_asset_details)).getTitle());
        // texts() joins the visible texts of the container in layout order, so labels and values
        // alternate here.
        assertEquals("Customer | Acme Corp | Status | Active | Country | United States | State | NY | Street | 350 5th Ave | City | New York"
                        + " | ZIP code | 10118 | Additional information | No additional information | Notes | Sprinklers on the east side",
                texts(details.findViewById(R.id.frame_asset_details_container)));
    }

    @Test
    public void monthTabsShowTheServersFiguresForTheChosenMonth() {
        MainActivity main = openFromDrawer("admin@example.com", R.id.nav_assets).get();
        AssetDetailsActivity details = openRow(main, LIST, "Warehouse yard", AssetDetailsActivity.class);
        TabLayout tabs = details.findViewById(R.id.tabs_asset_details);
        // Forty days is more than the longest month's 31, so earlier always lies in a previous
        // month: from day 5 of a month, 35 days remain after the month start, and that is at least
        // one full month back. It lies in the previous year when now is early in January, which is
        // why the picker sets the year too.
        LocalDate now = LocalDate.now(), earlier = now.minusDays(40);

        // Tab 1 shows estimates, tab 3 tasks and tab 2 invoices, as the asserted texts show.
        tabs.getTabAt(1).select();
        Backend.settle(300);
        // Expected amounts come straight from the API for asset 2, component kind 3 and the
        // current year and two-digit month, so the assertion does not depend on fixed server data.
        Estimate estimates = Backend.await(ApiProvider.getInstance().getAssetComponents(2, 3, "" + now.getYear(), month(now))).getEstimate();
        assertEquals(monthTitle(now) + " | Pending | " + estimates.getEstimatesPending() + " USD | Accepted | " + estimates.getEstimatesAccepted()
                + " USD | Declined | " + estimates.getEstimatesDeclined() + " USD | Draft | " + estimates.getEstimatesDraft()
                + " USD | Invoiced | " + estimates.getEstimatesInvoiced() + " USD | Total | " + estimates.getEstimatesTotal() + " USD", shownTab(details));

        tabs.getTabAt(3).select();
        Backend.settle(300);
        // Kind 1 returns the event counts that the tasks tab shows without a currency.
        Event tasks = Backend.await(ApiProvider.getInstance().getAssetComponents(2, 1, "" + now.getYear(), month(now))).getEvent();
        assertEquals(monthTitle(now) + " | Open | " + tasks.getEventOpen() + " | Completed | " + tasks.getEventCompleted()
                + " | Not serviced | " + tasks.getEventNotServiced(), shownTab(details));

        // invoices of a month picked in the month and year picker
        tabs.getTabAt(2).select();
        Backend.settle(300);
        details.findViewById(R.id.button_asset_details_choose_date).performClick();
        Backend.settle(300);
        // The latest dialog is the month and year picker opened by the choose-date button.
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        ((NumberPicker) picker.findViewById(R.id.number_picker_year)).setValue(earlier.getYear());
        ((NumberPicker) picker.findViewById(R.id.number_picker_month)).setValue(earlier.getMonthValue() - 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // A longer wait, since the new month has to be requested and drawn after the dialog
        // closes.
        Backend.settle(1000);
        Invoice invoices = Backend.await(ApiProvider.getInstance().getAssetComponents(2, 2, "" + earlier.getYear(), month(earlier))).getInvoice();
        assertEquals(monthTitle(earlier) + " | Pending | " + invoices.getInvoicesPending() + " USD | Paid | " + invoices.getInvoicesPaid()
                + " USD | Past due | " + invoices.getInvoicesPastDue() + " USD | Draft | " + invoices.getInvoicesDraft()
                + " USD | Partial | " + invoices.getInvoicesPartial() + " USD | Total | " + invoices.getInvoicesTotal() + " USD", shownTab(details));
        // A non-zero total makes the comparison above depend on the picked month's invoice data,
        // not only on zero figures that any month could show.
        assertNotEquals("0.00", invoices.getInvoicesTotal());
    }

    @Test
    public void tabsPickedBeforeTheAssetArrivesWaitForIt() throws Exception {
        MainActivity main = openFromDrawer("admin@example.com", R.id.nav_assets).get();
        // Starts the details screen directly for asset id 1, skipping the list, so its first
        // request can be held.
        Intent intent = new Intent(main, AssetDetailsActivity.class).putExtra("asset_id", 1);
        AssetDetailsActivity details;
        TabLayout tabs;
        // The server is held before the activity is built, so the asset request made during setup
        // cannot be answered yet.
        try (Socket held = holdServer()) {
            details = Robolectric.buildActivity(AssetDetailsActivity.class, intent).setup().get();
            tabs = details.findViewById(R.id.tabs_asset_details);
            // Both tab picks happen while the asset is still missing.
            tabs.getTabAt(1).select();
            tabs.getTabAt(3).select();
            Backend.settle(300);
            // Nothing is drawn in the container while the asset request waits.
            assertEquals("", shownTab(details));
            // The held request is answered inside the try block, before the socket is closed, so
            // the waiting asset request is answered too.
            release(held);
        }
        // Once the asset arrives the first tab is selected, whatever was picked before.
        assertEquals(0, tabs.getSelectedTabPosition());
        assertTrue(shownTab(details).startsWith("Customer | Acme Corp"));
        // With the asset loaded, picking the tasks tab now shows the current month's figures.
        tabs.getTabAt(3).select();
        Backend.settle(300);
        assertTrue(shownTab(details).startsWith(monthTitle(LocalDate.now()) + " | Open | "));
    }

    @Test
    public void filterByCustomerAndStatus() {
        // The controller is kept because back(main) needs it to return to the list after the
        // filter finishes.
        ActivityController<MainActivity> main = openFromDrawer("admin@example.com", R.id.nav_assets);
        clickMenu(main.get(), R.id.toolbar_main, R.id.action_filter);
        AssetFilterActivity filter = follow(main.get(), AssetFilterActivity.class);
        AutoCompleteTextView customer = filter.findViewById(R.id.auto_complete_text_dropdown_customer);
        assertEquals("All customers", customer.getText().toString());
        // One more entry than there are customers: the "All customers" choice.
        assertEquals(customerCount() + 1, customer.getAdapter().getCount());

        // a name that is no customer's blocks Apply
        customer.setText("Nobody Ltd");
        // Apply stays disabled while the text matches no customer name.
        assertFalse(filter.findViewById(R.id.button_filter_apply).isEnabled());
        customer.setText("Blue Harbor Cafe");
        assertTrue(filter.findViewById(R.id.button_filter_apply).isEnabled());
        filter.findViewById(R.id.radio_button_filter_status_inactive).performClick();
        filter.findViewById(R.id.button_filter_apply).performClick();
        // Apply closes the filter screen.
        assertTrue(filter.isFinishing());
        // Cafe patio is the only asset of Blue Harbor Cafe and it is inactive, so the filtered
        // list holds just that row.
        assertEquals(ALL.subList(0, 1), rows(back(main), LIST));

        // Active for that customer: nothing; Reset brings back all customers and any status
        clickMenu(main.get(), R.id.toolbar_main, R.id.action_filter);
        filter = follow(main.get(), AssetFilterActivity.class);
        // The filter screen opens with the customer applied last time.
        assertEquals("Blue Harbor Cafe", ((AutoCompleteTextView) filter.findViewById(R.id.auto_complete_text_dropdown_customer)).getText().toString());
        filter.findViewById(R.id.radio_button_filter_status_active).performClick();
        filter.findViewById(R.id.button_filter_apply).performClick();
        // That customer has no active asset, so the list is empty.
        assertEquals(Arrays.asList(), rows(back(main), LIST));
        clickMenu(main.get(), R.id.toolbar_main, R.id.action_filter);
        filter = follow(main.get(), AssetFilterActivity.class);
        // Reset is a menu item of the filter screen's own toolbar.
        clickMenu(filter, R.id.toolbar_main, R.id.action_filter_reset);
        assertEquals("All customers", ((AutoCompleteTextView) filter.findViewById(R.id.auto_complete_text_dropdown_customer)).getText().toString());
        assertTrue(((RadioButton) filter.findViewById(R.id.radio_button_filter_status_any)).isChecked());
        filter.findViewById(R.id.button_filter_apply).performClick();
        assertEquals(ALL, rows(back(main), LIST));
    }

    @Test
    public void filterResetBeforeTheCustomersArrive() throws Exception {
        // Opens the assets screen first; the returned controller is not used further.
        openFromDrawer("admin@example.com", R.id.nav_assets);
        AutoCompleteTextView customer;
        try (Socket held = holdServer()) {
            // The filter screen is built with no intent while the customers request waits.
            AssetFilterActivity filter = Robolectric.buildActivity(AssetFilterActivity.class).setup().get();
            clickMenu(filter, R.id.toolbar_main, R.id.action_filter_reset);
            customer = filter.findViewById(R.id.auto_complete_text_dropdown_customer);
            assertEquals("All customers", customer.getText().toString());
            // "All customers" enables Apply even though the customer list has not arrived.
            assertTrue(filter.findViewById(R.id.button_filter_apply).isEnabled());
            release(held);
        }
        // After release the customers fill the dropdown, and the text set by Reset is kept.
        assertEquals(customerCount() + 1, customer.getAdapter().getCount());
        assertEquals("All customers", customer.getText().toString());
    }

    /** Keeps the server replacement busy with a request whose body has not come yet: later answers wait (closing frees it). */
    private static Socket holdServer() throws Exception {
        // Connects to the port of the running Backend, starting it first if needed.
        Socket socket = new Socket("127.0.0.1", Backend.start().port());
        // Content-Length 1 with no body sent makes the server wait for one more byte on this
        // request.
        socket.getOutputStream().write("POST /hold HTTP/1.1\r\nHost: test\r\nContent-Length: 1\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
        socket.getOutputStream().flush();
        // The pause gives the server time to accept the connection and start reading before the
        // test goes on.
        Thread.sleep(300);
        return socket;
    }

    /** Sends the held request's body, so that the server answers it and then the waiting ones. */
    private static void release(Socket held) throws Exception {
        // One byte completes the declared body, so the held request can be answered.
        held.getOutputStream().write('x');
        held.getOutputStream().flush();
        // Gives the queued answers time to reach the screens.
        Backend.settle(1000);
    }

    private static int customerCount() {
        // Reads the count from the same API the dropdown is filled from.
        return Backend.await(ApiProvider.getInstance().getAllCustomers()).getCustomers().size();
    }

    private static String shownTab(AssetDetailsActivity details) {
        return texts(details.findViewById(R.id.frame_asset_details_container));
    }

    private static String month(LocalDate date) {
        // Two-digit month as the API expects it: March becomes "03".
        return String.format("%02d", date.getMonthValue());
    }

    private static String monthTitle(LocalDate date) {
        // English full month name followed by the year, as the tab titles show it.
        return date.getMonth().getDisplayName(java.time.format.TextStyle.FULL, java.util.Locale.ENGLISH) + " " + date.getYear();
    }
}
