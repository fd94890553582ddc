/*
 * Lets the user choose which item types the service list is filtered by, using an Any radio button
 * and one check box per type. Check changes on these widgets, wired in
 * ServiceFilterActivity_ViewBinding, are sent to the presenter. The presenter replies through the
 * ServiceFilterView callbacks, which set the widgets again. Because setChecked fires those same
 * listeners whenever a state changes, callbacks that change widgets also send events back to the
 * presenter. The apply button submits the filter and the reset menu item resets it.
 */
package com.telbevan.presentation.screen.resources.services.list.activity;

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

import app.model.enums.ItemType;
import butterknife.ButterKnife;

import com.telbevan.R;
import com.telbevan.data.models.content.ServiceFilter;
import com.telbevan.presentation.service.search.ServiceFilterPresenter;
import com.telbevan.presentation.screen.content.MainActivity;
import com.telbevan.presentation.ui.ViewHelper;
import com.telbevan.presentation.views.ServiceFilterView;

/**
 * Filter Activity
 * for filtering service list
 * <p>
 * View Implementation #ServiceFilterView
 * using presenter #ServiceFilterPresenter
 * <p>
 * from layout file #R.layout.activity_service_filter
 */
public class ServiceFilterActivity extends AppCompatActivity implements ServiceFilterView {

    /**
     * Package-private so the generated binding can assign these views and attach their listeners.
     */
    Toolbar toolbar;
    Button applyFilterButton;
    RadioButton typeAnyRadioButton;
    CheckBox typeServiceCheckBox;
    CheckBox typeItemCheckBox;
    CheckBox typeLaborCheckBox;
    CheckBox typeOtherCheckBox;

    private ServiceFilterPresenter filterPresenter;

    /**
     * Sets Any to isChecked and the four type boxes to the opposite. For true, Any is checked and
     * all four boxes are cleared; for false, the reverse. Each widget whose state changes fires
     * its listener, so the presenter receives the matching handle…Check calls.
     */
    private void setAllTypesChecked(boolean isChecked) {
        typeAnyRadioButton.setChecked(isChecked);
        typeServiceCheckBox.setChecked(!isChecked);
        typeItemCheckBox.setChecked(!isChecked);
        typeLaborCheckBox.setChecked(!isChecked);
        typeOtherCheckBox.setChecked(!isChecked);
    }

    /**
     * Starts without extras; the filter state comes from the presenter, not from the intent.
     */
    public static void start(Activity host) {
        Intent intent = new Intent(host, ServiceFilterActivity.class);
        host.startActivity(intent);
    }

    /**
     * Shows a close icon instead of the Up arrow; pressing it still goes through
     * onSupportNavigateUp.
     */
    private void setupToolbar() {
        setSupportActionBar(toolbar);
        ViewHelper.setCloseNavigation(getSupportActionBar());
    }

    /**
     * Called by the apply button's click listener in the binding.
     */
    public void applyFilter() {
        filterPresenter.submitFilter();
    }

    @Override
    public void setServiceFilterEnabled(boolean enabled) {
        setAllTypesChecked(enabled);
    }

    @Override
    public void onBaseAction() {
        MainActivity.start(this);
    }

    /**
     * Leaves the screen in the all-types state: Any checked and every type box cleared.
     */
    @Override
    public void hideLoading() {
        setAllTypesChecked(true);
    }

    /**
     * These handlers run for user taps and also for setChecked calls made inside this class,
     * because the binding's listeners do not tell the two apart.
     */
    public void handleAnyTypeCheck(boolean isChecked) {
        filterPresenter.selectAllTypes(isChecked);
    }

    public void handleItemTypeCheck(boolean isChecked) {
        filterPresenter.setTypeChecked(isChecked, ItemType.ITEM);
    }

    public void handleLaborTypeCheck(boolean isChecked) {
        filterPresenter.setTypeChecked(isChecked, ItemType.LABOR);
    }

    public void handleOtherTypeCheck(boolean isChecked) {
        filterPresenter.setTypeChecked(isChecked, ItemType.OTHER);
    }

    public void handleServiceTypeCheck(boolean isChecked) {
        filterPresenter.setTypeChecked(isChecked, ItemType.SERVICE);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void resetServiceFilter() {
        typeAnyRadioButton.setChecked(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_service_filter);
        // Attaches the listeners before the presenter exists, so a widget change made during bind
        // would call handlers while filterPresenter is still null.
        ButterKnife.bind(this);

        filterPresenter = new ServiceFilterPresenter(this);
        // If the presenter answers straight away through applyServiceFilter, the widget changes
        // reach the handlers, because bind has already attached the listeners.
        filterPresenter.confirmFilter();
        setupToolbar();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the menu that holds action_filter_reset, which is handled below; returning true
        // makes the menu show.
        getMenuInflater().inflate(R.menu.action_reset, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the reset item is handled here; any other item goes to the superclass.
        if (item.getItemId() == R.id.action_filter_reset) {
            filterPresenter.resetFilter();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void applyServiceFilter(ServiceFilter filter) {
        // Any is checked when the filter holds as many type codes as ItemType.getAllValues() has
        // entries. For example, if there are four values, four codes check it and three leave it
        // unchecked. The boxes follow getTypes() each on its own.
        typeAnyRadioButton.setChecked(filter.getTypeCodes().size() == ItemType.getAllValues().size());
        typeServiceCheckBox.setChecked(filter.getTypes().contains(ItemType.SERVICE));
        typeItemCheckBox.setChecked(filter.getTypes().contains(ItemType.ITEM));
        typeLaborCheckBox.setChecked(filter.getTypes().contains(ItemType.LABOR));
        typeOtherCheckBox.setChecked(filter.getTypes().contains(ItemType.OTHER));
    }

    @Override
    public void showLoading(boolean isLoading) {
        // The isLoading flag is not read; any call closes the screen through onBackPressed.
        onBackPressed();
    }

}
