package com.telbevan.presentation.screen.assets.list.activity;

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
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.telbevan.R;
import com.telbevan.data.models.content.AssetFilter;
import com.telbevan.presentation.ui.ViewHelper;
import com.telbevan.presentation.asset.CustomerFilterPresenter;
import com.telbevan.presentation.views.AssetFilterView;
import com.telbevan.presentation.views.MessageView;
import com.telbevan.presentation.general.dialog.LoadingDialogFragment;
import com.telbevan.presentation.screen.content.MainActivity;

import app.model.enums.ActiveStatusFilter;

import java.util.ArrayList;

/**
 * User interface for asset filtering screen.
 */
public class AssetFilterActivity extends AppCompatActivity implements AssetFilterView,
        AdapterView.OnItemClickListener,
        TextWatcher {

    Toolbar toolbar;

    Button applyFilterButton;

    AutoCompleteTextView customer;

    TextView statusTitle;

    RadioButton statusAnyRadioButton;

    RadioButton statusActiveRadioButton;

    RadioButton statusInactiveRadioButton;

    /**
     * Assigned in onCreate. Every change handler calls it, so no text or checked change may reach
     * them before it is set.
     */
    private CustomerFilterPresenter presenter;
    private MessageView loadingIndicator;
    private ArrayAdapter<String> customerAdapter;

    /**
     * Starts activity from calling activity.
     *
     * @param activity the calling activity.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, AssetFilterActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Sets up toolbar view and navigation bar.
     */
    private void setupToolbar() {
        setSupportActionBar(toolbar);
        ViewHelper.setCloseNavigation(getSupportActionBar());
    }

    /**
     * Propagates customer text field changes to presenter model.
     *
     * @param editable the current text value.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        // Runs on every edit, including text set through setFilterText. A dropdown pick also
        // reaches onItemClick, so selectCustomer can see the same text twice.
        presenter.selectCustomer(editable.toString());
    }

    /**
     * Applies filtered asset options for the activity.
     */
    public void applyFilter() {
        presenter.applyFilter();
    }

    /**
     * Hides the user waiting or error message progress.
     */
    @Override
    public void dismissMessage() {
        loadingIndicator.dismissMessage();
    }

    /**
     * Sets the customer options of the dropdown.
     *
     * @param options the set of filtering options.
     */
    @Override
    public void setFilterOptions(ArrayList<String> options) {
        // Clear, refill and then notify, so the dropdown shows only the new options.
        customerAdapter.clear();
        customerAdapter.addAll(options);
        customerAdapter.notifyDataSetChanged();
    }

    /**
     * Sets text representation of a filtering model to customer field.
     *
     * @param text the filter field text representation.
     */
    @Override
    public void setFilterText(String text) {
        // False stops the dropdown from filtering and popping up for this text. The text watcher
        // still fires.
        customer.setText(text, false);
    }

    /**
     * Checks the any status radio button.
     */
    @Override
    public void hideLoading() {
        statusAnyRadioButton.setChecked(true);
    }

    /**
     * Sets active asset status from checked state if case.
     *
     * @param checked the radio button state.
     */
    public void handleActiveStatusCheck(boolean checked) {
        // A radio change calls the handlers of both the button turned off and the one turned on.
        // Acting only when checked reports one status per change.
        if (checked) {
            presenter.setFilterStatus(ActiveStatusFilter.ACTIVE);
        }
    }

    /**
     * Sets any asset status from checked state if case.
     *
     * @param checked the radio button state.
     */
    public void handleAnyStatusCheck(boolean checked) {
        if (checked) {
            presenter.setFilterStatus(ActiveStatusFilter.ANY);
        }
    }

    /**
     * Sets inactive asset status from checked state if case.
     *
     * @param checked the radio button state.
     */
    public void handleInactiveStatusCheck(boolean checked) {
        if (checked) {
            presenter.setFilterStatus(ActiveStatusFilter.INACTIVE);
        }
    }

    /**
     * Handles navigation as a back press.
     *
     * @return always true.
     */
    @Override
    public boolean onSupportNavigateUp() {
        // Reports the navigation as handled after the back press.
        onBackPressed();
        return true;
    }

    /**
     * Overriding to provide super implementation logic of the back button press.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Creates activity view with bindings and sets listeners to view items.
     *
     * @param savedInstanceState the previously saved view state.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_asset_filter);
        // Must follow setContentView, because binding looks up the views in the layout that was
        // set.
        ButterKnife.bind(this);

        loadingIndicator = LoadingDialogFragment.createController(this, getSupportFragmentManager());

        // The adapter is attached before load, so options pushed during loading have a target.
        customerAdapter = ViewHelper.createDropdownAdapter(this);
        customer.setAdapter(customerAdapter);

        // Assigned before the listeners below are added, so no handler runs with a null presenter.
        presenter = new CustomerFilterPresenter(this);
        presenter.load();

        setupToolbar();
        statusTitle.setText(R.string.title_asset_filter_by_status);
        customer.setOnItemClickListener(this);
        // Added last, so text set before this point does not reach selectCustomer.
        customer.addTextChangedListener(this);
    }

    /**
     * Hooks action reset menu resource as head of menu options.
     *
     * @param menu the menu options container.
     * @return menu provided flag.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.action_reset, menu);
        return true;
    }

    /**
     * Selects customer model from currently selected element from dropdown list.
     *
     * @param parent   the source adapter view.
     * @param view     the clicked adapter view.
     * @param position the clicked adapter view position.
     * @param id       the clicked element identifier.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Reads the field text, not the item at position; after a pick the field already holds the
        // chosen entry.
        presenter.selectCustomer(customer.getText().toString());
    }

    /**
     * Performs filter model reset on the reset menu action.
     *
     * @param item the menu item event source.
     * @return event handling success boolean flag.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_filter_reset) {
            presenter.resetFilter();
            return true;
        }

        // Other items fall back to the default handling.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Enables the apply filter button from boolean parameter.
     *
     * @param enabled the apply button enabled state.
     */
    @Override
    public void setFilterEnabled(boolean enabled) {
        applyFilterButton.setEnabled(enabled);
    }

    /**
     * Unused event method.
     *
     * @param text  the current customer text value.
     * @param start ignored.
     * @param count ignored.
     * @param after ignored.
     */
    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    /**
     * Unused event method.
     *
     * @param text   the current customer text value.
     * @param start  ignored.
     * @param before ignored.
     * @param count  ignored.
     */
    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    /**
     * Handles asset filtering model state application to screen view.
     *
     * @param filter the current filtering model state.
     */
    @Override
    public void applyAssetFilter(AssetFilter filter) {
        // Each button is checked only for its own status, and a status outside the three leaves
        // all of them unchecked. Each state change here also fires that button's handler, so the
        // status is echoed back to the presenter.
        statusAnyRadioButton.setChecked(filter.getStatus() == ActiveStatusFilter.ANY);
        statusActiveRadioButton.setChecked(filter.getStatus() == ActiveStatusFilter.ACTIVE);
        statusInactiveRadioButton.setChecked(filter.getStatus() == ActiveStatusFilter.INACTIVE);
    }

    /**
     * Opens the main screen.
     */
    @Override
    public void onBaseAction() {
        MainActivity.start(this);
    }

    /**
     * Closes the screen; the flag is ignored.
     *
     * @param enabled ignored.
     */
    @Override
    public void showLoading(boolean enabled) {
        onBackPressed();
    }

    /**
     * Hides user message progress.
     */
    @Override
    public void hideMessage() {
        loadingIndicator.hideMessage();
    }

    /**
     * Shows user message progress with message label.
     *
     * @param label the progress operation label.
     */
    @Override
    public void showMessage(String label) {
        loadingIndicator.showMessage(label);
    }
}
