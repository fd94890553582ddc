/*
 * Tests the employee list fragment reached from the drawer as the admin account. It covers the
 * rows shown, a search that narrows them, the extra that a row tap passes to the details screen,
 * and the login-status filter kept on its own screen. Started activities are checked through
 * Robolectric's record rather than opened.
 */
package com.telbevan.presentation.screen.employees.list.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.telbevan.R;
import com.telbevan.Screens;
import com.telbevan.presentation.screen.content.MainActivity;
import com.telbevan.presentation.screen.customers.Drawer;
import com.telbevan.presentation.screen.employees.details.activity.EmployeeDetailsActivity;
import com.telbevan.presentation.screen.employees.list.activity.EmployeeFilterActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class EmployeeListFragmentTest {

    @Test
    public void drawerOpensTheListSearchNarrowsItAndARowOpensDetails() {
        ActivityController<MainActivity> main = Drawer.signIn("admin@example.com");
        EmployeeListFragment screen = (EmployeeListFragment) Drawer.open(main, R.id.nav_employees);
        RecyclerView list = screen.getView().findViewById(R.id.recycler_view_employees_list);
        List<String> names = Drawer.rows(list, R.id.text_employee_name);
        assertTrue(names.toString(), names.containsAll(List.of("Alex Morgan", "Maria Lopez", "Tom Baker", "Sam Reed")));
        // This seeded employee must not be listed for this account.
        assertTrue(names.toString(), !names.contains("Lee Park"));

        // The lower-case fragment "lope" matches a single row, so the search is expected to ignore
        // case and match inside the name.
        Drawer.search(main, "lope");
        assertEquals(List.of("Maria Lopez"), Drawer.rows(list, R.id.text_employee_name));
        Drawer.row(list, 0).performClick();
        Intent next = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(EmployeeDetailsActivity.class.getName(), next.getComponent().getClassName());
        // A default of 0 keeps a missing user_id extra from passing; the matched employee is
        // expected to have id 2.
        assertEquals(2, next.getIntExtra("user_id", 0));
    }

    /** "Disabled" reaches the list's request; Reset brings everyone back. */
    @Test
    public void filterByLoginStatusThenReset() {
        ActivityController<MainActivity> main = Drawer.signIn("admin@example.com");
        EmployeeListFragment screen = (EmployeeListFragment) Drawer.open(main, R.id.nav_employees);
        RecyclerView list = screen.getView().findViewById(R.id.recycler_view_employees_list);

        Drawer.menu(main.get(), R.id.toolbar_main, R.id.action_filter);
        EmployeeFilterActivity filter = Screens.follow(main.get(), EmployeeFilterActivity.class);
        filter.findViewById(R.id.radio_button_employee_filter_login_disabled).performClick();
        filter.findViewById(R.id.button_filter_apply).performClick();
        assertTrue(filter.isFinishing());
        Drawer.back(main);
        // Only one seeded employee has login disabled, so the list holds exactly that name after
        // Apply.
        assertEquals(List.of("Sam Reed"), Drawer.rows(list, R.id.text_employee_name));

        Drawer.menu(main.get(), R.id.toolbar_main, R.id.action_filter);
        filter = Screens.follow(main.get(), EmployeeFilterActivity.class);
        // Reset is on the filter screen's own toolbar, found by the same toolbar_main id as the
        // main screen's.
        Drawer.menu(filter, R.id.toolbar_main, R.id.action_filter_reset);
        filter.findViewById(R.id.button_filter_apply).performClick();
        Drawer.back(main);
        // This uses containsAll rather than equality, because other tests add employees; it checks
        // that a disabled and an enabled login both show again.
        assertTrue(Drawer.rows(list, R.id.text_employee_name).containsAll(List.of("Alex Morgan", "Sam Reed")));
    }
}
