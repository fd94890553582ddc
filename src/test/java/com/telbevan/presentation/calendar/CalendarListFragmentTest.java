/*
 * Tests the calendar tab through its views. Each test signs in, opens the calendar through
 * CalendarScreens and finds day cells by the DateTime tags they carry. Private helpers pick the
 * pager page in view, collect its tagged cells, and read whether a cell shows the task mark and
 * the selected mark. Screens.rows reads the event list, which has a date header row for each day.
 * Swipes and month-label taps are driven by fake drags and clicks, and the looper is then run with
 * the clock moving so the pages settle.
 */
package com.telbevan.presentation.calendar;

import com.telbevan.Screens;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.orhanobut.hawk.Hawk;
import com.telbevan.Backend;
import com.telbevan.R;
import com.telbevan.presentation.screen.content.MainActivity;

import org.joda.time.DateTime;
import org.joda.time.DateTimeConstants;
import org.joda.time.LocalDate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The calendar tab (week/month pages with marked days, the events by day) and moving an event. */
@RunWith(RobolectricTestRunner.class)
public class CalendarListFragmentTest {

    private final LocalDate today = LocalDate.now();

    @Test
    public void showsTheWeekWithMarkedDaysAndTheEventsFromTheTappedDay() {
        Backend.signIn("admin@example.com");
        MainActivity main = CalendarScreens.openCalendar();
        RecyclerView list = main.findViewById(R.id.recycler);
        ViewPager week = main.findViewById(R.id.week_view_pager);

        assertEquals(today.toString("MMMM yyyy"), ((TextView) main.findViewById(R.id.button_month_label)).getText().toString());
        List<View> days = days(week);
        assertEquals(7, days.size());
        // By default the week begins on Sunday; the third test switches it to Monday through the
        // stored weekStart.
        assertEquals(DateTimeConstants.SUNDAY, date(days.get(0)).getDayOfWeek());
        assertTrue(selected(cell(week, today)) && marked(cell(week, today)));
        List<String> rows = Screens.rows(list);
        assertEquals(header(today), rows.get(0));
        assertTrue(rows.toString(), rows.contains("Weekly mowing | 9:00 AM | Acme Corp"));

        LocalDate day = today.plusDays(2);
        // Today plus two days may fall in the next week. With Sunday starts, a Friday plus two is
        // the Sunday that begins the following page, so one swipe brings that day into view.
        if (cell(week, day) == null) swipe(week);
        assertTrue(marked(cell(week, day)));
        cell(week, day).performClick();
        Backend.settle(1500);
        rows = Screens.rows(list);
        assertEquals(header(day), rows.get(0));
        assertTrue(rows.toString(), rows.contains("Gate repair | 8:30 AM | Oil the hinges"));
        // The list now starts at the tapped day, so today's header is no longer among the laid-out
        // rows.
        assertFalse(rows.contains(header(today)));
        assertTrue(selected(cell(week, day)));
    }

