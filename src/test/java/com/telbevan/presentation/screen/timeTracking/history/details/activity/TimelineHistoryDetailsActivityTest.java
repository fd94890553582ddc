/*
 * Drives the timeline history screens against the test backend. It creates an entry through the
 * list's add form, reads it in the details screen, and edits it into a day off. It also deletes an
 * entry made directly through the API and edits a seeded day off without changing its reason.
 * Before each test the filter state and the time format are reset and the admin signs in.
 * openTimeline then opens the main screen on the timeline list and keeps that list in a field.
 * Rows are found by their text, so the expected strings depend on the default time format. Screens
 * reached from the list or the details are built from their started intents with Screens.follow.
 */
package com.telbevan.presentation.screen.timeTracking.history.details.activity;

import com.telbevan.Screens;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.telbevan.Backend;
import com.telbevan.R;
import com.telbevan.data.models.content.TimelineHistoryFilter;
import com.telbevan.presentation.general.dialog.DeleteConfirmDialog;
import com.telbevan.presentation.screen.content.MainActivity;
import com.telbevan.presentation.timeline.format.TimelineHistoryFormatter;
import com.telbevan.presentation.util.DateUtils;
import com.telbevan.presentation.timetracking.TimeScreens;

import org.joda.time.LocalDate;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.api.ApiProvider;
import app.filter.TimelineHistoryFilterState;
import app.model.enums.TimeEntryMode;
import app.model.enums.WorkDayStatus;

/** A timeline entry made from the list's Add button, seen, edited into a day off, and deleted. */
@RunWith(RobolectricTestRunner.class)
public class TimelineHistoryDetailsActivityTest {

    @Rule
    public final TestRule spinners = TimeScreens.deviceSpinners();

    /**
     * Both fields are set by openTimeline and stay null until a test calls it.
     */
    private MainActivity main;
    private RecyclerView list;

    @Before
    public void signIn() {
        // The filter lives in static state that outlasts a single test, so it is cleared before
        // each one. The last test sets its own filter after this.
        TimelineHistoryFilterState.setTimelineHistoryFilter(null);
        TimelineHistoryFilterState.getTimelineHistoryFilter();
        // The default mode gives the time texts that the rows and details are matched against,
        // such as "2 h 30 min".
        TimelineHistoryFormatter.setFormat(TimeEntryMode.getDefault());
        Backend.signIn("admin@example.com");
    }

    /**
     * Opens the main screen, picks the timeline drawer item and keeps its recycler for
     * Screens.row.
     */
    private void openTimeline() {
        main = TimeScreens.openMain();
        TimeScreens.drawerItem(main, R.id.nav_timeline);
        list = main.findViewById(R.id.recycler_view_basic_list);
    }

    /**
     * Reads a TextView's text from the details screen by id.
     */
    private static String text(TimelineHistoryDetailsActivity details, int id) {
        return ((TextView) details.findViewById(id)).getText().toString();
    }

    @Test
    public void createsAnEntryAndEditsItIntoADayOff() {
        openTimeline();
        main.findViewById(R.id.fab_basic_list_add).performClick();
        TimelineHistoryNewEditActivity form = Screens.follow(main, TimelineHistoryNewEditActivity.class);
        TimeScreens.select(form.findViewById(R.id.spinner_timeline_history_new_employee), "Tom Baker");
        // The new entry's date is two years ahead. The same date is later compared with the
        // details screen's date.
        LocalDate date = LocalDate.now().plusYears(2);
        form.findViewById(R.id.text_timeline_history_new_date).performClick();
        DatePickerDialog calendar = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Joda months run 1 to 12 and DatePickerDialog months run 0 to 11, so March (3) is passed
        // as 2.
        calendar.updateDate(date.getYear(), date.getMonthOfYear() - 1, date.getDayOfMonth());
        calendar.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The wait follows the date choice before the start time is set.
        Backend.settle(1500);
        form.findViewById(R.id.text_timeline_history_new_start_time).performClick();
        TimePickerDialog clock = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // A 9:15 start, which the list row and the details later show as "9:15 AM".
        clock.updateTime(9, 15);
        clock.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ((NumberPicker) form.findViewById(R.id.number_picker_time_hours)).setValue(2);
        ((NumberPicker) form.findViewById(R.id.number_picker_time_minutes)).setValue(6);
        // The customer is chosen by its shown name in the spinner.
        TimeScreens.select(form.findViewById(R.id.spinner_assign_customer), "Cedar Homes");
        TimeScreens.menuItem(form, R.id.action_save);
        Backend.settle(1500);
        // A successful save closes the form.
        assertTrue(form.isFinishing());

        TimeScreens.backToMain();
        // The hours picker at 2 and the minutes picker at 6 read as "2 h 30 min", so the minutes
        // picker holds a step index rather than a minute count.
        Screens.row(list, "9:15 AM, 2 h 30 min").performClick();
        TimelineHistoryDetailsActivity details = Screens.follow(main, TimelineHistoryDetailsActivity.class);
        assertEquals("Tom Baker", text(details, R.id.text_timeline_history_details_employee_name));
        assertEquals(DateUtils.formatDateOnly(date.toString()), text(details, R.id.text_timeline_history_details_date));
        assertEquals("Working", text(details, R.id.text_timeline_history_details_working_status));
        assertEquals("9:15 AM", text(details, R.id.text_timeline_history_details_start_time));
        assertEquals("2 h 30 min", text(details, R.id.text_timeline_history_details_spent_time));
        assertEquals("Cedar Homes", text(details, R.id.text_timeline_history_details_customer));
        // No task was chosen, so the details show "Not assigned".
        assertEquals("Not assigned", text(details, R.id.text_timeline_history_details_task));

        details.findViewById(R.id.fab_timeline_history_details_edit).performClick();
        form = Screens.follow(details, TimelineHistoryNewEditActivity.class);
        // Switching the entry to a day off with a reason is the edit being tested.
        form.findViewById(R.id.radio_button_timeline_history_status_day_off).performClick();
        ((EditText) form.findViewById(R.id.text_input_edit_timeline_history_new_reason)).setText("Dentist");
        TimeScreens.menuItem(form, R.id.action_save);
        Backend.settle(1500);
        assertTrue(form.isFinishing());

        // reopen gives a details screen that shows the saved edit.
        details = TimeScreens.reopen(details);
        assertEquals("Tom Baker", text(details, R.id.text_timeline_history_details_employee_name));
        assertEquals("Day off", text(details, R.id.text_timeline_history_details_working_status));
        assertEquals("Dentist", text(details, R.id.text_timeline_history_details_reason));
    }

