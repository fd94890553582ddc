/*
 * Lets the user pick a work-day status and an employee name for filtering timeline history, and
 * passes each choice to a TimelineHistoryFilterPresenter created in onCreate. Input from the radio
 * buttons, the employee auto-complete field, the apply button and the reset menu item becomes
 * presenter calls. The presenter drives the screen back through the TimelineFilterView methods:
 * filling the dropdown, setting text, checking a status, toggling the employee card and the apply
 * button, and showing messages. The generated binding fills the view fields when ButterKnife.bind
 * runs, so nothing may touch them before that call.
 */
package com.telbevan.presentation.screen.timeTracking.history.list.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.RadioButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.ButterKnife;

import com.telbevan.R;
import com.telbevan.data.models.content.TimelineHistoryFilter;
import com.telbevan.presentation.general.dialog.LoadingDialogFragment;
import com.telbevan.presentation.timeline.history.data.TimelineHistoryFilterPresenter;
import com.telbevan.presentation.ui.ViewHelper;
import com.telbevan.presentation.util.ErrorHandler;
import com.telbevan.presentation.views.MessageView;
import com.telbevan.presentation.views.TimelineFilterView;

import app.model.enums.WorkDayStatus;

import java.util.ArrayList;

public class TimelineHistoryFilterActivity extends AppCompatActivity implements TimelineFilterView,
                                                                   AdapterView.OnItemClickListener, TextWatcher {
    /**
     * The intent carries no extras.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, TimelineHistoryFilterActivity.class));
    }

    /**
     * Assigned by the binding class during ButterKnife.bind and set back to null by its unbind;
     * they are package-private so that class can write them.
     */
    Toolbar toolbar;
    Button applyFilterButton;
    CardView cardEmployeeFilter;
    AutoCompleteTextView employee;
    RadioButton statusAny;
    RadioButton statusWorking;
    RadioButton statusDayOff;

    /**
     * Backs the employee dropdown; setFilterOptions replaces its whole contents.
     */
    private ArrayAdapter<String> employeeAdapter;
    private TimelineHistoryFilterPresenter presenter;
    /**
     * Serves the message methods; it is created in onCreate before the presenter starts.
     */
    private MessageView dialogController;

    private void setupToolbar() {
        setSupportActionBar(toolbar);
        ViewHelper.setCloseNavigation(getSupportActionBar());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Runs on every keystroke, so the presenter gets partial names as well as completed picks.
     * Text set during presenter.start is not seen here, because this watcher is registered after
     * that call.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        presenter.onEmployeeSelected(editable.toString());
    }

    public void applyFilter() {
        presenter.onFilterApplied();
    }

    @Override
    public void dismissMessage() {
        dialogController.dismissMessage();
    }

    @Override
    public void setFilterOptions(ArrayList<String> options) {
        // Clearing first means an empty list leaves the dropdown with no suggestions, not the
        // previous ones.
        employeeAdapter.clear();
        employeeAdapter.addAll(options);
        employeeAdapter.notifyDataSetChanged();
    }

    @Override
    public void setFilterText(String text) {
        // Passing false stops the field from filtering and opening the dropdown for text set by
        // code; a registered TextWatcher still fires.
        employee.setText(text, false);
    }

    // Resets the status selection to "any"
    @Override
    public void hideLoading() {
        statusAny.setChecked(true);
    }

    /**
     * Each status handler is bound to one radio button's checked-change event, which also fires
     * with false when that button is unchecked. Only the true call reaches the presenter, so when
     * Working becomes checked and Any unchecked, only WORKING is sent.
     */
    public void handleAnyStatusCheck(boolean checked) {
        if (checked) {
            presenter.onStatusSelected(WorkDayStatus.ANY);
        }
    }

    public void handleDayOffStatusCheck(boolean checked) {
        if (checked) {
            presenter.onStatusSelected(WorkDayStatus.DAY_OFF);
        }
    }

    public void handleWorkingStatusCheck(boolean checked) {
        if (checked) {
            presenter.onStatusSelected(WorkDayStatus.WORKING);
        }
    }

    @Override
    public void setTimelineFilterEnabled(boolean enabled) {
        // GONE rather than INVISIBLE, so the card takes no space when the employee filter is off.
        cardEmployeeFilter.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_timeline_history_filter);
        // Must run before any field is used: it fills the toolbar, the employee field, the apply
        // button and the status radios through the generated binding.
        ButterKnife.bind(this);
        // The dialog controller and the adapter exist before presenter.start, so view callbacks
        // made during start, such as messages or setFilterOptions, find them ready.
        dialogController = LoadingDialogFragment.createController(this, getSupportFragmentManager());
        employeeAdapter = ViewHelper.createDropdownAdapter(this);
        employee.setAdapter(employeeAdapter);
        presenter = new TimelineHistoryFilterPresenter(this);
        presenter.start();
        setupToolbar();
        // Listeners are attached only after the presenter starts, so text pushed in during start
        // is not echoed back as an employee selection.
        employee.setOnItemClickListener(this);
        employee.addTextChangedListener(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.action_reset, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Reads the field text, not the adapter item at position. A dropdown pick also replaces
        // the text, so the presenter can hear the same name from afterTextChanged as well.
        presenter.onEmployeeSelected(employee.getText().toString());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Reset consumes the event here; any other item goes to the superclass.
        if (item.getItemId() == R.id.action_filter_reset) {
            presenter.resetFilter();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setFilterEnabled(boolean enabled) {
        applyFilterButton.setEnabled(enabled);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation behaves like the back button.
        onBackPressed();
        return true;
    }

    @Override
    public void applyTimelineFilter(TimelineHistoryFilter filter) {
        // For ANY, WORKING or DAY_OFF exactly one button ends up checked. A button that changes to
        // checked fires its bound listener, which sends that same status back to the presenter.
        statusAny.setChecked(filter.getStatus() == WorkDayStatus.ANY);
        statusWorking.setChecked(filter.getStatus() == WorkDayStatus.WORKING);
        statusDayOff.setChecked(filter.getStatus() == WorkDayStatus.DAY_OFF);
    }

    @Override
    public void onBaseAction() {
        ErrorHandler.showPermissionDenied(this);
    }

    @Override
    public void showLoading(boolean value) {
        onBackPressed();
    }

    @Override
    public void hideMessage() {
        dialogController.hideMessage();
    }

    @Override
    public void showMessage(String message) {
        dialogController.showMessage(message);
    }

}
