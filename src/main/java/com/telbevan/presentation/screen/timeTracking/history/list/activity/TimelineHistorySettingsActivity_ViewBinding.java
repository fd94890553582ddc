/*
 * Wires TimelineHistorySettingsActivity to its layout in the form ButterKnife generates. The
 * toolbar and radio group are stored in the activity's fields. The three format radio buttons and
 * the apply button are only looked up to attach listeners that call startEndFormatCheck,
 * spentFormatCheck, startSpentFormatCheck and onApply. Those four views are kept here so unbind
 * can detach their listeners. unbind may run only once, and it clears the two activity fields.
 */
package com.telbevan.presentation.screen.timeTracking.history.list.activity;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telbevan.R;

public class TimelineHistorySettingsActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null here means the bindings are gone.
     */
    private TimelineHistorySettingsActivity target;

    /**
     * Not exposed to the activity; kept only so unbind can remove the listeners.
     */
    private View viewStartEnd;
    private View viewSpent;
    private View viewStartSpent;
    private View viewApply;

    public TimelineHistorySettingsActivity_ViewBinding(final TimelineHistorySettingsActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup throws IllegalStateException, naming the quoted field or method, when
        // the id is missing from source.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_main, "field 'toolbar'", Toolbar.class);
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group_time_formatting, "field 'radioGroup'", RadioGroup.class);
        // Only a listener is needed on these buttons, so the view is cast to CompoundButton and
        // not stored in a target field.
        view = Utils.findRequiredView(source, R.id.radio_button_start_end, "method 'startEndFormatCheck'");
        viewStartEnd = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.startEndFormatCheck(isChecked);
            }
        });
        view = Utils.findRequiredView(source, R.id.radio_button_spent, "method 'spentFormatCheck'");
        viewSpent = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.spentFormatCheck(isChecked);
            }
        });
        view = Utils.findRequiredView(source, R.id.radio_button_start_spent, "method 'startSpentFormatCheck'");
        viewStartSpent = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.startSpentFormatCheck(isChecked);
            }
        });
        view = Utils.findRequiredView(source, R.id.button_filter_apply, "method 'onApply'");
        viewApply = view;
        // Debounced, so a rapid repeat tap on apply reaches onApply once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onApply();
            }
        });
    }

    @Override
    public void unbind() {
        TimelineHistorySettingsActivity target = this.target;
        // A second unbind throws here instead of reaching the views that were already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.radioGroup = null;

        ((CompoundButton) viewStartEnd).setOnCheckedChangeListener(null);
        viewStartEnd = null;
        ((CompoundButton) viewSpent).setOnCheckedChangeListener(null);
        viewSpent = null;
        ((CompoundButton) viewStartSpent).setOnCheckedChangeListener(null);
        viewStartSpent = null;
        viewApply.setOnClickListener(null);
        viewApply = null;
    }
}
