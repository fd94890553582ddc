/*
 * Runs the screen where the user picks a crew and an optimized flag for the routes map, then saves
 * or resets that choice. The view fields are filled by RoutesFilterActivity_ViewBinding during
 * onCreate, so nothing may touch them before ButterKnife.bind. User actions go to
 * RoutesFilterPresenter, and the presenter calls back through RoutesFilterView to fill the crew
 * dropdown, set its text and close the screen. The presenter keeps the filter being edited; this
 * class holds only widgets and the dropdown adapter.
 */
package com.telbevan.presentation.screen.routes.filter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.Switch;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.telbevan.R;
import com.telbevan.data.models.content.RoutesFilter;
import com.telbevan.presentation.general.dialog.LoadingDialogFragment;
import com.telbevan.presentation.ui.ViewHelper;
import com.telbevan.presentation.util.NetworkErrors;
import com.telbevan.presentation.views.MessageView;
import com.telbevan.presentation.views.RoutesFilterView;

import java.util.ArrayList;

public class RoutesFilterActivity extends AppCompatActivity implements
        RoutesFilterView, AdapterView.OnItemClickListener {

    private MessageView progressDialog;
    private RoutesFilterPresenter presenter;
    private ArrayAdapter<String> crewsAdapter;

    /**
     * Package-private so the binding class can assign it; null until ButterKnife.bind runs in
     * onCreate and again after unbind.
     */
    Button applyFilterButton;

    AutoCompleteTextView crews;

    Toolbar toolbar;

    Switch switchOptimized;

    public static void start(Activity context) {
        Intent intent = new Intent(context, RoutesFilterActivity.class);
        context.startActivity(intent);
    }

    private void initViews() {
        setSupportActionBar(toolbar);
        ViewHelper.setCloseNavigation(getSupportActionBar());
    }

    /**
     * Called from the debounced click listener on the apply button; the presenter saves the filter
     * and then calls showLoading, which closes the screen.
     */
    public void applyFilter() {
        presenter.applyFilter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_routes_filter);
        // Must follow setContentView and come before any use of crews, toolbar or the switch,
        // because those fields stay null until the binding fills them.
        ButterKnife.bind(this);
        progressDialog = LoadingDialogFragment.createController(this, getSupportFragmentManager());
        crewsAdapter = ViewHelper.createDropdownAdapter(this);
        crews.setAdapter(crewsAdapter);
        // The adapter is attached first so the crew list that start() loads has a place to land;
        // start() also copies the stored optimized flag into the switch.
        presenter = new RoutesFilterPresenter(this);
        presenter.start();
        crews.setOnItemClickListener(this);
        initViews();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.action_reset, menu);
        return true;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes the presenter's crew name list, where 0 is the all-crews entry and
        // n maps to the crew at n - 1.
        presenter.selectCrew(position);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == R.id.action_filter_reset) {
            presenter.resetFilter();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void showLoading(boolean show) {
        // The flag is ignored and the screen is closed; the presenter calls this right after
        // saving the filter, so leaving the screen is the result of applying it.
        onBackPressed();
    }

    @Override
    public void showMessage(String message) {
        progressDialog.showMessage(message);
    }

    @Override
    public void hideMessage() {
        progressDialog.hideMessage();
    }

    @Override
    public void dismissMessage() { progressDialog.dismissMessage(); }

    @Override
    public void onNetworkError() {
        // The snackbar is anchored to the apply button; its retry reruns presenter.start, which
        // reloads crews and pushes the stored filter again.
        NetworkErrors.showNoInternetSnackbar(findViewById(R.id.button_filter_apply), () -> {
            presenter.start();
        });
    }

    @Override
    public void setFilterOptions(ArrayList<String> crews) {
        // The whole list is replaced on each load, so a second load cannot leave duplicate
        // entries.
        crewsAdapter.clear();
        crewsAdapter.addAll(crews);
        crewsAdapter.notifyDataSetChanged();
    }

    @Override
    public void setFilterText(String crewName) {
        // Passing false sets the text without running the dropdown filter, so the suggestion list
        // does not pop open.
        crews.setText(crewName, false);
    }

    @Override
    public void setFilterEnabled(boolean isEnabled) {
        applyFilterButton.setEnabled(isEnabled);
    }

    @Override
    public void hideLoading() {
        // Called after a reset: shows the first adapter entry, the all-crews label, which requires
        // the list to be loaded, and checks the switch. If the state changes, that also fires the
        // binding's listener, so the presenter's filter is set to optimized too.
        crews.setText(crewsAdapter.getItem(0), false);
        switchOptimized.setChecked(true);
    }

    @Override
    public void applyRoutesFilter(RoutesFilter routesFilter) {
        // setChecked fires the checked-change listener only when the state changes, and the
        // listener writes the same value back into the presenter's filter.
        switchOptimized.setChecked(routesFilter.isOptimized());
    }

    public void handleIsOptimizedCheck(boolean isChecked) {
        // Runs for every change of the switch, whether the user or setChecked caused it.
        presenter.setOptimized(isChecked);
    }
}
