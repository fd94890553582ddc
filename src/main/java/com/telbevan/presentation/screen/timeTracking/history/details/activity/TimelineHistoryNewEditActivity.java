/*
 * Form for creating or editing a timeline history entry, driven by TimelineEditPresenter through
 * the ProductListView callbacks. launch passes the entry as the "details" parcelable extra; start
 * passes none, so the presenter receives null in that case. onCreate builds the employee adapter
 * and the pickers before bindView, so the presenter's callbacks find them ready. The date dialog,
 * time dialog and subject picker fragment exist only after the presenter calls onThreeIntsChanged,
 * onIntPairChanged and runOnDate. Save reads every field back into setEditionDetails before
 * calling saveEdition.
 */
package com.telbevan.presentation.screen.timeTracking.history.details.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.telbevan.R;
import com.telbevan.data.models.content.TimelineHistory;
import com.telbevan.presentation.general.dialog.LoadingDialogFragment;
import com.telbevan.presentation.timeline.details.TimelineEditPresenter;
import com.telbevan.presentation.ui.ViewHelper;
import com.telbevan.presentation.util.ErrorHandler;
import com.telbevan.presentation.util.KeyboardUtils;
import com.telbevan.presentation.views.MessageView;
import com.telbevan.presentation.views.ProductListView;
import com.telbevan.presentation.screen.timeTracking.subjectPicker.SubjectPickerFragment;

import app.model.enums.ViewMode;
import app.model.enums.WorkDayStatus;

import java.util.ArrayList;

import org.joda.time.LocalDate;

