/*
 * Checks the event list that the routes map opens from its toolbar. For today it lists the day's
 * events in the server's order with the date as its title, and tapping a row opens that event's
 * details. For a day with no events it shows the empty-list text instead of the recycler. Both
 * tests sign in and open the map through Routes first, so the list takes the day the map has
 * selected.
 */
package com.telbevan.presentation.screen.routes.event_list;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telbevan.Backend;
import com.telbevan.R;
import com.telbevan.data.models.content.Event;
import com.telbevan.data.models.response.EventsResponse;
import com.telbevan.presentation.screen.calendar.details.EventDetailsActivity;
import com.telbevan.presentation.screen.content.MainActivity;
import com.telbevan.presentation.screen.routes.Routes;
import com.telbevan.presentation.util.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.api.ApiProvider;

@RunWith(RobolectricTestRunner.class)
public class EventListActivityTest {

    /**
     * Picks the List toolbar item on the map screen. Routes.follow then checks that the started
     * screen is EventListActivity and builds it from its intent.
     */
    private static EventListActivity openList(MainActivity main) {
        Routes.menu(main, R.id.toolbar_main, R.id.action_list);
        return Routes.follow(main, EventListActivity.class);
    }

    @Test
    public void listShowsTheDaysEventsAndOpensOne() {
        MainActivity main = Routes.signIn().get();
        Routes.openRoutes(main);
        EventListActivity list = openList(main);

        // The expected events are fetched straight from the API for today with crew id 0. Opened
        // events come first and the others after them, which is the order the rows are compared
        // in.
        EventsResponse day = Backend.await(ApiProvider.getInstance().getEventsByDate(DateUtils.formatIsoDate(new Date()), 0));
        List<Event> events = new ArrayList<>(day.getEvents().getOpened());
        events.addAll(day.getEvents().getOther());
        RecyclerView rows = list.findViewById(R.id.recycler_view_events_list);
        // Measuring and laying out the recycler at 1080 by 5000 px makes the layout manager create
        // the row views that findViewByPosition returns. Rows below that height would have no
        // view.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 5000);
        // The title must match the map's selected day, which is today here, in
        // DateUtils.formatDate form.
        assertEquals(DateUtils.formatDate(new Date()), list.getSupportActionBar().getTitle().toString());
        assertEquals(events.size(), rows.getAdapter().getItemCount());
        for (int n = 0; n < events.size(); n++) {
            View row = rows.getLayoutManager().findViewByPosition(n);
            assertEquals(events.get(n).getEventTitle(), ((TextView) row.findViewById(R.id.text_event_title)).getText().toString());
        }

        rows.getLayoutManager().findViewByPosition(0).performClick();
        Intent details = shadowOf(list).getNextStartedActivity();
        assertEquals(EventDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The model holds the event id as a string, while the details screen receives it as the
        // int extra "eventId". The default of -1 makes a missing extra fail the comparison.
        assertEquals(Integer.parseInt(events.get(0).getEventId()), details.getIntExtra("eventId", -1));
    }

    @Test
    public void dayWithoutEventsShowsNoEvents() {
        MainActivity main = Routes.signIn().get();
        Routes.openRoutes(main);
        Button date = main.findViewById(R.id.button_date);
        date.performClick();
        // A date three years ahead serves as the day with no events.
        Calendar empty = new GregorianCalendar();
        empty.add(Calendar.YEAR, 3);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar.MONTH is zero-based, which is also what DatePickerDialog.updateDate expects, so
        // it is passed on unchanged.
        picker.updateDate(empty.get(Calendar.YEAR), empty.get(Calendar.MONTH), empty.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The long wait covers the map reloading for the new day before the button text and the
        // list are checked.
        Backend.settle(2500);
        assertEquals(DateUtils.formatDate(empty.getTime()), date.getText().toString());

        EventListActivity list = openList(main);
        assertEquals(DateUtils.formatDate(empty.getTime()), list.getSupportActionBar().getTitle().toString());
        // An empty day shows the empty-list text and hides the recycler completely (GONE).
        assertEquals(View.VISIBLE, list.findViewById(R.id.text_empty_list).getVisibility());
        assertEquals(View.GONE, list.findViewById(R.id.recycler_view_events_list).getVisibility());
    }
}
