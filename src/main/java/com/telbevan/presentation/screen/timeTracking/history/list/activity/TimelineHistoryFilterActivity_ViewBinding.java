/*
 * Connects TimelineHistoryFilterActivity's fields and handler methods to the views of its layout,
 * in the form ButterKnife generates. The constructor looks up each view under source by id and
 * stores it in the activity's package-private fields. It also attaches listeners that call
 * applyFilter or one of the three status handlers. The views that carry listeners are kept here as
 * well, so unbind can detach them. unbind undoes all of this once, after which the activity's view
 * fields are null.
 */
package com.telbevan.presentation.screen.timeTracking.history.list.activity;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telbevan.R;

public class TimelineHistoryFilterActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; used both to reach the activity and to detect a second unbind.
     */
    private TimelineHistoryFilterActivity target;

    /**
     * Kept only so unbind can remove the listeners set on these views.
     */
    private View viewApplyFilter;
    private View viewStatusAny;
    private View viewStatusWorking;
    private View viewStatusDayOff;

    public TimelineHistoryFilterActivity_ViewBinding(final TimelineHistoryFilterActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup throws IllegalStateException when the id is absent from source, and
        // the quoted description names the field or method in that message. castView does the same
        // for a view of the wrong type.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_main, "field 'toolbar'", Toolbar.class);
        view = Utils.findRequiredView(source, R.id.button_filter_apply, "field 'applyFilterButton' and method 'applyFilter'");
        target.applyFilterButton = Utils.castView(view, R.id.button_filter_apply, "field 'applyFilterButton'", Button.class);
        // One lookup serves as both the field value and the click source.
        viewApplyFilter = view;
        // The debouncing listener ignores a repeat click that arrives before the previous one has
        // been handled, so a quick double tap applies the filter once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.applyFilter();
            }
        });
        target.cardEmployeeFilter = Utils.findRequiredViewAsType(source, R.id.card_employee_filter, "field 'cardEmployeeFilter'", CardView.class);
        target.employee = Utils.findRequiredViewAsType(source, R.id.auto_complete_text_dropdown_employee, "field 'employee'", AutoCompleteTextView.class);
        view = Utils.findRequiredView(source, R.id.radio_button_filter_working_status_any, "field 'statusAny' and method 'handleAnyStatusCheck'");
        target.statusAny = Utils.castView(view, R.id.radio_button_filter_working_status_any, "field 'statusAny'", RadioButton.class);
        viewStatusAny = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.handleAnyStatusCheck(isChecked);
            }
        });
        view = Utils.findRequiredView(source, R.id.radio_button_filter_status_working, "field 'statusWorking' and method 'handleWorkingStatusCheck'");
        target.statusWorking = Utils.castView(view, R.id.radio_button_filter_status_working, "field 'statusWorking'", RadioButton.class);
        viewStatusWorking = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.handleWorkingStatusCheck(isChecked);
            }
        });
        view = Utils.findRequiredView(source, R.id.radio_button_filter_status_day_off, "field 'statusDayOff' and method 'handleDayOffStatusCheck'");
        target.statusDayOff = Utils.castView(view, R.id.radio_button_filter_status_day_off, "field 'statusDayOff'", RadioButton.class);
        viewStatusDayOff = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.handleDayOffStatusCheck(isChecked);
            }
        });
    }

    @Override
    public void unbind() {
        TimelineHistoryFilterActivity target = this.target;
        // A second unbind throws here instead of failing on the null fields below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else, so the guard above trips on any later call.
        this.target = null;

        target.toolbar = null;
        target.applyFilterButton = null;
        target.cardEmployeeFilter = null;
        target.employee = null;
        target.statusAny = null;
        target.statusWorking = null;
        target.statusDayOff = null;

        // Detaching listeners stops view events from calling into an activity whose view fields
        // are now null.
        viewApplyFilter.setOnClickListener(null);
        viewApplyFilter = null;
        ((CompoundButton) viewStatusAny).setOnCheckedChangeListener(null);
        viewStatusAny = null;
        ((CompoundButton) viewStatusWorking).setOnCheckedChangeListener(null);
        viewStatusWorking = null;
        ((CompoundButton) viewStatusDayOff).setOnCheckedChangeListener(null);
        viewStatusDayOff = null;
    }
}
