/*
 * Lets the user pick a customer filter by credit, active status and contact type, and passes each
 * widget change to a CustomerFilterController built in onCreate. The controller answers through
 * the CustomerFilterView callbacks: applyFilter copies a CustomerFilter onto the widgets, and
 * other callbacks reset groups or close the screen. ButterKnife.bind fills the widget fields and
 * attaches listeners that call the handle methods. A setChecked made here that changes a widget's
 * state therefore reaches the controller just as a tap does.
 */
package com.telbevan.presentation.screen.customers.list.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.telbevan.R;
import com.telbevan.data.models.content.CustomerFilter;
import com.telbevan.presentation.ui.ViewHelper;
import com.telbevan.presentation.customer.list.CustomerFilterController;
import com.telbevan.presentation.views.CustomerFilterView;
import com.telbevan.presentation.screen.content.MainActivity;

import app.filter.CustomerFilterState;
import app.model.enums.ActiveStatusFilter;
import app.model.enums.ContactType;
import app.model.enums.CreditFilter;

public class CustomerFilterActivity extends AppCompatActivity implements CustomerFilterView {
    private static final String TAG = CustomerFilterActivity.class.getSimpleName();
    /**
     * Widget fields are package-private so the generated binding can assign them; they are null
     * before ButterKnife.bind in onCreate and again after unbind.
     */
    Toolbar toolbar;
    Button applyFilterButton;
    RadioButton creditStatusAnyRadioButton;
    RadioButton creditStatusWithRadioButton;
    RadioButton creditStatusWithoutRadioButton;
    TextView statusTitle;
    RadioButton statusAnyRadioButton;
    RadioButton statusActiveRadioButton;
    RadioButton statusInactiveRadioButton;
    RadioButton typeAnyRadioButton;
    CheckBox typeCustomerCheckBox;
    CheckBox typePotentialCustomerCheckBox;
    CheckBox typeSupplierCheckBox;
    CheckBox typeCompetitorCheckBox;
    CheckBox typePartnerCheckBox;

    // Checks "any type" and clears every single type box, or the other way round.
    private void setTypeChecks(boolean value) {
        typeAnyRadioButton.setChecked(value);

        // Each box whose state actually flips fires its listener, so a call with true sends
        // selectType(false, ...) once per box that was checked, for example two calls if only
        // customer and partner were on.
        typeCustomerCheckBox.setChecked(!value);
        typePotentialCustomerCheckBox.setChecked(!value);
        typeSupplierCheckBox.setChecked(!value);
        typeCompetitorCheckBox.setChecked(!value);
        typePartnerCheckBox.setChecked(!value);
    }

    /**
     * Starts the screen with an empty intent, so the filter shown comes from the controller and
     * not from extras.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, CustomerFilterActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Created in onCreate right after binding; every handle method dereferences it.
     */
    private CustomerFilterController presenter;

    private void initToolbar() {
        setSupportActionBar(toolbar);
        ViewHelper.setCloseNavigation(getSupportActionBar());
    }

    @Override
    public void setRefreshing(boolean value) {
        // Maps the flag onto the type widgets only; the credit and status groups are left as they
        // are.
        setTypeChecks(value);
    }

    @Override
    public void onBaseAction() {
        MainActivity.start(this);
    }

    @Override
    public void hideLoading() {
        // Returns every group to its 'any' choice; each button that becomes checked fires its
        // handler, for example setCredit(CreditFilter.ANY).
        creditStatusAnyRadioButton.setChecked(true);
        statusAnyRadioButton.setChecked(true);
        setTypeChecks(true);
    }

    public void handleActiveStatusCheck(boolean value) {
        // Calls with false are ignored, so only the button being checked sets the status; the
        // credit handlers follow the same pattern.
        if (value) {
            presenter.setStatus(ActiveStatusFilter.ACTIVE);
        }
    }

    public void handleAnyCreditCheck(boolean value) {
        if (value) {
            presenter.setCredit(CreditFilter.ANY);
        }
    }

    public void handleAnyStatusCheck(boolean value) {
        if (value) {
            presenter.setStatus(ActiveStatusFilter.ANY);
        }
    }

