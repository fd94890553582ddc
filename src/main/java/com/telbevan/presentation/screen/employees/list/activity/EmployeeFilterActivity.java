/*
 * Lets the user pick an employee active-status filter (any, active or inactive) with three radio
 * buttons and passes each pick to an EmployeeSearchPresenter. The presenter pushes a filter back
 * through applyEmployeeFilter, which redraws the buttons. The view fields are filled by
 * ButterKnife.bind in onCreate, so the presenter calls and initViews must come after binding. The
 * reset menu item asks the presenter to reset, and both toolbar up-navigation and the back key
 * close the screen.
 */
package com.telbevan.presentation.screen.employees.list.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.RadioButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.telbevan.R;
import com.telbevan.data.models.content.EmployeeFilter;
import com.telbevan.presentation.employee.search.EmployeeSearchPresenter;
import com.telbevan.presentation.screen.content.MainActivity;
import com.telbevan.presentation.ui.ViewHelper;
import com.telbevan.presentation.views.EmployeeFilterView;

import app.model.enums.ActiveStatusFilter;

public class EmployeeFilterActivity extends AppCompatActivity implements EmployeeFilterView {

    private EmployeeSearchPresenter presenter;

    /**
     * Package-private and never assigned here, because the binding class in the same package
     * writes these fields directly during ButterKnife.bind.
     */
    Toolbar toolbar;
    Button applyFilterButton;
    RadioButton loginStatusAnyRadioButton;
    RadioButton loginStatusEnabledRadioButton;
    RadioButton loginStatusDisabledRadioButton;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, EmployeeFilterActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_employee_filter);

        // Must run before initViews, because toolbar stays null until the binding assigns it and
        // setSupportActionBar would otherwise get no toolbar.
        ButterKnife.bind(this);

        presenter = new EmployeeSearchPresenter(this);
        presenter.applyFilter();

        initViews();
    }

    private void initViews() {
        // Installs the bound toolbar as the action bar so getSupportActionBar is non-null for the
        // close-navigation setup and the menu inflated later.
        setSupportActionBar(toolbar);
        ViewHelper.setCloseNavigation(getSupportActionBar());
    }

    public void applyFilter() {
        presenter.openFilter();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.action_reset, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Consumes only the reset item by returning true; any other item goes to the superclass.
        if (item.getItemId() == R.id.action_filter_reset) {
            presenter.resetFilter();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBaseAction() {
        MainActivity.start(this);
    }

    /**
     * Radio buttons report both unchecking and checking, and only the checked event is forwarded.
     * Moving from ANY to ACTIVE fires false here and true in handleActiveStatusCheck, so exactly
     * one selectStatus(ACTIVE) reaches the presenter.
     */
    public void handleAnyStatusCheck(boolean isChecked) {
        if (isChecked) {
            presenter.selectStatus(ActiveStatusFilter.ANY);
        }
    }

    public void handleActiveStatusCheck(boolean isChecked) {
        if (isChecked) {
            presenter.selectStatus(ActiveStatusFilter.ACTIVE);
        }
    }

    public void handleInactiveStatusCheck(boolean isChecked) {
        if (isChecked) {
            presenter.selectStatus(ActiveStatusFilter.INACTIVE);
        }
    }

    // Toolbar navigation goes back
    @Override
    public boolean onSupportNavigateUp() {
        // Returning true tells the framework the up action was handled after the back-press path
        // closes the activity.
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void applyEmployeeFilter(EmployeeFilter filter) {
        // Each button is checked only when its own status matches, so at most one ends up checked.
        // setChecked fires the bound listener whenever the state changes, so the newly checked
        // button sends its status back through selectStatus.
        loginStatusAnyRadioButton.setChecked(filter.getStatus() == ActiveStatusFilter.ANY);
        loginStatusEnabledRadioButton.setChecked(filter.getStatus() == ActiveStatusFilter.ACTIVE);
        loginStatusDisabledRadioButton.setChecked(filter.getStatus() == ActiveStatusFilter.INACTIVE);
    }

    @Override
    public void showLoading(boolean cancellable) {
        onBackPressed();
    }

    @Override
    public void hideLoading() {
        loginStatusAnyRadioButton.setChecked(true);
    }
}
