/*
 * Presents the estimate filter form and relays the user's choices to an EstimateFilterPresenter,
 * which pushes state back through the EstimateFilterView callbacks. onCreate binds the layout
 * views, creates the customer dropdown adapter, builds the presenter and asks it to load
 * customers. The binding class wires every radio button and checkbox to a handle method that
 * forwards the new state to the presenter. Customer text reaches the presenter on each edit and on
 * each dropdown pick. Because setChecked on a bound button fires its listener when the state
 * changes, every method that redraws the checks from the presenter also sends those changes back
 * to it.
 */
package com.telbevan.presentation.screen.money.estimates.list.activity;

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
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.telbevan.R;
import com.telbevan.data.models.content.EstimateFilter;
import com.telbevan.presentation.ui.ViewHelper;
import com.telbevan.presentation.estimate.list.EstimateFilterPresenter;
import com.telbevan.presentation.views.MessageView;
import com.telbevan.presentation.views.EstimateFilterView;
import com.telbevan.presentation.general.dialog.LoadingDialogFragment;
import com.telbevan.presentation.screen.content.MainActivity;

import app.model.enums.EstimateStatus;
import app.model.enums.ArchiveFilter;
import app.model.enums.ViewStatus;

import java.util.ArrayList;

public class EstimateFilterActivity extends AppCompatActivity implements EstimateFilterView, AdapterView.OnItemClickListener, TextWatcher {

    /**
     * Filled in by ButterKnife.bind in onCreate and cleared by the binding's unbind, so these stay
     * package-visible and are null before binding.
     */
    Button applyFilterButton;
    AutoCompleteTextView customer;
    CheckBox statusAcceptedCheckBox;
    CheckBox statusDeclinedCheckBox;
    CheckBox statusDraftCheckBox;
    CheckBox statusInvoicedCheckBox;
    CheckBox statusPendingCheckBox;
    RadioButton statusAnyRadioButton;
    RadioButton typeActiveRadioButton;
    RadioButton typeAnyRadioButton;
    RadioButton typeArchiveRadioButton;
    TextView typeTitle;
    RadioButton viewStatusAnyRadioButton;
    RadioButton viewStatusNotViewedRadioButton;
    TextView viewStatusTitle;
    RadioButton viewStatusViewedRadioButton;
    Toolbar toolbar;

    /**
     * Shows, hides and dismisses messages for the view callbacks of the same names.
     */
    private MessageView dialogPresenter;
    private EstimateFilterPresenter presenter;
    /**
     * Backs the customer dropdown; setFilterOptions replaces its contents wholesale.
     */
    private ArrayAdapter<String> customerAdapter;

    /**
     * Opens the filter screen from another activity with an intent that carries no extras.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, EstimateFilterActivity.class);
        activity.startActivity(intent);
    }

    private void setUpToolbar() {
        setSupportActionBar(toolbar);
        ViewHelper.setCloseNavigation(getSupportActionBar());
    }

    // Checks "any status" and clears the single statuses, or the other way round.
    private void setStatusChecks(boolean allChecked) {
        // Each call that changes a button's state fires its bound listener, so checking any status
        // sends selectAllStatuses(true) and each box that gets unchecked sends
        // onStatusToggled(false, status) to the presenter.
        statusAnyRadioButton.setChecked(allChecked);
        statusDraftCheckBox.setChecked(!allChecked);
        statusAcceptedCheckBox.setChecked(!allChecked);
        statusDeclinedCheckBox.setChecked(!allChecked);
        statusInvoicedCheckBox.setChecked(!allChecked);
        statusPendingCheckBox.setChecked(!allChecked);
    }

    /**
     * Forwards every edit as the current customer selection, including text set in code through
     * setFilterText.
     */
    @Override
    public void afterTextChanged(Editable s) {
        presenter.selectCustomer(s.toString());
    }

    /**
     * Called by the binding's debounced click listener on the apply button.
     */
    public void applyFilter() {
        presenter.applyFilter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_estimate_filter);
        // Must follow setContentView so the views exist; it also attaches the check listeners,
        // which call into presenter, so nothing may toggle a button before presenter is assigned
        // below.
        ButterKnife.bind(this);

        dialogPresenter = LoadingDialogFragment.createController(this, getSupportFragmentManager());

        // Created before the presenter so setFilterOptions always has an adapter to fill.
        customerAdapter = ViewHelper.createDropdownAdapter(this);
        customer.setAdapter(customerAdapter);

        presenter = new EstimateFilterPresenter(this);
        presenter.loadCustomers();

        setUpToolbar();

        typeTitle.setText(R.string.title_estimate_filter_by_type);
        viewStatusTitle.setText(R.string.title_estimate_filter_by_view_status);