    public void handleAnyTypeCheck(boolean value) {
        // Type handlers forward both true and false, because a single check box can be turned off
        // as well as on.
        presenter.selectAllTypes(value);
    }

    public void handleCompetitorTypeCheck(boolean value) {
        presenter.selectType(value, ContactType.COMPETITOR);
    }

    public void handleCustomerTypeCheck(boolean value) {
        presenter.selectType(value, ContactType.CUSTOMER);
    }

    public void handleInactiveStatusCheck(boolean value) {
        if (value) {
            presenter.setStatus(ActiveStatusFilter.INACTIVE);
        }
    }

    public void handlePartnerTypeCheck(boolean value) {
        presenter.selectType(value, ContactType.PARTNER);
    }

    public void handlePotentialCustomerTypeCheck(boolean value) {
        presenter.selectType(value, ContactType.POTENTIAL);
    }

    public void handleSupplierTypeCheck(boolean value) {
        presenter.selectType(value, ContactType.SUPPLIER);
    }

    public void handleWithCreditCheck(boolean value) {
        if (value) {
            presenter.setCredit(CreditFilter.WITH_CREDIT);
        }
    }

    public void handleWithoutCreditCheck(boolean value) {
        if (value) {
            presenter.setCredit(CreditFilter.WITHOUT_CREDIT);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Logs the shared filter state from CustomerFilterState, then closes the screen without
        // calling the controller; returning true marks the up action as handled.
        Log.i(TAG, "onSupportNavigateUp: cancel filter = " + CustomerFilterState.getCustomerFilter().toString());
        onBackPressed();
        return true;
    }

    @Override
    public void resetFilter() {
        // Only unchecks 'any type'; if it was checked, its listener sends selectAllTypes(false) to
        // the controller.
        typeAnyRadioButton.setChecked(false);
    }

    public void onApplyClick() {
        presenter.onTypesConfirmed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout comes before bind, since bind looks views up by id, and binding precedes the
        // controller so the widgets exist when confirmFilter runs.
        setContentView(R.layout.activity_customer_filter);
        ButterKnife.bind(this);
        presenter = new CustomerFilterController(this);
        presenter.confirmFilter();
        initToolbar();
        statusTitle.setText(R.string.text_customer_filter_by_status);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.action_reset, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The reset item is routed to showFilterResults; any other item goes to the default
        // handling.
        if (item.getItemId() == R.id.action_filter_reset) {
            presenter.showFilterResults();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void applyFilter(CustomerFilter filter) {
        // Each button is set by equality with the filter value, so at most one button per group
        // ends up checked, and each one that flips fires its handler back into the controller.
        creditStatusAnyRadioButton.setChecked(filter.getCredit() == CreditFilter.ANY);
        creditStatusWithRadioButton.setChecked(filter.getCredit() == CreditFilter.WITH_CREDIT);
        creditStatusWithoutRadioButton.setChecked(filter.getCredit() == CreditFilter.WITHOUT_CREDIT);

        statusAnyRadioButton.setChecked(filter.getStatus() == ActiveStatusFilter.ANY);
        statusActiveRadioButton.setChecked(filter.getStatus() == ActiveStatusFilter.ACTIVE);
        statusInactiveRadioButton.setChecked(filter.getStatus() == ActiveStatusFilter.INACTIVE);

        // 'Any type' is checked when the number of type codes equals
        // ContactType.getAllValues().size(); the boxes follow getTypes(), so a filter holding
        // CUSTOMER and SUPPLIER checks just those two.
        typeAnyRadioButton.setChecked(filter.getTypeCodes().size() == ContactType.getAllValues().size());
        typeCustomerCheckBox.setChecked(filter.getTypes().contains(ContactType.CUSTOMER));
        typePotentialCustomerCheckBox.setChecked(filter.getTypes().contains(ContactType.POTENTIAL));
        typeSupplierCheckBox.setChecked(filter.getTypes().contains(ContactType.SUPPLIER));
        typeCompetitorCheckBox.setChecked(filter.getTypes().contains(ContactType.COMPETITOR));
        typePartnerCheckBox.setChecked(filter.getTypes().contains(ContactType.PARTNER));

    }

    @Override
    public void showLoading(boolean identicalFilters) {
        // Ignores the flag and closes the screen.
        onBackPressed();
    }
}
