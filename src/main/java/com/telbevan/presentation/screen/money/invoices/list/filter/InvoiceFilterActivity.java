/*
 * Runs the invoice filter screen, where the user picks a customer, a view status, an archive type
 * and a set of invoice statuses. onCreate binds the widgets, builds the customer adapter and the
 * InvoiceFilterPresenter, and asks the presenter to load customers. Each widget change goes
 * through a handle method to the presenter. The presenter answers through the InvoiceFilterView
 * callbacks below. Those callbacks set checked states in code, so the changes come back through
 * the same handlers to the presenter. Messages go to a dialog controller, and showLoading closes
 * the screen.
 */
package com.telbevan.presentation.screen.money.invoices.list.filter;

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
import com.telbevan.data.models.content.InvoiceFilter;
import com.telbevan.presentation.screen.content.MainActivity;
import com.telbevan.presentation.general.dialog.LoadingDialogFragment;
import com.telbevan.presentation.ui.ViewHelper;
import com.telbevan.presentation.views.InvoiceFilterView;
import com.telbevan.presentation.views.MessageView;

import app.model.enums.ArchiveFilter;
import app.model.enums.InvoiceStatus;
import app.model.enums.ViewStatus;

import java.util.ArrayList;

public class InvoiceFilterActivity extends AppCompatActivity implements InvoiceFilterView, AdapterView.OnItemClickListener, TextWatcher {

    /**
     * Widget fields are package-private so the binding class in this package can assign them. They
     * stay null until ButterKnife.bind runs in onCreate and are nulled again on unbind.
     */
    Button applyFilterButton;

    AutoCompleteTextView customer;

    /**
     * Kept opposite to the six status check boxes by updateStatusChecks.
     */
    RadioButton statusAnyRadioButton;

    CheckBox statusChargeOffCheckBox;

    CheckBox statusDraftCheckBox;

    CheckBox statusPaidCheckBox;

    CheckBox statusPartialCheckBox;

    CheckBox statusPastDueCheckBox;

    CheckBox statusPendingCheckBox;

    RadioButton typeActiveRadioButton;

    RadioButton typeAnyRadioButton;

    RadioButton typeArchiveRadioButton;

    TextView typeTitle;

    RadioButton viewStatusAnyRadioButton;

    RadioButton viewStatusNotViewedRadioButton;

    TextView viewStatusTitle;

    RadioButton viewStatusViewedRadioButton;

    /**
     * Built in onCreate from LoadingDialogFragment; all message calls from the presenter end here.
     */
    private MessageView dialog;
    private ArrayAdapter<String> customerAdapter;
    /**
     * Created in onCreate after the views are bound; every handler below calls into it.
     */
    private InvoiceFilterPresenter presenter;

    Toolbar toolbar;

    /**
     * For checked=true, "any" goes on and Draft, Paid, Partial, PastDue, Pending and ChargeOff go
     * off; for false it is the reverse. Each real state change fires its bound listener, so the
     * presenter receives setAllStatusesSelected and onStatusToggled calls.
     */
    private void updateStatusChecks(boolean checked) {
        this.statusAnyRadioButton.setChecked(checked);
        this.statusDraftCheckBox.setChecked(!checked);
        this.statusPaidCheckBox.setChecked(!checked);
        this.statusPartialCheckBox.setChecked(!checked);
        this.statusPastDueCheckBox.setChecked(!checked);
        this.statusPendingCheckBox.setChecked(!checked);
        this.statusChargeOffCheckBox.setChecked(!checked);
    }

    /**
     * Starts the screen with no extras; its initial state comes from the presenter.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, InvoiceFilterActivity.class));
    }

    private void setupToolbar() {
        setSupportActionBar(this.toolbar);
        ViewHelper.setCloseNavigation(getSupportActionBar());
    }

    /**
     * Fires for every edit, including text placed by setFilterText, so the presenter gets each
     * intermediate value while the user types.
     */
    @Override
    public void afterTextChanged(Editable s) {
        this.presenter.onCustomerSelected(s.toString());
    }