        // Text listeners are attached last, once the presenter exists, because both callbacks call
        // it.
        customer.setOnItemClickListener(this);
        customer.addTextChangedListener(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.action_reset, menu);
        return true;
    }

    /**
     * Reads the field text rather than the adapter item at position, since a pick has already
     * placed the chosen name in the field.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        presenter.selectCustomer(customer.getText().toString());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the reset action is handled here; any other item falls through to the default
        // handling.
        if (item.getItemId() == R.id.action_filter_reset) {
            presenter.clearFilter();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    // Up navigation from the toolbar acts like the back button.
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void applyEstimateFilter(EstimateFilter filter) {
        // Each group is redrawn by comparing the filter value with every option, so a value
        // outside the three listed leaves the whole group unchecked.
        viewStatusAnyRadioButton.setChecked(filter.getViewStatus() == ViewStatus.ANY_VIEW_STATUS);
        viewStatusViewedRadioButton.setChecked(filter.getViewStatus() == ViewStatus.VIEWED);
        viewStatusNotViewedRadioButton.setChecked(filter.getViewStatus() == ViewStatus.NOT_VIEWED);

        typeAnyRadioButton.setChecked(filter.getType() == ArchiveFilter.ANY_TYPE);
        typeActiveRadioButton.setChecked(filter.getType() == ArchiveFilter.ACTIVE);
        typeArchiveRadioButton.setChecked(filter.getType() == ArchiveFilter.ARCHIVE);

        // Any status is checked only when the filter's status code list is as long as the full
        // list of estimate statuses, for example when every status is selected with no repeats.
        statusAnyRadioButton.setChecked(filter.getStatusCodes().size() == EstimateStatus.getAllValues().size());
        // Each checkbox mirrors whether its status is in the filter's status list.
        statusDraftCheckBox.setChecked(filter.getStatuses().contains(EstimateStatus.DRAFT));
        statusAcceptedCheckBox.setChecked(filter.getStatuses().contains(EstimateStatus.ACCEPTED));
        statusDeclinedCheckBox.setChecked(filter.getStatuses().contains(EstimateStatus.DECLINED));
        statusInvoicedCheckBox.setChecked(filter.getStatuses().contains(EstimateStatus.INVOICED));
        statusPendingCheckBox.setChecked(filter.getStatuses().contains(EstimateStatus.PENDING));
    }

    /**
     * The enabled flag drives setStatusChecks, so true selects any status and clears the five
     * boxes, while false does the reverse.
     */
    @Override
    public void setEstimateFilterEnabled(boolean enabled) {
        setStatusChecks(enabled);
    }

    @Override
    public void setFilterEnabled(boolean enabled) {
        applyFilterButton.setEnabled(enabled);
    }

    @Override
    public void onBaseAction() {
        MainActivity.start(this);
    }

    @Override
    public void showLoading(boolean closeAfter) {
        onBackPressed();
    }

    @Override
    public void hideLoading() {
        viewStatusAnyRadioButton.setChecked(true);
        typeAnyRadioButton.setChecked(true);
        setStatusChecks(true);
    }

    @Override
    public void showMessage(String message) {
        dialogPresenter.showMessage(message);
    }

    @Override
    public void hideMessage() {
        dialogPresenter.hideMessage();
    }

    @Override
    public void dismissMessage() {
        dialogPresenter.dismissMessage();
    }

    /**
     * Replaces the dropdown entries with the given names; an empty list leaves the dropdown empty.
     */
    @Override
    public void setFilterOptions(ArrayList<String> customers) {
        customerAdapter.clear();
        customerAdapter.addAll(customers);
        customerAdapter.notifyDataSetChanged();
    }

    @Override
    public void setFilterText(String name) {
        // The false argument sets the text without filtering the dropdown list, but
        // afterTextChanged still fires and sends the name to the presenter.
        customer.setText(name, false);
    }

    @Override
    public void resetEstimateFilter() {
        statusAnyRadioButton.setChecked(false);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * A radio button reports both being checked and being unchecked; only the checked state is
     * forwarded, so the presenter hears only the option that became selected.
     */
    public void handleAnyViewStatusCheck(boolean checked) {
        if (checked) {
            presenter.setViewStatus(ViewStatus.ANY_VIEW_STATUS);
        }
    }

    public void handleViewedViewStatusCheck(boolean checked) {
        if (checked) {
            presenter.setViewStatus(ViewStatus.VIEWED);
        }
    }

    public void handleNotViewedViewStatusCheck(boolean checked) {
        if (checked) {
            presenter.setViewStatus(ViewStatus.NOT_VIEWED);
        }
    }

    /**
     * Same pattern as the view status handlers: only a checked state sets the type.
     */
    public void handleAnyTypeCheck(boolean checked) {
        if (checked) {
            presenter.setType(ArchiveFilter.ANY_TYPE);
        }
    }

    public void handleActiveTypeCheck(boolean checked) {
        if (checked) {
            presenter.setType(ArchiveFilter.ACTIVE);
        }
    }

    public void handleArchiveTypeCheck(boolean checked) {
        if (checked) {
            presenter.setType(ArchiveFilter.ARCHIVE);
        }
    }

    /**
     * Unlike the other radio handlers, both states are forwarded, so unchecking any status also
     * reaches selectAllStatuses.
     */
    public void handleAnyStatusCheck(boolean checked) {
        presenter.selectAllStatuses(checked);
    }

    /**
     * Status checkboxes forward both checked and unchecked states, paired with the status each one
     * stands for.
     */
    public void handleDraftStatusCheck(boolean checked) {
        presenter.onStatusToggled(checked, EstimateStatus.DRAFT);
    }

    public void handleAcceptedStatusCheck(boolean checked) {
        presenter.onStatusToggled(checked, EstimateStatus.ACCEPTED);
    }

    public void handleDeclinedStatusCheck(boolean checked) {
        presenter.onStatusToggled(checked, EstimateStatus.DECLINED);
    }

    public void handleInvoicedStatusCheck(boolean checked) {
        presenter.onStatusToggled(checked, EstimateStatus.INVOICED);
    }

    public void handlePendingStatusCheck(boolean checked) {
        presenter.onStatusToggled(checked, EstimateStatus.PENDING);
    }
}