    @Test
    public void showsAnEntryAndDeletesIt() {
        // The entry is made directly through the API a year ahead. Its 65 shows in the list as "1
        // h 5 min", and 07:05:00 shows as "7:05 AM".
        String date = LocalDate.now().plusYears(1).toString();
        Backend.await(ApiProvider.getInstance().submitUpdate(2, date, 0, null, "07:05:00", 65, 1, 1));
        openTimeline();
        Screens.row(list, "7:05 AM, 1 h 5 min").performClick();
        TimelineHistoryDetailsActivity details = Screens.follow(main, TimelineHistoryDetailsActivity.class);
        assertEquals("Maria Lopez", text(details, R.id.text_timeline_history_details_employee_name));
        assertEquals("Acme Corp", text(details, R.id.text_timeline_history_details_customer));
        assertEquals("Weekly mowing", text(details, R.id.text_timeline_history_details_task));
        // The id comes from the details intent, so after the delete the test can ask the server
        // for that same entry.
        int id = details.getIntent().getIntExtra("timelineHistoryId", 0);

        TimeScreens.menuItem(details, R.id.action_delete);
        // The confirmation is a DialogFragment tagged with its class name, and its positive button
        // confirms the delete.
        DialogFragment confirm = (DialogFragment) details.getSupportFragmentManager().findFragmentByTag(DeleteConfirmDialog.class.getName());
        ((AlertDialog) confirm.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.settle(1500);
        assertTrue(details.isFinishing());
        // After deletion the details call for that id must fail, and awaitError returns the
        // failure.
        Backend.awaitError(ApiProvider.getInstance().getTimelineHistoryDetails(id));
    }

    @Test
    public void editsAnExistingDayOffKeepingItsReason() {
        // (as the filter screen leaves it for Maria's days off)
        TimelineHistoryFilterState.setTimelineHistoryFilter(new TimelineHistoryFilter(2, "Maria Lopez", WorkDayStatus.DAY_OFF, 1));
        openTimeline();
        // The seeded day off three days ago is matched by its "name | date | Day off" row text
        // under the day-off filter.
        String date = DateUtils.formatDateOnly(LocalDate.now().minusDays(3).toString());
        Screens.row(list, "Maria Lopez | " + date + " | Day off").performClick();
        TimelineHistoryDetailsActivity details = Screens.follow(main, TimelineHistoryDetailsActivity.class);
        // The seeded reason shows in the details.
        assertEquals("Sick leave", text(details, R.id.text_timeline_history_details_reason));

        details.findViewById(R.id.fab_timeline_history_details_edit).performClick();
        TimelineHistoryNewEditActivity form = Screens.follow(details, TimelineHistoryNewEditActivity.class);
        // The edit form opens with the existing reason filled in.
        assertEquals("Sick leave", ((EditText) form.findViewById(R.id.text_input_edit_timeline_history_new_reason)).getText().toString());
        TimeScreens.menuItem(form, R.id.action_save);
        Backend.settle(1500);
        // Saving without changes still succeeds and closes the form.
        assertTrue(form.isFinishing());
    }
}
