/*
 * Binds the edit activity's views in its constructor. Each required view is found by id, cast and
 * stored in the activity's fields. The date and time fields get debouncing click listeners that
 * call onDatePressed and onTimePressed. The two status radio buttons report check changes to
 * onWorkingStatusChecked and onDayOffStatusChecked. Views that carry listeners are also kept here
 * so unbind can detach them. unbind may run only once: it nulls the activity's fields, removes
 * every listener, and throws IllegalStateException on a second call.
 */
package com.telbevan.presentation.screen.timeTracking.history.details.activity;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.telbevan.R;

public class TimelineHistoryNewEditActivity_ViewBinding implements Unbinder {
    private TimelineHistoryNewEditActivity target;
    /**
     * These four views are kept only so unbind can remove their listeners.
     */
    private View editDateView;
    private View editTimeView;
    private View workingStatusButton;
    private View dayOffStatusButton;

    public TimelineHistoryNewEditActivity_ViewBinding(TimelineHistoryNewEditActivity target,
            View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_main, "field 'toolbar'", Toolbar.class);
        target.spinnerEmployee = Utils.findRequiredViewAsType(source, R.id.spinner_timeline_history_new_employee,
                "field 'spinnerEmployee'", Spinner.class);
        View temp;
        // Found as a plain View and then cast, so one reference serves both the field and the
        // listener.
        temp = Utils.findRequiredView(source, R.id.text_timeline_history_new_date, "field 'editTextDate' and method 'onDatePressed'");
        target.editTextDate = Utils.castView(temp, R.id.text_timeline_history_new_date, "field 'editTextDate'", TextView.class);
        editDateView = temp;
        // Debouncing ignores further clicks until the current one has been handled, so a double
        // tap opens the dialog only once.
        temp.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onDatePressed();
            }
        });
        temp = Utils.findRequiredView(source, R.id.text_timeline_history_new_start_time, "field 'editTextTime' and method 'onTimePressed'");
        target.editTextTime = Utils.castView(temp, R.id.text_timeline_history_new_start_time, "field 'editTextTime'", TextView.class);
        editTimeView = temp;
        temp.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onTimePressed();
            }
        });
        // The quoted field name appears in the error raised if this view is missing or has the
        // wrong type.
        target.radioGroupStatus = Utils.findRequiredViewAsType(source,
                R.id.radio_group_timeline_history_new_working_status,
                "field 'radioGroupStatus'", RadioGroup.class);
        target.pickerHours = Utils.findRequiredViewAsType(source, R.id.number_picker_time_hours, "field 'pickerHours'", NumberPicker.class);
        target.pickerMinutes = Utils.findRequiredViewAsType(source, R.id.number_picker_time_minutes, "field 'pickerMinutes'", NumberPicker.class);
        target.layoutWorkingDetails = Utils.findRequiredViewAsType(source,
                R.id.linear_layout_timeline_history_new_working_details,
                "field 'layoutWorkingDetails'", LinearLayout.class);
        target.dayOffReasonWrapper = Utils.findRequiredViewAsType(source,
                R.id.text_input_layout_timeline_history_new_reason, "field 'dayOffReasonWrapper'",
                TextInputLayout.class);
        target.editTextDayOffReason = Utils.findRequiredViewAsType(source,
                R.id.text_input_edit_timeline_history_new_reason, "field 'editTextDayOffReason'",
                TextInputEditText.class);
        // The radio buttons are not stored in the activity; the binding keeps them only for their
        // listeners.
        temp = Utils.findRequiredView(source, R.id.radio_button_timeline_history_status_working, "method 'onWorkingStatusChecked'");
        workingStatusButton = temp;
        ((CompoundButton) temp).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.onWorkingStatusChecked(p1);
            }
        });
        temp = Utils.findRequiredView(source, R.id.radio_button_timeline_history_status_day_off, "method 'onDayOffStatusChecked'");
        dayOffStatusButton = temp;
        ((CompoundButton) temp).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.onDayOffStatusChecked(p1);
            }
        });
    }

    /**
     * The target is read and cleared first, so a second unbind finds null and throws.
     */
    @Override public void unbind() {
        TimelineHistoryNewEditActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.spinnerEmployee = null;
        target.editTextDate = null;
        target.editTextTime = null;
        target.radioGroupStatus = null;
        target.pickerHours = null;
        target.pickerMinutes = null;
        target.layoutWorkingDetails = null;
        target.dayOffReasonWrapper = null;
        target.editTextDayOffReason = null;

        // Click listeners are detached before the references are dropped, so the views stop
        // pointing back at the activity.
        editDateView.setOnClickListener(null);
        editDateView = null;
        editTimeView.setOnClickListener(null);
        editTimeView = null;
        ((CompoundButton) workingStatusButton).setOnCheckedChangeListener(null);
        workingStatusButton = null;
        ((CompoundButton) dayOffStatusButton).setOnCheckedChangeListener(null);
        dayOffStatusButton = null;
    }
}
