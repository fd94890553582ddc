/*
 * Drives the customer details screen end to end under Robolectric, checking each view against what
 * the server answers. Each test signs in through Drawer.signIn, then reaches the screen by
 * searching the customer list and tapping the first row. The helpers at the bottom share that
 * path: openFromList opens and follows the screen, tab switches pages and lets work settle, and
 * text reads a label. Tests that add a customer end its name with System.nanoTime(), so the search
 * narrows the list to that one row.
 */
package com.telbevan.presentation.screen.customers.details.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.Menu;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.telbevan.Backend;
import com.telbevan.R;
import com.telbevan.Screens;
import com.telbevan.presentation.screen.content.MainActivity;
import com.telbevan.presentation.screen.customers.Drawer;

import java.util.ArrayList;

import app.api.ApiProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CustomerDetailsActivityTest {

    @Test
    public void tabsShowWhatTheServerKeeps() {
        ActivityController<MainActivity> main = Drawer.signIn("admin@example.com");
        String name = "Tabs " + System.nanoTime();
        // Only the name is passed in, so every other value checked on the tabs below, from status
        // and reason to email and city, comes from Drawer.newCustomer or the server and not from
        // this test.
        int id = Drawer.newCustomer(name);
        CustomerDetailsActivity details = openFromList(main, name);
        assertEquals(name, ((CollapsingToolbarLayout) details.findViewById(R.id.collapsing_toolbar_customer_details)).getTitle());
        // Tab 0 shows the balance first; tabs 1, 2 and 3 are the details, contacts and payments
        // pages, in that order.
        assertTrue(text(details, R.id.text_entity_details_item_default_number).startsWith("0.00"));

        tab(details, 1);
        assertEquals("Inactive", text(details, R.id.text_customer_details_details_status));
        assertEquals("Closed for winter", text(details, R.id.text_customer_details_details_reason));
        assertEquals("Potential", text(details, R.id.text_customer_details_details_type));
        assertEquals("Residential", text(details, R.id.text_customer_details_details_category));
        assertEquals("03/05/2024", text(details, R.id.text_customer_details_details_since));
        assertEquals(String.valueOf(id), text(details, R.id.text_customer_details_details_id));
        assertEquals("Discount: 7.50", text(details, R.id.text_customer_details_details_discount));

        tab(details, 2);
        assertEquals("tabs@client.test", text(details, R.id.text_customer_details_contacts_email));
        assertEquals("Canada", text(details, R.id.text_customer_details_contacts_country));
        assertEquals("Quebec City", text(details, R.id.text_customer_details_contacts_city));
        assertEquals("www.tabs.test", text(details, R.id.text_customer_details_contacts_website));

        tab(details, 3);
        assertTrue(text(details, R.id.text_customer_details_payments_all).startsWith("0.00"));
        // This runs only after every assertion passes, so a failed check skips this step.
        Backend.await(ApiProvider.getInstance().performAction(id));
    }

    /** Delete asks first, then the server drops the customer; a screen opened on it later says so. */
    @Test
    public void deleteAfterConfirmation() {
        ActivityController<MainActivity> main = Drawer.signIn("admin@example.com");
        String name = "Doomed " + System.nanoTime();
        Drawer.newCustomer(name);
        CustomerDetailsActivity details = openFromList(main, name);
        // The intent is kept before the delete so that the same screen, with the same extras, can
        // be opened again once the customer is gone.
        Intent opened = details.getIntent();

        Menu menu = ((Toolbar) details.findViewById(R.id.toolbar_customer_details)).getMenu();
        assertTrue(menu.findItem(R.id.action_delete).isVisible());
        Drawer.menu(details, R.id.toolbar_customer_details, R.id.action_delete);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        confirm.getButton(Dialog.BUTTON_POSITIVE).performClick();
        // Settling sits between the dialog click and the checks, so that they see the state after
        // the delete request is processed.
        Drawer.settle();
        assertTrue(details.isFinishing());
        // The unique name is the search text, so zero rows means this customer, and no other, is
        // gone from the server.
        assertEquals(0, Backend.await(ApiProvider.getInstance()
                .getCustomersList(1, 20, name, new ArrayList<>(), 0, 0)).getCustomers().size());

        // A fresh activity built from the saved intent asks for a customer that no longer exists;
        // the latest dialog is expected to carry the not-found title.
        Robolectric.buildActivity(CustomerDetailsActivity.class, opened).setup();
        Drawer.settle();
        Dialog error = ShadowDialog.getLatestDialog();
        assertEquals("Customer not found", ((TextView) error.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
    }

    /** Without the Customers feature the screen offers neither edit nor delete. */
    @Test
    public void readOnlyUserCannotEditOrDelete() {
        ActivityController<MainActivity> main = Drawer.signIn("tom@example.com");
        CustomerDetailsActivity details = openFromList(main, "Acme Corp");
        // The title check shows that the data loaded, so the hidden button and menu item below
        // come from the account's rights and not from a failed load.
        assertEquals("Acme Corp", ((CollapsingToolbarLayout) details.findViewById(R.id.collapsing_toolbar_customer_details)).getTitle());
        assertFalse(details.findViewById(R.id.fab_customer_details_edit).isShown());
        assertFalse(((Toolbar) details.findViewById(R.id.toolbar_customer_details)).getMenu().findItem(R.id.action_delete).isVisible());
    }

    /**
     * This relies on the search leaving the wanted customer in row 0; if several customers share
     * the name, the first one in list order is opened.
     */
    private static CustomerDetailsActivity openFromList(ActivityController<MainActivity> main, String name) {
        RecyclerView list = Drawer.open(main, R.id.nav_customers).getView().findViewById(R.id.recycler_view_customers_list);
        Drawer.search(main, name);
        Drawer.row(list, 0).performClick();
        return Screens.follow(main.get(), CustomerDetailsActivity.class);
    }

    /**
     * getTabAt returns null for a position past the last tab, so a wrong index fails here with a
     * NullPointerException; the settle lets the selected page fill in before it is read.
     */
    private static void tab(CustomerDetailsActivity details, int position) {
        ((TabLayout) details.findViewById(R.id.tabs_customer_details)).getTabAt(position).select();
        Drawer.settle();
    }

    /**
     * This throws ClassCastException if the id names a view that is not a TextView, and
     * NullPointerException if the screen has no such view.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
