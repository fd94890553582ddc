/*
 * Shows a filter screen with a customer dropdown, a crew dropdown, and an "any" radio plus four
 * checkboxes each for event type and status. Every user change goes to an EventFilterPresenter,
 * which calls back through the EventFilterView methods to fill the dropdowns, set check states and
 * close the screen. The companion binding class wires the widgets, the check listeners and the
 * apply button during ButterKnife.bind, before presenter.show() runs. So any check state changed
 * in code is reported back to the presenter as if the user had changed it.
 */
package com.telbevan.presentation.screen.calendar.filter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import app.model.enums.EventStatus;
import app.model.enums.EventType;

import com.telbevan.R;
import com.telbevan.data.models.content.EventFilter;
import com.telbevan.presentation.general.dialog.LoadingDialogFragment;
import com.telbevan.presentation.screen.content.MainActivity;
import com.telbevan.presentation.ui.ViewHelper;
import com.telbevan.presentation.views.EventFilterView;
import com.telbevan.presentation.views.MessageView;

import java.util.ArrayList;

public class EventFilterActivity extends AppCompatActivity implements EventFilterView, TextWatcher {
    private static final String TAG = EventFilterActivity.class.getSimpleName();
    /**
     * Widget fields are package-private because EventFilterActivity_ViewBinding assigns them
     * directly in bind and sets them to null in unbind.
     */
    Toolbar toolbar;
    Button applyFilterButton;
    AutoCompleteTextView customer;
    AutoCompleteTextView crew;

    RadioButton anyTypeRadioButton;
    CheckBox typeTaskCheckBox;
    CheckBox typeMaintenanceCheckBox;
    CheckBox typePhoneCallCheckBox;
    CheckBox typeMeetingCheckBox;

    RadioButton anyStatusRadioButton;
    CheckBox statusOpenCheckBox;
    CheckBox statusCompletedCheckBox;
    CheckBox statusInProcessCheckBox;
    CheckBox statusNotServicedCheckBox;

    private EventFilterPresenter presenter;
    private MessageView progressView;
    private ArrayAdapter<String> customerAdapter, crewAdapter;
    /**
     * Unfiltered copy of the last crew list. Adapter positions shift while typed text filters the
     * dropdown, so indices are looked up here instead: with ["A","B","C"] filtered down to ["C"],
     * position 0 maps to index 2. A name not in the list gives -1.
     */
    private ArrayList<String> crewItems = new ArrayList<>();

    /**
     * By the time this runs, the dropdown has already replaced the field's text with the picked
     * entry. afterTextChanged also reports that same text, so one pick can reach
     * onCustomerSelected twice.
     */
    AdapterView.OnItemClickListener customerItemClickListener = (parent, view, position, id) -> {
        Log.i(TAG, "onItemClick: customer = " + customer.getText().toString());
        presenter.onCustomerSelected(customer.getText().toString());
    };

    /**
     * The index passed is the picked item's place in the list last given to setEventCategories.
     */
    AdapterView.OnItemClickListener crewItemClickListener = (parent, view, position, id) ->
            presenter.onCrewSelected(crewItems.indexOf(crewAdapter.getItem(position)));

    /**
     * True checks "any" and clears the four status boxes; false does the reverse. Each widget
     * whose state actually flips fires its bound listener, so the presenter gets one
     * onStatusChanged call per flipped box, plus resetStatusSelection if "any" flipped.
     */
    private void setStatusGroupChecked(boolean option) {
        anyStatusRadioButton.setChecked(option);
        statusOpenCheckBox.setChecked(!option);
        statusCompletedCheckBox.setChecked(!option);
        statusInProcessCheckBox.setChecked(!option);
        statusNotServicedCheckBox.setChecked(!option);
    }

