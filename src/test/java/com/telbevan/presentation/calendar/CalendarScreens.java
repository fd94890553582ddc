package com.telbevan.presentation.calendar;

import static com.telbevan.Screens.follow;
import static com.telbevan.Screens.row;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.Menu;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.telbevan.Backend;
import com.telbevan.R;
import com.telbevan.data.models.content.Event;
import com.telbevan.presentation.screen.calendar.details.EventDetailsActivity;
import com.telbevan.presentation.screen.content.MainActivity;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.api.ApiProvider;

/** Test helpers of the calendar area: the calendar tab, list rows, menus, event details. */
public final class CalendarScreens {

    private CalendarScreens() {
    }

    /** Opens the main screen (which preloads the common data) and picks the bottom bar's calendar. */
    public static MainActivity openCalendar() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Backend.settle(1000);
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.bottom_nav_calendar);
        Backend.settle(1500);
        return main;
    }

    /** The titles of the toolbar menu's visible items. */
    public static List<String> menu(Activity activity) {
        Menu menu = ((Toolbar) activity.findViewById(R.id.toolbar_main)).getMenu();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < menu.size(); i++) if (menu.getItem(i).isVisible()) titles.add(menu.getItem(i).getTitle().toString());
        return titles;
    }

    /** Picks a toolbar menu item as a tap would, then lets the answers arrive. */
    public static void pick(Activity activity, int itemId) {
        ((Toolbar) activity.findViewById(R.id.toolbar_main)).getMenu().performIdentifierAction(itemId, 0);
        Backend.settle(1500);
    }

    /** Opens the calendar and taps the event's row, as a user would; returns the details screen. */
    public static EventDetailsActivity openDetails(String title) {
        MainActivity main = openCalendar();
        row((RecyclerView) main.findViewById(R.id.recycler), title).performClick();
        return follow(main, EventDetailsActivity.class);
    }

    /** Runs the main looper with the clock moving, so that animations and delayed work finish. */
    public static void animate() {
        for (int i = 0; i < 6; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        Backend.settle(300);
    }

    /** The event as the server has it now. */
    public static Event event(int id) {
        return Backend.await(ApiProvider.getInstance().getEventDetails(id)).getEvent();
    }
}
