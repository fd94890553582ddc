package com.telbevan.presentation.timetracking;

import static com.telbevan.Screens.follow;
import static com.telbevan.Screens.row;

import android.app.Activity;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.telbevan.Backend;
import com.telbevan.R;
import com.telbevan.data.models.content.Timer;
import com.telbevan.presentation.general.dialog.BusyListDialog;
import com.telbevan.presentation.screen.content.MainActivity;
import com.telbevan.presentation.screen.timeTracking.tracker.details.activity.TimerDetailsActivity;

import org.junit.rules.ExternalResource;
import org.junit.rules.TestRule;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import app.api.ApiProvider;
import app.model.enums.TimerState;

/** Test helpers of the time tracking area: the main screen's entries, list rows, timers. */
public final class TimeScreens {

    /**
     * Spinners as on a device while a test runs: a new selection is reported after the next
     * layout pass, with the selected row's view (which the subject picker reads), not at once
     * with none. Use as {@code @Rule public final TestRule spinners = TimeScreens.deviceSpinners();}
     */
    public static TestRule deviceSpinners() {
        return new ExternalResource() {
            @Override
            protected void before() {
                System.setProperty("robolectric.useRealSpinnerSelection", "true");
            }

            @Override
            protected void after() {
                System.clearProperty("robolectric.useRealSpinnerSelection");
            }
        };
    }

    private TimeScreens() {
    }

    private static ActivityController<MainActivity> main;

    public static MainActivity openMain() {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        Backend.settle(1500);
        return main.get();
    }

    /** The user comes back to the main screen from a screen it opened. */
    public static void backToMain() {
        main.pause().resume();
        Backend.settle(1500);
    }

    public static void bottomTab(MainActivity main, int itemId) {
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(itemId);
        Backend.settle(1500);
    }

    public static void drawerItem(MainActivity main, int itemId) {
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(itemId, 0);
        Backend.settle(1500);
    }

    /** Taps an item of the screen's toolbar menu. */
    public static void menuItem(Activity screen, int itemId) {
        ((Toolbar) screen.findViewById(R.id.toolbar_main)).getMenu().performIdentifierAction(itemId, 0);
        Backend.settle(300);
    }

    /** Picks the entry with this label, as a tap in the drop-down would. */
    public static void select(Spinner spinner, String label) {
        for (int i = 0; i < spinner.getAdapter().getCount(); i++)
            if (label.equals(spinner.getAdapter().getItem(i).toString())) {
                spinner.setSelection(i);
                Backend.settle(800);
                return;
            }
        throw new AssertionError("no " + label + " in " + spinner.getAdapter());
    }

    /** Opens the screen again with the intent it was opened with (the user comes back to it). */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T reopen(T old) {
        T activity = (T) Robolectric.buildActivity(old.getClass(), old.getIntent()).setup().get();
        Backend.settle(1500);
        return activity;
    }

    /** The employee's timer as the server has it now. */
    public static Timer timer(int userId) {
        return Backend.await(ApiProvider.getInstance().getTimer(userId)).getRecord();
    }

    /** Opens the employee's timer from the time tracker list. */
    public static TimerDetailsActivity openTimer(String name) {
        MainActivity main = openMain();
        bottomTab(main, R.id.bottom_nav_time_tracker);
        row(main.findViewById(R.id.recycler_view_basic_list), name).performClick();
        return follow(main, TimerDetailsActivity.class);
    }

    /** Runs the employee's timer on that event (started afresh), as another device would. */
    public static void runOn(int userId, int eventId) {
        idle(userId);
        Backend.await(ApiProvider.getInstance().getTimerActionsInt(userId, eventId, null));
    }

    /** The busy list dialog the screen shows, with the rows laid out. */
    public static AlertDialog busyDialog(AppCompatActivity screen) {
        BusyListDialog fragment = (BusyListDialog) screen.getSupportFragmentManager().findFragmentByTag(BusyListDialog.TAG);
        if (fragment == null) throw new AssertionError("no busy list dialog");
        return (AlertDialog) fragment.getDialog();
    }

    /** Stops the employee's timer if it runs, so that a test starts from an idle timer. */
    public static void idle(int userId) {
        if (timer(userId).getTimerStatus() != TimerState.NONE)
            Backend.await(ApiProvider.getInstance().getTimerActionsById(userId));
    }
}