    @Test
    public void movesAnEventToTheDayPickedInTheDatePicker() {
        Backend.signIn("admin@example.com");
        MainActivity main = CalendarScreens.openCalendar();
        RecyclerView list = main.findViewById(R.id.recycler);
        LocalDate from = today.plusDays(2), to = today.plusDays(4);

        Screens.row(list, "Fence repair").findViewById(R.id.button_event_move).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        DatePicker shown = picker.getDatePicker();
        // DatePicker months count from 0, hence +1 when reading and -1 when setting. The picker
        // opens on the event's current date, today plus two.
        assertEquals(from, new LocalDate(shown.getYear(), shown.getMonth() + 1, shown.getDayOfMonth()));
        picker.updateDate(to.getYear(), to.getMonthOfYear() - 1, to.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.settle(1500);

        assertEquals(to.toString(), CalendarScreens.event(20).getEventDateString());
        List<String> rows = Screens.rows(list);
        assertEquals("Fence repair | 8:00 AM | Fix the broken fence boards", rows.get(rows.indexOf(header(to)) + 1));
    }

    @Test
    public void pagesMonthsAndWeeksFromTheMonthLabelAndMarksTheDaysOfEachMonth() {
        Backend.signIn("admin@example.com");
        // Stored after sign-in and before the calendar opens, so the calendar built next starts
        // its weeks on Monday, as the first check below expects.
        Hawk.put("weekStart", 1); // a company whose weeks start on Monday
        MainActivity main = CalendarScreens.openCalendar();
        TextView label = main.findViewById(R.id.button_month_label);
        ViewPager week = main.findViewById(R.id.week_view_pager), month = main.findViewById(R.id.month_view_pager);
        assertEquals(DateTimeConstants.MONDAY, date(days(week).get(0)).getDayOfWeek());
        assertTrue(selected(cell(week, today)));

        label.performClick();
        CalendarScreens.animate();
        assertEquals(View.GONE, week.getVisibility());
        assertEquals(View.VISIBLE, month.getVisibility());
        List<View> days = days(month);
        // A month page is expected to hold 42 cells, six weeks of seven, which leaves room for any
        // month together with the leading and trailing days of its neighbours.
        assertEquals(42, days.size());
        assertEquals(DateTimeConstants.MONDAY, date(days.get(0)).getDayOfWeek());
        assertTrue(cell(month, today.withDayOfMonth(1)) != null && cell(month, today.dayOfMonth().withMaximumValue()) != null);
        assertTrue(selected(cell(month, today)) && marked(cell(month, today)));

        LocalDate later = today.plusDays(40);
        // Up to three swipes, stopping once the label shows the target month. Forty days on is one
        // or two months ahead: from the 25th of a 31-day month followed by a 28-day month, it is
        // the 6th of the month after next.
        for (int i = 0; i < 3 && !label.getText().toString().equals(later.toString("MMMM yyyy")); i++) swipe(month);
        assertEquals(later.toString("MMMM yyyy"), label.getText().toString());
        assertTrue(marked(cell(month, later)));

        label.performClick();
        CalendarScreens.animate();
        assertEquals(View.VISIBLE, week.getVisibility());
        // the smaller calendar lays the list out again, and the list puts the calendar back on its first day
        assertTrue(selected(cell(week, today)));
        assertEquals(today.toString("MMMM yyyy"), label.getText().toString());
    }

    private static String header(LocalDate day) {
        return day.toString("MM/dd/yyyy");
    }

    /** Drags the pager a whole page forward and lets go, as a swipe does. */
    private static void swipe(ViewPager pager) {
        pager.beginFakeDrag();
        // Dragging by minus one page width moves to the next page, and ending the drag lets the
        // pager snap and settle during animate.
        pager.fakeDragBy(-pager.getWidth());
        pager.endFakeDrag();
        CalendarScreens.animate();
    }

    /** The day cells of the page the pager shows. */
    private static List<View> days(ViewPager pager) {
        List<View> cells = new ArrayList<>();
        for (int i = 0; i < pager.getChildCount(); i++)
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) collectDays(pager.getChildAt(i), cells);
        return cells;
    }

    private static void collectDays(View view, List<View> cells) {
        // A view tagged with a DateTime counts as a day cell, and its children are not searched
        // further.
        if (view.getTag() instanceof DateTime) cells.add(view);
        else if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectDays(((ViewGroup) view).getChildAt(i), cells);
    }

    private static LocalDate date(View cell) {
        return ((DateTime) cell.getTag()).toLocalDate();
    }

    /**
     * Returns null when the day is not on the page in view; the first test uses this to decide
     * whether to swipe.
     */
    private static View cell(ViewPager pager, LocalDate day) {
        for (View cell : days(pager)) if (date(cell).equals(day)) return cell;
        return null;
    }

    private static boolean marked(View cell) {
        return cell.findViewById(R.id.view_mark_has_task).getVisibility() == View.VISIBLE;
    }

    private static boolean selected(View cell) {
        return cell.findViewById(R.id.view_mark_selected_day).getVisibility() == View.VISIBLE;
    }
}