    public void applyFilter() {
        this.presenter.applyFilter();
    }

    @Override
    public void dismissMessage() {
        this.dialog.dismissMessage();
    }

    @Override
    public void setFilterOptions(ArrayList<String> filterOptions) {
        this.customerAdapter.clear();
        this.customerAdapter.addAll(filterOptions);
        this.customerAdapter.notifyDataSetChanged();
    }

    /**
     * The false flag stops the dropdown from filtering on this text, but the TextWatcher still
     * reports the text to the presenter.
     */
    @Override
    public void setFilterText(String text) {
        this.customer.setText(text, false);
    }

    /**
     * Puts view status, type and statuses back to "any" and clears every box; each change reaches
     * the presenter through the check handlers.
     */
    @Override
    public void hideLoading() {
        this.viewStatusAnyRadioButton.setChecked(true);
        this.typeAnyRadioButton.setChecked(true);
        updateStatusChecks(true);
    }

    /**
     * Radio handlers drop the false callback, so only the button that becomes checked selects a
     * type or view status.
     */
    public void handleActiveTypeCheck(boolean checked) {
        if (checked) {
            this.presenter.selectType(ArchiveFilter.ACTIVE);
        }
    }

    /**
     * Unlike the radio handlers, this one forwards both states, so unchecking "any" also reaches
     * the presenter.
     */
    public void handleAnyStatusCheck(boolean checked) {
        this.presenter.setAllStatusesSelected(checked);
    }

    public void handleAnyTypeCheck(boolean checked) {
        if (checked) {
            this.presenter.selectType(ArchiveFilter.ANY_TYPE);
        }
    }

    public void handleAnyViewStatusCheck(boolean checked) {
        if (checked) {
            this.presenter.selectViewStatus(ViewStatus.ANY_VIEW_STATUS);
        }
    }

    public void handleArchiveTypeCheck(boolean checked) {
        if (checked) {
            this.presenter.selectType(ArchiveFilter.ARCHIVE);
        }
    }

    /**
     * Each box reports its own status with the new state, and several boxes can be on at once.
     */
    public void handleChargeOffStatusCheck(boolean checked) {
        this.presenter.onStatusToggled(checked, InvoiceStatus.CHARGE_OFF);
    }

    public void handleDraftStatusCheck(boolean checked) {
        this.presenter.onStatusToggled(checked, InvoiceStatus.DRAFT);
    }

    public void handleNotViewedViewStatusCheck(boolean checked) {
        if (checked) {
            this.presenter.selectViewStatus(ViewStatus.NOT_VIEWED);
        }
    }

    public void handlePaidStatusCheck(boolean checked) {
        this.presenter.onStatusToggled(checked, InvoiceStatus.PAID);
    }

    public void handlePartialStatusCheck(boolean checked) {
        this.presenter.onStatusToggled(checked, InvoiceStatus.PARTIAL);
    }

    public void handlePastDueStatusCheck(boolean checked) {
        this.presenter.onStatusToggled(checked, InvoiceStatus.PAST_DUE);
    }

    public void handlePendingStatusCheck(boolean checked) {
        this.presenter.onStatusToggled(checked, InvoiceStatus.PENDING);
    }

    public void handleViewedViewStatusCheck(boolean checked) {
        if (checked) {
            this.presenter.selectViewStatus(ViewStatus.VIEWED);
        }
    }

