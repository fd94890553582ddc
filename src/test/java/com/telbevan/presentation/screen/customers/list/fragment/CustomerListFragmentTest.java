/*
 * Tests the customer list fragment reached from the navigation drawer. It covers the rows, the
 * search and paging, the add button for an account on a lower plan, and the status filter, which
 * is held on a separate screen. Each test opens the fragment through Drawer.open and reads rows
 * with Drawer.rows. Where a tap starts an activity, the test checks Robolectric's record of
 * started activities rather than opening it. Customers made here are named with System.nanoTime()
 * and passed to performAction in a finally block.
 */
package com.telbevan.presentation.screen.customers.list.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.telbevan.Backend;
import com.telbevan.R;
import com.telbevan.Screens;
import com.telbevan.presentation.general.activity.PlanOutgrownActivity;
import com.telbevan.presentation.screen.content.MainActivity;
import com.telbevan.presentation.screen.customers.Drawer;
import com.telbevan.presentation.screen.customers.details.activity.CustomerDetailsActivity;
import com.telbevan.presentation.screen.customers.list.activity.CustomerFilterActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import app.api.ApiProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class CustomerListFragmentTest {

    @Test
    public void drawerOpensTheListAndARowOpensItsDetails() {
        ActivityController<MainActivity> main = Drawer.signIn("admin@example.com");
        CustomerListFragment screen = (CustomerListFragment) Drawer.open(main, R.id.nav_customers);
        RecyclerView list = screen.getView().findViewById(R.id.recycler_view_customers_list);
        List<String> names = Drawer.rows(list, R.id.text_customer_name);
        // This uses contains and not equality, because other tests add customers to the same list;
        // the names themselves serve as the failure message.
        assertTrue(names.toString(), names.contains("Acme Corp") && names.contains("Delta Clinic"));

        Drawer.row(list, names.indexOf("Acme Corp")).performClick();
        Intent next = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(CustomerDetailsActivity.class.getName(), next.getComponent().getClassName());
        // With a default of 0, a missing customer_id extra fails the check instead of throwing;
        // the tapped seeded customer is expected to carry id 1.
        assertEquals(1, next.getIntExtra("customer_id", 0));
    }

    /** A standard (low-tier) account sees its empty list, and Add leads to the plan upgrade screen. */
    @Test
    public void standardAccountAddLeadsToPlanOutgrown() {
        ActivityController<MainActivity> main = Drawer.signIn("lee@example.com");
        CustomerListFragment screen = (CustomerListFragment) Drawer.open(main, R.id.nav_customers);
        assertTrue(screen.getView().findViewById(R.id.text_empty_list).isShown());
        screen.getView().findViewById(R.id.fab_customer_add).performClick();
        assertEquals(PlanOutgrownActivity.class.getName(),
                shadowOf(main.get()).getNextStartedActivity().getComponent().getClassName());
    }

    /** The typed text goes to the server as the query; scrolling to the end brings the next page. */
    @Test
    public void searchSendsTheTextAndScrollingLoadsTheNextPage() {
        String prefix = "Paged" + System.nanoTime();
        List<Integer> made = new ArrayList<>();
        try {
            ActivityController<MainActivity> main = Drawer.signIn("admin@example.com");
            // The suffixes run from 10 to 32, all two digits, so sorting by name matches numeric
            // order: 23 customers, where a page holds 20.
            for (int i = 0; i < 23; i++) made.add(Drawer.newCustomer(prefix + " " + (10 + i)));
            CustomerListFragment screen = (CustomerListFragment) Drawer.open(main, R.id.nav_customers);
            RecyclerView list = screen.getView().findViewById(R.id.recycler_view_customers_list);

            Drawer.search(main, prefix);
            List<String> names = Drawer.rows(list, R.id.text_customer_name);
            assertEquals(20, names.size());
            // The first page holds the rows for suffixes 10 to 29, twenty in all; the check
            // expects them in ascending name order.
            assertTrue(names.toString(), names.get(0).equals(prefix + " 10") && names.get(19).equals(prefix + " 29"));

            Drawer.row(list, 0);
            // The large offset carries the list past its last row, which brings the next page; the
            // settle lets it arrive.
            list.scrollBy(0, 100000);
            Drawer.settle();
            names = Drawer.rows(list, R.id.text_customer_name);
            assertEquals(23, names.size());
            // Twenty rows from the first page plus the remaining 3 give 23; the set size catches a
            // page loaded twice, and the last row must be suffix 32.
            assertEquals(23, new HashSet<>(names).size());
            assertEquals(prefix + " 32", names.get(22));
        } finally {
            // This runs for every id collected so far, even when an assertion or a creation fails,
            // because made grows one id at a time.
            for (int id : made) Backend.await(ApiProvider.getInstance().performAction(id));
        }
    }

    /** The filter screen's choice reaches the list's request; Reset brings every customer back. */
    @Test
    public void filterByStatusThenReset() {
        ActivityController<MainActivity> main = Drawer.signIn("admin@example.com");
        CustomerListFragment screen = (CustomerListFragment) Drawer.open(main, R.id.nav_customers);
        RecyclerView list = screen.getView().findViewById(R.id.recycler_view_customers_list);

        Drawer.menu(main.get(), R.id.toolbar_main, R.id.action_filter);
        CustomerFilterActivity filter = Screens.follow(main.get(), CustomerFilterActivity.class);
        filter.findViewById(R.id.radio_button_filter_status_inactive).performClick();
        filter.findViewById(R.id.button_filter_apply).performClick();
        assertTrue(filter.isFinishing());
        // Drawer.back(main) runs after the filter screen finishes and before the rows are read
        // again.
        Drawer.back(main);
        List<String> names = Drawer.rows(list, R.id.text_customer_name);
        assertTrue(names.toString(), names.contains("Delta Clinic") && !names.contains("Acme Corp"));
        // Set equality means every status cell shows Inactive, however many rows there are.
        assertEquals(new HashSet<>(List.of("Inactive")), new HashSet<>(Drawer.rows(list, R.id.text_customer_status)));

        Drawer.menu(main.get(), R.id.toolbar_main, R.id.action_filter);
        filter = Screens.follow(main.get(), CustomerFilterActivity.class);
        // The radio button is still checked on reopening, so the filter screen keeps the last
        // applied choice.
        assertTrue(((android.widget.RadioButton) filter.findViewById(R.id.radio_button_filter_status_inactive)).isChecked());
        // The reset item is on the filter screen's own toolbar, which uses the same toolbar_main
        // id as the main screen.
        Drawer.menu(filter, R.id.toolbar_main, R.id.action_filter_reset);
        filter.findViewById(R.id.button_filter_apply).performClick();
        Drawer.back(main);
        names = Drawer.rows(list, R.id.text_customer_name);
        assertTrue(names.toString(), names.contains("Delta Clinic") && names.contains("Acme Corp"));
    }
}
