/*
 * Robolectric tests of the main screen after sign-in. openMain signs in through Backend, sets up
 * MainActivity and settles. The drawer and bottom helpers select a menu item and return the
 * fragment then held in the frame container. The tests cover the one-time welcome, the data and
 * flags loaded on start, the screen behind each navigation item, the start tab of a user who is
 * not an admin, the two-press back and sign-out. Tests that check a started activity first discard
 * the welcome intent the opening may have queued.
 */
package com.telbevan.presentation.screen.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.orhanobut.hawk.Hawk;
import com.telbevan.Backend;
import com.telbevan.R;
import com.telbevan.presentation.calendar.CalendarListFragment;
import com.telbevan.presentation.screen.assets.list.fragment.AssetListFragment;
import com.telbevan.presentation.screen.crews.CrewListFragment;
import com.telbevan.presentation.screen.customers.list.fragment.CustomerListFragment;
import com.telbevan.presentation.screen.dashboard.DashboardFragment;
import com.telbevan.presentation.screen.employees.list.fragment.EmployeeListFragment;
import com.telbevan.presentation.screen.first_launch.FirstLaunchActivity;
import com.telbevan.presentation.screen.greeting.GreetingActivity;
import com.telbevan.presentation.screen.money.estimates.list.fragment.EstimateListFragment;
import com.telbevan.presentation.screen.money.expenses.list.fragment.ExpensesTopFragment;
import com.telbevan.presentation.screen.money.invoices.list.InvoiceListFragment;
import com.telbevan.presentation.screen.resources.equipment.list.fragment.EquipmentListFragment;
import com.telbevan.presentation.screen.resources.services.list.fragment.ServiceListFragment;
import com.telbevan.presentation.screen.routes.map.RoutesFragment;
import com.telbevan.presentation.timeline.history.list.TimelineHistoryListFragment;
import com.telbevan.presentation.timetracking.list.TimerListFragment;
import com.telbevan.presentation.transactions.overview.TransactionsFragment;
import com.telbevan.presentation.util.Permissions;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.api.ApiProvider;
import app.session.SessionStore;
import app.store.CountryStore;
import app.store.PermissionStore;
import app.store.CustomerTypeStore;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Signs in as the login screen does and opens the main screen. */
    static MainActivity openMain(String email) {
        Backend.signIn(email);
        // setup() runs the activity through create, start and resume, and Backend.settle then lets
        // its startup work finish.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Backend.settle(1000);
        return main;
    }

    private static Fragment shown(MainActivity main) {
        // The fragment in frame_container is the screen the navigation currently shows.
        return main.getSupportFragmentManager().findFragmentById(R.id.frame_container);
    }

    private static Fragment drawer(MainActivity main, int itemId) {
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(itemId, 0);
        Backend.settle(800);
        return shown(main);
    }

    private static Fragment bottom(MainActivity main, int itemId) {
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(itemId);
        Backend.settle(800);
        return shown(main);
    }

    /** The welcome shows on the first launch only, and its OK closes it. */
    @Test
    public void firstLaunchWelcomeShowsOnce() {
        MainActivity main = openMain("admin@example.com");
        // The first opening starts the welcome screen.
        Intent welcome = shadowOf(main).getNextStartedActivity();
        assertEquals(FirstLaunchActivity.class.getName(), welcome.getComponent().getClassName());
        FirstLaunchActivity firstLaunch = Robolectric.buildActivity(FirstLaunchActivity.class, welcome).setup().get();
        firstLaunch.findViewById(R.id.btnOk).performClick();
        assertTrue(firstLaunch.isFinishing());

        // A second main screen must start nothing, which shows the first launch was recorded.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        Backend.settle(500);
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    /** The main screen: header, the reference data preloaded, and each drawer and bottom item's screen. */
    @Test
    public void drawerAndBottomItemsShowTheirScreens() {
        // Emptying the country list first means the check below can only pass if the main screen
        // loads the countries itself.
        CountryStore.getInstance().setCountries(new ArrayList<>());
        MainActivity main = openMain("admin@example.com");
        NavigationView navigation = main.findViewById(R.id.nav_view);
        assertEquals("Greenline Services",
                ((TextView) navigation.getHeaderView(0).findViewById(R.id.text_nav_header_company_name)).getText().toString());
        assertEquals(DashboardFragment.class, shown(main).getClass());
        assertFalse(CountryStore.getInstance().getCountryNames().isEmpty());
        assertFalse(CustomerTypeStore.getInstance().getTypes().isEmpty());
        assertTrue(Permissions.hasFeature("Customers"));
        // The createInvoice key in Hawk shows the permissions were stored locally during start.
        assertTrue(Hawk.contains("createInvoice"));
        // the time tracker tab carries a dot while a timer of the company runs
        int dots = ((ViewGroup) main.findViewById(R.id.bottom_nav_time_tracker)).getChildCount()
                - ((ViewGroup) main.findViewById(R.id.bottom_nav_calendar)).getChildCount();
        // The expected count comes from the live timer status, so the check holds whether or not a
        // timer is running.
        assertEquals(Backend.await(ApiProvider.getInstance().getTimerStatus()).IsTimerActive() ? 1 : 0, dots);

        // Each item is picked in turn on the same screen, so every check also shows the previous
        // screen was replaced.
        assertEquals(CustomerListFragment.class, drawer(main, R.id.nav_customers).getClass());
        assertEquals(AssetListFragment.class, drawer(main, R.id.nav_assets).getClass());
        assertEquals(CrewListFragment.class, drawer(main, R.id.nav_crews).getClass());
        assertEquals(EmployeeListFragment.class, drawer(main, R.id.nav_employees).getClass());
        assertEquals(EquipmentListFragment.class, drawer(main, R.id.nav_equipment).getClass());
        assertEquals(ServiceListFragment.class, drawer(main, R.id.nav_services).getClass());
        assertEquals(EstimateListFragment.class, drawer(main, R.id.nav_estimates).getClass());
        assertEquals(InvoiceListFragment.class, drawer(main, R.id.nav_invoices).getClass());
        assertEquals(ExpensesTopFragment.class, drawer(main, R.id.nav_expenses).getClass());
        assertEquals(TransactionsFragment.class, drawer(main, R.id.nav_transactions).getClass());
        assertEquals(TimelineHistoryListFragment.class, drawer(main, R.id.nav_timeline).getClass());
        assertEquals(CalendarListFragment.class, bottom(main, R.id.bottom_nav_calendar).getClass());
        assertEquals(RoutesFragment.class, bottom(main, R.id.bottom_nav_routes).getClass());
        assertEquals(TimerListFragment.class, bottom(main, R.id.bottom_nav_time_tracker).getClass());
        // Ending on the dashboard shows the drawer can return to the admin's start screen.
        assertEquals(DashboardFragment.class, drawer(main, R.id.nav_dashboard).getClass());
    }

    /** A user who is not an admin starts on the calendar tab. */
    @Test
    public void nonAdminStartsOnTheCalendar() {
        MainActivity main = openMain("tom@example.com");
        // Unlike the admin, who starts on the dashboard, this user starts on the calendar with its
        // tab selected.
        assertEquals(CalendarListFragment.class, shown(main).getClass());
        assertEquals(R.id.bottom_nav_calendar,
                ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).getSelectedItemId());
    }

    /** Back: a first press only warns, a second one goes to the home screen without finishing. */
    @Test
    public void backNeedsTwoPressesToLeave() {
        MainActivity main = openMain("admin@example.com");
        // Discards the welcome intent so the checks below see only what back starts.
        shadowOf(main).clearNextStartedActivities();
        main.onBackPressed();
        // The first press only shows the warning toast and starts nothing.
        assertEquals(main.getString(R.string.text_back_button), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
        main.onBackPressed();
        // The second press starts the home screen while this activity stays alive.
        assertTrue(shadowOf(main).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
        assertFalse(main.isFinishing());
    }

    /** Sign out clears the stored session and opens the greeting screen in a new task. */
    @Test
    public void signOutReturnsToTheGreetingWithTheSessionCleared() {
        MainActivity main = openMain("admin@example.com");
        // Takes the welcome intent out of the way before signing out.
        shadowOf(main).getNextStartedActivity();
        drawer(main, R.id.nav_logout);

        // The greeting's start is read from the application's shadow, not the activity's.
        Intent next = shadowOf(main.getApplication()).getNextStartedActivity();
        assertEquals(GreetingActivity.class.getName(), next.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TASK is tested by masking, since other flags may be set alongside
        // it.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertNull(SessionStore.getInstance().getToken());
        assertNull(SessionStore.getInstance().getKey());
        assertNull(PermissionStore.create().getPermissions());
    }
}