    /**
     * The toolbar close icon acts as Back; returning true marks the navigation as handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Clears only the "any status" radio and leaves the boxes as they are; if the radio was
     * checked, handleAnyStatusCheck(false) follows.
     */
    @Override
    public void resetInvoiceFilter() {
        this.statusAnyRadioButton.setChecked(false);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_filter);
        // The layout must be set first, because binding looks each widget up by id.
        ButterKnife.bind(this);
        this.dialog = LoadingDialogFragment.createController(this, getSupportFragmentManager());
        // The adapter is attached before the presenter exists, so setFilterOptions has a dropdown
        // to fill.
        this.customerAdapter = ViewHelper.createDropdownAdapter(this);
        this.customer.setAdapter(this.customerAdapter);
        this.presenter = new InvoiceFilterPresenter(this);
        this.presenter.reloadCustomers();
        setupToolbar();
        this.typeTitle.setText(R.string.title_invoice_filter_by_type);
        this.viewStatusTitle.setText(R.string.title_invoice_filter_by_view_status);
        // The customer listeners are attached last, so text placed in the field before this point
        // is not reported.
        this.customer.setOnItemClickListener(this);
        this.customer.addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.action_reset, menu);
        return true;
    }

    /**
     * Reads the field's text rather than the clicked position, so a picked name reaches the
     * presenter the same way as a typed one.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        this.presenter.onCustomerSelected(this.customer.getText().toString());
    }

    /**
     * Only the reset item is handled here; other items fall through to the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_filter_reset) {
            this.presenter.resetFilter();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void setFilterEnabled(boolean enabled) {
        this.applyFilterButton.setEnabled(enabled);
    }

    /**
     * Copies a whole filter onto the widgets. Each flipped state fires its handler, so the
     * presenter hears about every changed radio and box.
     */
    @Override
    public void applyInvoiceFilter(InvoiceFilter invoiceFilter) {
        this.viewStatusAnyRadioButton.setChecked(invoiceFilter.getViewStatus() == ViewStatus.ANY_VIEW_STATUS);
        this.viewStatusViewedRadioButton.setChecked(invoiceFilter.getViewStatus() == ViewStatus.VIEWED);
        this.viewStatusNotViewedRadioButton.setChecked(invoiceFilter.getViewStatus() == ViewStatus.NOT_VIEWED);
        this.typeAnyRadioButton.setChecked(invoiceFilter.getType() == ArchiveFilter.ANY_TYPE);
        this.typeActiveRadioButton.setChecked(invoiceFilter.getType() == ArchiveFilter.ACTIVE);
        this.typeArchiveRadioButton.setChecked(invoiceFilter.getType() == ArchiveFilter.ARCHIVE);
        // This is on only when the code count equals InvoiceStatus.getAllValues().size(). With N
        // values, N codes check it and N-1 leave it off. The boxes below read getStatuses instead.
        this.statusAnyRadioButton.setChecked(invoiceFilter.getStatusCodes().size() == InvoiceStatus.getAllValues().size());
        this.statusDraftCheckBox.setChecked(invoiceFilter.getStatuses().contains(InvoiceStatus.DRAFT));
        this.statusPaidCheckBox.setChecked(invoiceFilter.getStatuses().contains(InvoiceStatus.PAID));
        this.statusPartialCheckBox.setChecked(invoiceFilter.getStatuses().contains(InvoiceStatus.PARTIAL));
        this.statusPastDueCheckBox.setChecked(invoiceFilter.getStatuses().contains(InvoiceStatus.PAST_DUE));
        this.statusPendingCheckBox.setChecked(invoiceFilter.getStatuses().contains(InvoiceStatus.PENDING));
        this.statusChargeOffCheckBox.setChecked(invoiceFilter.getStatuses().contains(InvoiceStatus.CHARGE_OFF));
    }

    /**
     * true selects "any" and clears every box; false clears "any" and checks every box.
     */
    @Override
    public void setInvoiceFilterEnabled(boolean enabled) {
        updateStatusChecks(enabled);
    }

    @Override
    public void onBaseAction() {
        MainActivity.start(this);
    }

    /**
     * Closes the screen through onBackPressed, whatever the value of success.
     */
    @Override
    public void showLoading(boolean success) {
        onBackPressed();
    }

    @Override
    public void hideMessage() {
        this.dialog.hideMessage();
    }

    @Override
    public void showMessage(String message) {
        this.dialog.showMessage(message);
    }
}