    /**
     * Same rule for the type group: the presenter gets one onTypeChanged call per flipped box,
     * plus resetTypeSelection if "any" flipped.
     */
    private void setTypeGroupChecked(boolean option) {
        anyTypeRadioButton.setChecked(option);
        typeTaskCheckBox.setChecked(!option);
        typePhoneCallCheckBox.setChecked(!option);
        typeMeetingCheckBox.setChecked(!option);
        typeMaintenanceCheckBox.setChecked(!option);
    }

    private void setupToolbar() {
        setSupportActionBar(toolbar);
        ViewHelper.enableHomeUp(getSupportActionBar());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_event_filter);
        // Every widget field is null until this bind, so it must come right after setContentView
        // and before anything touches the views.
        ButterKnife.bind(this);
        // Backs showMessage, hideMessage and dismissMessage.
        progressView = LoadingDialogFragment.createController(this, getSupportFragmentManager());

        // Adapters exist before presenter.show(), so its setEventCategories/setFilterOptions
        // calls have something to fill.
        customerAdapter = ViewHelper.createDropdownAdapter(this);
        crewAdapter = ViewHelper.createDropdownAdapter(this);
        customer.setAdapter(customerAdapter);
        crew.setAdapter(crewAdapter);

        presenter = new EventFilterPresenter(this);
        // The customer text watcher is attached only after show(), so text that show() sets
        // through setFilterText does not come back through afterTextChanged. The checkbox
        // listeners, bound earlier, do fire.
        presenter.show();
        setupToolbar();
        customer.setOnItemClickListener(customerItemClickListener);
        customer.addTextChangedListener(this);
        crew.setOnItemClickListener(crewItemClickListener);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.action_reset, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_filter_reset) {
            presenter.reset();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up finishes without calling setResult, so the caller receives RESULT_CANCELED.
        finish();
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void hideLoading() { // reset
        // Restores the defaults: the first crew entry is shown without reopening the dropdown, and
        // both "any" options are checked with every box cleared. getItem(0) throws
        // IndexOutOfBoundsException if setEventCategories has not yet supplied at least one entry.
        crew.setText(crewAdapter.getItem(0), false);
        setTypeGroupChecked(true);
        setStatusGroupChecked(true);
    }

    @Override
    public void showEventFilterDialog() {
        anyTypeRadioButton.setChecked(false);
    }

    @Override
    public void applyEventFilter(EventFilter eventFilter) {
        // "Any" is checked only when the filter holds exactly as many codes as there are enum
        // constants; with five constants, five codes check it and four leave it unchecked. Each
        // resulting state change calls back into the presenter.
        anyTypeRadioButton.setChecked(eventFilter.getTypeCodes().size() == EventType.values().length);
        anyStatusRadioButton.setChecked(eventFilter.getStatusCodes().size() == EventStatus.values().length);
        typeTaskCheckBox.setChecked(eventFilter.getTypes().contains(EventType.TASK));
        typePhoneCallCheckBox.setChecked(eventFilter.getTypes().contains(EventType.PHONE_CALL));
        typeMeetingCheckBox.setChecked(eventFilter.getTypes().contains(EventType.MEETING));
        typeMaintenanceCheckBox.setChecked(eventFilter.getTypes().contains(EventType.MAINTENANCE));

        statusOpenCheckBox.setChecked(eventFilter.getStatuses().contains(EventStatus.OPEN));
        statusCompletedCheckBox.setChecked(eventFilter.getStatuses().contains(EventStatus.COMPLETED));
        statusInProcessCheckBox.setChecked(eventFilter.getStatuses().contains(EventStatus.IN_PROCESS));
        statusNotServicedCheckBox.setChecked(eventFilter.getStatuses().contains(EventStatus.NOT_SERVICED));
    }

    @Override
    public void setFilterText(String text) {
        // The false flag only suppresses dropdown filtering. The text watcher still fires, so
        // after onCreate this text reaches presenter.onCustomerSelected.
        customer.setText(text, false);
    }

    @Override
    public void resetEventFilter() {
        anyStatusRadioButton.setChecked(false);
    }


    @Override
    public void setFilterOptions(ArrayList<String> items) {
        customerAdapter.clear();
        customerAdapter.addAll(items);
        customerAdapter.notifyDataSetChanged();
    }

    @Override
    public void setEventCategories(ArrayList<String> items) {
        // Copied so that later changes to the caller's list do not shift the indices that
        // crewItemClickListener reports.
        crewItems = new ArrayList<>(items);
        crewAdapter.clear();
        crewAdapter.addAll(items);
        crewAdapter.notifyDataSetChanged();
    }

    @Override
    public void setEventSearchText(String text) {
        crew.setText(text, false);
    }

    /**
     * The binding calls each handler below on every state change, whether it comes from a tap or
     * from a setChecked call in this class.
     */
    public void handleAnyTypeCheck(boolean isChecked) {
        presenter.resetTypeSelection(isChecked);
    }

    public void handleTypeTaskCheck(boolean isChecked) {
        presenter.onTypeChanged(isChecked, EventType.TASK);
    }

    public void handleTypeMaintenanceCheck(boolean isChecked) {
        presenter.onTypeChanged(isChecked, EventType.MAINTENANCE);
    }

    public void handleTypePhoneCallCheck(boolean isChecked) {
        presenter.onTypeChanged(isChecked, EventType.PHONE_CALL);
    }

    public void handleTypeMeetingCheck(boolean isChecked) {
        presenter.onTypeChanged(isChecked, EventType.MEETING);
    }

    public void handleAnyStatusCheck(boolean isChecked) {
        presenter.resetStatusSelection(isChecked);
    }

    public void handleStatusOpenCheck(boolean isChecked) {
        presenter.onStatusChanged(isChecked, EventStatus.OPEN);
    }

    public void handleStatusCompletedCheck(boolean isChecked) {
        presenter.onStatusChanged(isChecked, EventStatus.COMPLETED);
    }

    public void handleStatusInProcessCheck(boolean isChecked) {
        presenter.onStatusChanged(isChecked, EventStatus.IN_PROCESS);
    }

    public void handleStatusNotServicedCheck(boolean isChecked) {
        presenter.onStatusChanged(isChecked, EventStatus.NOT_SERVICED);
    }

    @Override
    public void onBaseAction() {
        MainActivity.start(this);
    }

    @Override
    public void dismissMessage() {
        progressView.dismissMessage();
    }

    @Override
    public void setFilterEnabled(boolean isEnabled) {
        applyFilterButton.setEnabled(isEnabled);
    }

    @Override
    public void setEventFilterEnabled(boolean isEnabled) {
        // True checks "any type" and clears the type boxes; false checks all four type boxes and
        // clears "any".
        setTypeGroupChecked(isEnabled);
    }

    @Override
    public void setEventSortAscending(boolean isEnabled) {
        // True checks "any status" and clears the status boxes; false checks all four status boxes
        // and clears "any".
        setStatusGroupChecked(isEnabled);
    }

    @Override
    public void hideMessage() {
        progressView.hideMessage();
    }

    public void applyFilter() {
        presenter.apply();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs after every edit, including each keystroke, so the presenter sees partial names as
        // well as picked ones.
        presenter.onCustomerSelected(s.toString());
    }

    @Override
    public void showMessage(String message) {
        progressView.showMessage(message);
    }

    public static void launchForResult(Fragment fragment, int requestCode) {
        // The fragment itself, not its host activity, receives onActivityResult with this
        // requestCode.
        fragment.startActivityForResult(new Intent(fragment.getActivity(), EventFilterActivity.class), requestCode);
    }

    @Override
    public void showLoading(boolean isForResult) {
        // Without isForResult, the screen finishes with the default RESULT_CANCELED.
        if (isForResult) setResult(Activity.RESULT_OK);
        finish();
    }
}
