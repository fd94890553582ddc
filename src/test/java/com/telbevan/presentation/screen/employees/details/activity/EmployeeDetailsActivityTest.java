/*
 * Tests the employee details screen, reached as the admin account by searching the employee list
 * and tapping the first row. Its tabs are details, contacts and, only for another employee,
 * permissions; the delete item follows the same rule, as the own-record test shows. The delete
 * test seeds its own employee with StaffSeed and checks the removal through the server's employee
 * search.
 */
package com.telbevan.presentation.screen.employees.details.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.MenuItem;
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

import java.util.List;

import app.api.ApiProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StaffSeed;

@RunWith(RobolectricTestRunner.class)
public class EmployeeDetailsActivityTest {

    @Test
    public void anotherEmployeeShowsDetailsContactsAndPermissions() {
        ActivityController<MainActivity> main = Drawer.signIn("admin@example.com");
        EmployeeDetailsActivity details = openFromList(main, "Maria Lopez");
        assertEquals("Maria Lopez", ((CollapsingToolbarLayout) details.findViewById(R.id.collapsing_toolbar_employee_details)).getTitle());
        assertEquals("09/03/1990", text(details, R.id.text_employee_details_details_birthday));
        // startsWith lets the rate carry text after the number.
        assertTrue(text(details, R.id.text_employee_details_details_rate).startsWith("28.50"));
        RecyclerView crews = details.findViewById(R.id.recycler_view_employee_details_crews);
        // Crew names are read from the rows' subtitle view, one row per crew.
        assertEquals(List.of("North crew"), Drawer.rows(crews, R.id.text_simple_subtitle));
        assertTrue(deleteItem(details).isVisible());

        tab(details, 1);
        assertEquals("maria@example.com", text(details, R.id.text_employee_details_contacts_email));
        assertEquals("Newark", text(details, R.id.text_employee_details_contacts_city));

        // Three tabs here against two in the own-record test: the permissions tab at position 2
        // exists only for another employee.
        assertEquals(3, ((TabLayout) details.findViewById(R.id.tabs_employee_details)).getTabCount());
        tab(details, 2);
        RecyclerView groups = details.findViewById(R.id.recycler_view_employee_details_control_list);
        // Order matters here: List.equals checks the group headings in the order the rows show
        // them.
        assertEquals(List.of("Scheduler", "Customers", "Employees", "Assets"), Drawer.rows(groups, R.id.text_control_list_group));
    }

    /** One's own record offers neither delete nor the permissions tab. */
    @Test
    public void ownRecordCannotBeDeleted() {
        ActivityController<MainActivity> main = Drawer.signIn("admin@example.com");
        EmployeeDetailsActivity details = openFromList(main, "Alex Morgan");
        // The employee opened here is the signed-in admin's own record, so the permissions tab is
        // missing and two tabs remain.
        assertEquals(2, ((TabLayout) details.findViewById(R.id.tabs_employee_details)).getTabCount());
        assertFalse(deleteItem(details).isVisible());
    }

    /** An employee without a birthday still shows the hire date; delete asks first, then the server drops them. */
    @Test
    public void deleteAfterConfirmation() {
        ActivityController<MainActivity> main = Drawer.signIn("admin@example.com");
        String last = "Seed" + System.nanoTime();
        // The nanoTime last name keeps the search down to this one seeded employee, so row 0 is
        // theirs.
        StaffSeed.addEmployee("Dana", last);
        EmployeeDetailsActivity details = openFromList(main, "Dana " + last);
        // The test does not pass the hire date; it comes from StaffSeed.addEmployee or the server.
        assertEquals("02/01/2023", text(details, R.id.text_employee_details_details_since));

        Drawer.menu(details, R.id.toolbar_employee_details, R.id.action_delete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        Drawer.settle();
        assertTrue(details.isFinishing());
        // Searching by the unique last name finds nothing once the employee is removed.
        assertEquals(0, Backend.await(ApiProvider.getInstance().getEmployees(1, 20, last, 0)).getEmployees().size());
    }

    /**
     * This follows the same path as the customer details test: open the list from the drawer,
     * search, tap row 0, and follow the started screen; a search with several matches opens the
     * first.
     */
    private static EmployeeDetailsActivity openFromList(ActivityController<MainActivity> main, String name) {
        RecyclerView list = Drawer.open(main, R.id.nav_employees).getView().findViewById(R.id.recycler_view_employees_list);
        Drawer.search(main, name);
        Drawer.row(list, 0).performClick();
        return Screens.follow(main.get(), EmployeeDetailsActivity.class);
    }

    /**
     * findItem returns null if the menu lacks the delete item, which would make the callers fail
     * on isVisible.
     */
    private static MenuItem deleteItem(EmployeeDetailsActivity details) {
        return ((Toolbar) details.findViewById(R.id.toolbar_employee_details)).getMenu().findItem(R.id.action_delete);
    }

    /**
     * getTabAt gives null past the last tab, so a wrong position throws here.
     */
    private static void tab(EmployeeDetailsActivity details, int position) {
        ((TabLayout) details.findViewById(R.id.tabs_employee_details)).getTabAt(position).select();
        Drawer.settle();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
