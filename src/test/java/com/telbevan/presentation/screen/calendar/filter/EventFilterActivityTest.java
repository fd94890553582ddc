/*
 * Three Robolectric tests drive the calendar's filter screen from the main screen and read the
 * rows the calendar shows once the filter's result is handed back. openFilter and apply wrap the
 * round trip. The filter is opened from the toolbar action, and apply taps Apply, checks that the
 * screen finishes and delivers its result to the main screen by hand. The choices persist in
 * EventFilterState between openings, which the second test relies on when it reopens the filter,
 * so clearFilter resets them after each test. Rows are compared as text: a date header, then event
 * lines joined by " | ".
 */
package com.telbevan.presentation.screen.calendar.filter;

import com.telbevan.Screens;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.AutoCompleteTextView;
import android.widget.CompoundButton;
import android.widget.ListPopupWindow;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.telbevan.Backend;
import com.telbevan.R;
import com.telbevan.presentation.calendar.CalendarScreens;
import com.telbevan.presentation.screen.content.MainActivity;

import org.joda.time.LocalDate;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import app.filter.EventFilterState;

/** The calendar's filter (customer, crew, types, statuses) and the list it leaves. */
@RunWith(RobolectricTestRunner.class)
public class EventFilterActivityTest {

    /**
     * The single event row expected for Evergreen School, which also appears after a reset and
     * under South crew.
     */
    private static final String PLAYGROUND = "Playground cleanup | 10:00 AM | Evergreen School";

    @After
    public void clearFilter() {
        // Without this reset, one test's choices would still be set when the next test opens the
        // filter, as the reopened filter in the second test shows.
        EventFilterState.reset(EventFilterState.getEventFilter());
    }

    @Test
    public void showsOnlyTheEventsOfTheChosenCustomerAndType() {
        Backend.signIn("admin@example.com");
        MainActivity main = CalendarScreens.openCalendar();
        EventFilterActivity filter = openFilter(main);
        assertEquals("All customers", text(filter, R.id.auto_complete_text_dropdown_customer));
        assertEquals("All crews", text(filter, R.id.auto_complete_text_dropdown_crew));
        assertTrue(checked(filter, R.id.radio_button_event_filter_type_any) && checked(filter, R.id.radio_button_event_filter_status_any));

        ((AutoCompleteTextView) filter.findViewById(R.id.auto_complete_text_dropdown_customer)).setText("Evergreen School");
        // Checking a single type must clear the "any type" radio, so the filter sends that type
        // alone.
        filter.findViewById(R.id.check_box_event_filter_type_task).performClick();
        assertFalse(checked(filter, R.id.radio_button_event_filter_type_any));
        apply(main, filter);

        // Only tomorrow's header and the playground row remain, so both the customer and the task
        // type were applied.
        assertEquals(asList(header(1), PLAYGROUND), rows(main));
    }