public class TimelineHistoryNewEditActivity extends AppCompatActivity implements ProductListView,
        TimePickerDialog.OnTimeSetListener,
        DatePickerDialog.OnDateSetListener {

    /**
     * Null until onIntPairChanged and onThreeIntsChanged create them, so onTimePressed and
     * onDatePressed rely on the presenter having called those first.
     */
    private TimePickerDialog timePickerDialog;
    private DatePickerDialog datePickerDialog;
    /**
     * Created and added only once, by runOnDate. showToast, showSubtitle, setSelectedDate and Save
     * all need it to exist.
     */
    private SubjectPickerFragment subjectPicker;
    private MessageView loadingView;
    private TimelineEditPresenter presenter;
    /**
     * Holds the employee names shown in the spinner; showWarning selects an entry by name and Save
     * reads the selected name.
     */
    private ArrayAdapter<String> employeeAdapter;

    Toolbar toolbar;
    Spinner spinnerEmployee;
    TextView editTextDate;
    TextView editTextTime;
    RadioGroup radioGroupStatus;
    NumberPicker pickerHours;
    NumberPicker pickerMinutes;
    LinearLayout layoutWorkingDetails;
    TextInputLayout dayOffReasonWrapper;
    TextInputEditText editTextDayOffReason;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, TimelineHistoryNewEditActivity.class);
        activity.startActivity(intent);
    }

    private TimelineHistory getHistoryExtra() {
        return getIntent().getParcelableExtra("details");
    }

    private void setupHoursPicker() {
        pickerHours.setMinValue(0);
        // The hours range is 0 to 12 inclusive.
        pickerHours.setMaxValue(12);
    }

    private void setupMinutesPicker() {
        // The minutes picker value is an index into the presenter's options. For example, options
        // {"00","15","30","45"} give the range 0..3, and a value of 2 shows "30".
        String[] displayValues = presenter.getMinuteOptions();
        // Clear the displayed values before changing the range: NumberPicker
        // rejects a displayed array shorter than the current range.
        pickerMinutes.setDisplayedValues(null);
        pickerMinutes.setMinValue(0);
        pickerMinutes.setMaxValue(displayValues.length - 1);
        pickerMinutes.setDisplayedValues(displayValues);
    }

    private void setupPickers() {
        setupHoursPicker();
        setupMinutesPicker();
    }

    private void setupToolbar() {
        setSupportActionBar(toolbar);
        ViewHelper.setCloseNavigation(getSupportActionBar());
    }

    /**
     * showTitle writes the start-time field.
     */
    @Override public void showTitle(String text) {editTextTime.setText(text);}

    /**
     * setColumnCount sets the hours picker.
     */
    @Override public void setColumnCount(int value) {
        pickerHours.setValue(value);
    }

    /**
     * Replaces the whole list rather than appending to it.
     */
    @Override public void showItems(ArrayList<String> values) {
        employeeAdapter.clear();
        employeeAdapter.addAll(values);
        employeeAdapter.notifyDataSetChanged();
    }

    @Override public void showError(String reason) {
        editTextDayOffReason.setText(reason);
    }

    /**
     * Shows or hides the day-off reason field.
     */
    @Override public void setEmptyVisible(boolean flag) {
        int gone = flag ? View.VISIBLE : View.GONE;
        dayOffReasonWrapper.setVisibility(gone);
    }

    @Override public void showToast(String text) {subjectPicker.setSettingTitle(text);}

    @Override public void showWarning(String details) {
        // ArrayAdapter.getPosition returns -1 when the name is not in the adapter.
        int position = employeeAdapter.getPosition(details);
        spinnerEmployee.setSelection(position);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_timeline_history_new_edit);
        ButterKnife.bind(this);
        loadingView = LoadingDialogFragment.createController(this, getSupportFragmentManager());
        employeeAdapter = new ArrayAdapter<>(this, R.layout.item_dropdown_popup);
        spinnerEmployee.setAdapter(employeeAdapter);
        // The presenter must exist before setupPickers, because setupMinutesPicker asks it for the
        // minute options.
        presenter = new TimelineEditPresenter(this, getHistoryExtra());

        setupToolbar();
        setupPickers();
        // bindView runs last, so every view, the adapter and the pickers are ready for the
        // callbacks it triggers.
        presenter.bindView();
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.action_save, menu);
        return super.onCreateOptionsMenu(menu);
    }

    public void onDatePressed() {
        datePickerDialog.show();
    }

    /**
     * month arrives zero-based, as DatePicker reports it, and is passed on unchanged.
     */
    @Override public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        presenter.setDate(year, month, dayOfMonth);
    }

    /**
     * Both radio buttons report changes; only the one becoming checked sets the status, and the
     * unchecked callback is ignored.
     */
    public void onDayOffStatusChecked(boolean checked) {
        if (checked) presenter.setStatus(WorkDayStatus.DAY_OFF);
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_save) {
            KeyboardUtils.hideKeyboard(this);
            // The position is range-checked, so having no selection or an empty adapter sends a
            // null employee.
            int position = spinnerEmployee.getSelectedItemPosition();
            String employee = position >= 0 && position < employeeAdapter.getCount()
                    ? employeeAdapter.getItem(position) : null;
            // Every form value is pushed to the presenter in one call before saveEdition. The
            // minutes value is the picker index, not the minute itself.
            presenter.setEditionDetails(employee,
                    pickerHours.getValue(), pickerMinutes.getValue(), subjectPicker.getSelectedCustomerId(),
                    subjectPicker.getSelectedTaskId(), editTextDayOffReason.getText().toString());
            presenter.saveEdition();
        }
        // Returns super's result even after saving, so the event still reaches the default
        // handling.
        return super.onOptionsItemSelected(item);
    }

    public void onTimePressed() {
        timePickerDialog.show();
    }

    @Override public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        presenter.setTime(hourOfDay, minute);
    }

    public void onWorkingStatusChecked(boolean checked) {
        if (checked) presenter.setStatus(WorkDayStatus.WORKING);
    }

    /**
     * showTabIndex sets the minutes picker index.
     */
    @Override public void showTabIndex(int value) {
        pickerMinutes.setValue(value);
    }

    @Override public void showSubtitle(String details) {
        subjectPicker.setSettingValue(details);
    }

    /**
     * finishView leaves the screen the same way Back does.
     */
    @Override public void finishView() {
        onBackPressed();
    }

    public static void launch(Activity activity, TimelineHistory timelineHistory) {
        Intent intent = new Intent(activity, TimelineHistoryNewEditActivity.class);
        intent.putExtra("details", timelineHistory);
        activity.startActivity(intent);
    }

    @Override public void dismissMessage() {
        loadingView.dismissMessage();
    }

    @Override public void onBaseAction() {
        ErrorHandler.showPermissionDenied(this);
    }

    @Override public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override public void showMessage2(String s) {
        editTextDate.setText(s);
    }

    /**
     * setLoading shows or hides the working-details section and hides the keyboard when the
     * section is shown.
     */
    @Override public void setLoading(boolean flag) {
        int gone = flag ? View.VISIBLE : View.GONE;
        layoutWorkingDetails.setVisibility(gone);
        if (flag) KeyboardUtils.hideKeyboard(this);
    }

    @Override public void setItemCount(int count) {
        // The int overload of setTitle takes a string resource id, so count must be one.
        getSupportActionBar().setTitle(count);
    }

    @Override public void onThreeIntsChanged(int year, int monthOfYear, int dayOfMonth) {
        // The dialog is rebuilt on every change, so the next onDatePressed opens on the latest
        // date.
        datePickerDialog = new DatePickerDialog(this, this, year, monthOfYear, dayOfMonth);
    }

    @Override public void showDetails(WorkDayStatus status) {
        // Any status other than WORKING or DAY_OFF leaves the radio group as it was.
        switch (status) {
            case WORKING:
                radioGroupStatus.check(R.id.radio_button_timeline_history_status_working);
                break;
            case DAY_OFF:
                radioGroupStatus.check(R.id.radio_button_timeline_history_status_day_off);
                break;
        }
    }

    @Override public void onIntPairChanged(int hourOfDay, int minute, boolean is24HourView) {
        // The dialog is rebuilt so the next onTimePressed opens on the latest time and 24-hour
        // setting.
        timePickerDialog = new TimePickerDialog(this, this, hourOfDay, minute, is24HourView);
    }

    @Override public void runOnDate(Runnable task, LocalDate date) {
        // The subject picker fragment is added only once
        if (subjectPicker == null) {
            subjectPicker = SubjectPickerFragment.newInstanceForDate(date);
            // Later runOnDate calls change neither the callback nor the date; setSelectedDate
            // updates the date instead.
            subjectPicker.setCallback(task);
            subjectPicker.setTrackingMode(ViewMode.TIMELINE);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.frame_timeline_history_new_subject_picker, subjectPicker);
            transaction.commit();
        }
    }

    /**
     * Requires runOnDate to have run. It clears the customer choice and then reloads the subject
     * data for the new date.
     */
    @Override public void setSelectedDate(LocalDate date) {
        subjectPicker.setDate(date);
        subjectPicker.setSettingEnabled(true);
        subjectPicker.resetCustomer();
        subjectPicker.refreshData();
    }

    @Override public void hideMessage() {
        loadingView.hideMessage();
    }

    @Override public void showMessage(String message) {
        loadingView.showMessage(message);
    }
}
