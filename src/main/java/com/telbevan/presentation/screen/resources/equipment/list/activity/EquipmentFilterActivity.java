/*
 * Screen for choosing which equipment statuses to filter by: one Any radio button and five status
 * checkboxes mirror a filter held by EquipmentFilterPresenter. onCreate binds the views before it
 * creates the presenter and calls showFilters, so the fields are already set when the presenter
 * pushes state back through applyEquipmentFilter, resetEquipmentFilter or
 * setEquipmentFilterEnabled. User taps reach the presenter through the handle methods, which the
 * binding class attaches as listeners. Because setChecked fires those same listeners, every
 * programmatic change also flows back to the presenter.
 */
package com.telbevan.presentation.screen.resources.equipment.list.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.telbevan.R;
import com.telbevan.data.models.content.EquipmentFilter;
import com.telbevan.presentation.equipment.list.EquipmentFilterPresenter;
import com.telbevan.presentation.screen.content.MainActivity;
import com.telbevan.presentation.ui.ViewHelper;
import com.telbevan.presentation.views.EquipmentFilterView;

import app.model.enums.EquipmentStatus;

public class EquipmentFilterActivity extends AppCompatActivity implements EquipmentFilterView {
    /**
     * Package-private so EquipmentFilterActivity_ViewBinding can assign them during
     * ButterKnife.bind; they are null before that call and after unbind.
     */
    Toolbar toolbar;
    Button applyFilterButton;
    RadioButton statusAnyRadioButton;
    CheckBox statusInServiceCheckBox;
    CheckBox statusOutOfServiceCheckBox;
    CheckBox statusNeedsRepairCheckBox;
    CheckBox statusBeingRepairedCheckBox;
    CheckBox statusSoldCheckBox;

    private EquipmentFilterPresenter presenter;

    /**
     * Starts the screen with an intent that carries no extras; the filter shown comes from the
     * presenter.
     */
    public static void start(Activity callee) {
        callee.startActivity(new Intent(callee, EquipmentFilterActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_equipment_filter);
        // Must run before the presenter is built, because showFilters can call back into methods
        // that touch the bound views.
        ButterKnife.bind(this);

        presenter = new EquipmentFilterPresenter(this);
        presenter.showFilters();
        setupToolbar();
    }

    private void setupToolbar() {
        setSupportActionBar(toolbar);
        ViewHelper.setCloseNavigation(getSupportActionBar());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.action_reset, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Reset is handled and consumed here; any other item falls through to the default
        // handling.
        if (item.getItemId() == R.id.action_filter_reset) {
            presenter.resetFilter();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The close navigation set in setupToolbar ends up here and behaves like the back button.
        onBackPressed();
        return true;
    }

    public void applyFilter() {
        presenter.applyFilter();
    }

    @Override
    public void applyEquipmentFilter(EquipmentFilter filter) {
        // Any is checked only when the filter holds as many status codes as EquipmentStatus
        // defines. With five defined values, five codes check it and four leave it unchecked.
        statusAnyRadioButton.setChecked(filter.getStatusCodes().size() == EquipmentStatus.getAllValues().size());

        // Each setChecked that changes a box fires its listener, so this sync also sends
        // onStatusToggled to the presenter for every box whose state differs.
        statusInServiceCheckBox.setChecked(filter.getStatuses().contains(EquipmentStatus.IN_SERVICE));
        statusOutOfServiceCheckBox.setChecked(filter.getStatuses().contains(EquipmentStatus.OUT_OF_SERVICE));
        statusNeedsRepairCheckBox.setChecked(filter.getStatuses().contains(EquipmentStatus.NEEDS_REPAIR));
        statusBeingRepairedCheckBox.setChecked(filter.getStatuses().contains(EquipmentStatus.BEING_REPAIRED));
        statusSoldCheckBox.setChecked(filter.getStatuses().contains(EquipmentStatus.SOLD));
    }

    @Override
    public void resetEquipmentFilter() {
        // Only the Any radio button is cleared; the five checkboxes keep whatever state they had.
        statusAnyRadioButton.setChecked(false);
    }

    @Override
    public void setEquipmentFilterEnabled(boolean enabled) {
        setStatusChecks(enabled);
    }

    /**
     * Puts Any and the checkboxes in opposite states: true checks Any and clears all five boxes,
     * and false clears Any and checks all five. Every change fires a listener, so the presenter
     * receives setAllStatuses and onStatusToggled for each control that flips.
     */
    private void setStatusChecks(boolean enabled) {
        statusAnyRadioButton.setChecked(enabled);
        statusInServiceCheckBox.setChecked(!enabled);
        statusOutOfServiceCheckBox.setChecked(!enabled);
        statusNeedsRepairCheckBox.setChecked(!enabled);
        statusBeingRepairedCheckBox.setChecked(!enabled);
        statusSoldCheckBox.setChecked(!enabled);
    }

    @Override
    public void showLoading(boolean visible) {
        onBackPressed();
    }

    @Override
    public void onBaseAction() {
        MainActivity.start(this);
    }

    @Override
    public void hideLoading() {
        setStatusChecks(true);
    }

    /**
     * The handle methods run for user taps and also for setChecked calls, because the binding
     * class wires them to OnCheckedChangeListener.
     */
    public void handleAnyStatusCheck(boolean checked) {
        presenter.setAllStatuses(checked);
    }

    public void handleInServiceStatusCheck(boolean checked) {
        presenter.onStatusToggled(checked, EquipmentStatus.IN_SERVICE);
    }

    public void handleOutOfServiceStatusCheck(boolean checked) {
        presenter.onStatusToggled(checked, EquipmentStatus.OUT_OF_SERVICE);
    }

    public void handleNeedsRepairStatusCheck(boolean checked) {
        presenter.onStatusToggled(checked, EquipmentStatus.NEEDS_REPAIR);
    }

    public void handleBeingRepairedStatusCheck(boolean checked) {
        presenter.onStatusToggled(checked, EquipmentStatus.BEING_REPAIRED);
    }

    public void handleSoldStatusCheck(boolean checked) {
        presenter.onStatusToggled(checked, EquipmentStatus.SOLD);
    }
}