    @Test
    public void sendsTheCrewTypesAndStatusesChosenAndResetsThemAll() {
        Backend.signIn("admin@example.com");
        MainActivity main = CalendarScreens.openCalendar();
        EventFilterActivity filter = openFilter(main);
        AutoCompleteTextView customer = filter.findViewById(R.id.auto_complete_text_dropdown_customer);
        customer.setText("Nobody Inc");
        // Text that names no customer in the list disables Apply, and choosing the "All customers"
        // entry enables it again.
        assertFalse(filter.findViewById(R.id.button_filter_apply).isEnabled());
        customer.setText("All customers");
        assertTrue(filter.findViewById(R.id.button_filter_apply).isEnabled());

        AutoCompleteTextView crew = filter.findViewById(R.id.auto_complete_text_dropdown_crew);
        assertEquals("South crew", crew.getAdapter().getItem(2));
        // The listener is called directly with position 2, where the adapter holds South crew, as
        // a tap on that entry would.
        crew.getOnItemClickListener().onItemClick(null, null, 2, 2);
        filter.findViewById(R.id.check_box_event_filter_type_phone_call).performClick();
        filter.findViewById(R.id.check_box_event_filter_type_meeting).performClick();
        filter.findViewById(R.id.check_box_event_filter_status_open).performClick();
        apply(main, filter);
        assertEquals(asList(header(1), "Hedge quote call | 2:00 PM | Quote for the hedges"), rows(main));

        filter = openFilter(main);
        // Reopening shows that the choices survived the round trip and did not fall back to the
        // defaults.
        assertEquals("South crew", text(filter, R.id.auto_complete_text_dropdown_crew));
        assertTrue(checked(filter, R.id.check_box_event_filter_type_meeting) && checked(filter, R.id.check_box_event_filter_status_open));
        assertFalse(checked(filter, R.id.check_box_event_filter_type_task) || checked(filter, R.id.radio_button_event_filter_status_any));
        // Reset restores "All crews" and both "any" radios, and applying that brings back events
        // of more than one customer.
        CalendarScreens.pick(filter, R.id.action_filter_reset);
        assertEquals("All crews", text(filter, R.id.auto_complete_text_dropdown_crew));
        assertTrue(checked(filter, R.id.radio_button_event_filter_type_any) && checked(filter, R.id.radio_button_event_filter_status_any));
        apply(main, filter);
        List<String> rows = rows(main);
        // Passing the list as the message prints every row if the check fails.
        assertTrue(rows.toString(), rows.contains(PLAYGROUND) && rows.contains("Weekly mowing | 9:00 AM | Acme Corp"));
    }

    @Test
    public void tappingTheCrewFieldListsEveryCrewAndTheCalendarAsksForThePickedOne() {
        Backend.signIn("admin@example.com");
        MainActivity main = CalendarScreens.openCalendar();
        EventFilterActivity filter = openFilter(main);
        AutoCompleteTextView crew = filter.findViewById(R.id.auto_complete_text_dropdown_crew);
        // A down and an up at the same point make a tap, which opens the crew popup.
        crew.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        crew.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        assertTrue(crew.isPopupShowing());
        assertEquals(3, crew.getAdapter().getCount());
        // The popup's list view can only be reached through the private mPopup field, so it is
        // read by reflection.
        ListView shown = ((ListPopupWindow) ReflectionHelpers.getField(crew, "mPopup")).getListView();
        // Idling the main looper lets the popup's list lay out its rows, so getChildAt(2) returns
        // a row to click.
        shadowOf(Looper.getMainLooper()).idle();
        shown.performItemClick(shown.getChildAt(2), 2, 2);
        assertEquals("South crew", text(filter, R.id.auto_complete_text_dropdown_crew));
        apply(main, filter);
        // With South crew and no other choice, both of that crew's events for tomorrow show.
        assertEquals(asList(header(1), PLAYGROUND, "Hedge quote call | 2:00 PM | Quote for the hedges"), rows(main));
    }

    private static EventFilterActivity openFilter(MainActivity main) {
        CalendarScreens.pick(main, R.id.action_filter);
        return Screens.follow(main, EventFilterActivity.class);
    }

    /** Taps Apply and hands the filter's result back to the calendar, as the system does. */
    private static void apply(MainActivity main, EventFilterActivity filter) {
        filter.findViewById(R.id.button_filter_apply).performClick();
        assertTrue(filter.isFinishing());
        // Hands the filter's result code and data to the main screen, matched through the intent
        // that started the filter, as the system would on finish.
        shadowOf(main).receiveResult(filter.getIntent(), shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        // The calendar reloads after the result, so rows are read only after Backend.settle has
        // returned.
        Backend.settle(1500);
    }

    private static List<String> rows(MainActivity main) {
        return Screens.rows((RecyclerView) main.findViewById(R.id.recycler));
    }

    /**
     * Builds the date header the calendar shows for a day counted from today, in MM/dd/yyyy form;
     * header(1) is tomorrow's.
     */
    private static String header(int daysFromToday) {
        return LocalDate.now().plusDays(daysFromToday).toString("MM/dd/yyyy");
    }

    private static String text(Activity activity, int id) {
        return ((AutoCompleteTextView) activity.findViewById(id)).getText().toString();
    }

    private static boolean checked(Activity activity, int id) {
        return ((CompoundButton) activity.findViewById(id)).isChecked();
    }
}
