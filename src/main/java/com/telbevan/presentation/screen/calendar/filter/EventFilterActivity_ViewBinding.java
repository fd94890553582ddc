/*
 * Binds EventFilterActivity to its layout. The constructor looks up each widget by id, stores it
 * in the activity's package-private fields and attaches listeners. These forward apply-button
 * clicks to applyFilter and every radio or checkbox state change to the matching handle method.
 * Each view that gets a listener is also kept in a field here, so unbind can still detach
 * listeners after it has cleared the activity's fields. A binding supports one unbind; a second
 * call throws, and until unbind the listeners keep forwarding.
 */
package com.telbevan.presentation.screen.calendar.filter;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telbevan.R;

public class EventFilterActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared first in unbind; null marks the binding as already
     * released.
     */
    private EventFilterActivity target;
    /**
     * References to each view that received a listener, kept apart from the activity fields that
     * unbind clears.
     */
    private View applyFilterView;
    private View anyTypeView;
    private View typeTaskView;
    private View typeMaintenanceView;
    private View typePhoneCallView;
    private View typeMeetingView;
    private View anyStatusView;
    private View statusOpenView;
    private View statusCompletedView;
    private View statusInProcessView;
    private View statusNotServicedView;

    /**
     * Every lookup is required. If the layout lacks one of these ids, or holds a widget of another
     * class under one, the constructor throws IllegalStateException, and the message names the
     * field from the description string.
     */
    public EventFilterActivity_ViewBinding(EventFilterActivity target, View view) {
        this.target = target;

        // The toolbar needs only a field and no listener, so it is found and cast in one step and
        // not kept here.
        target.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar_main, "field 'toolbar'", Toolbar.class);
        // Found and cast in two steps because this view also gets a click listener; the
        // description names both the field and the method for the error message.
        View btn = Utils.findRequiredView(view, R.id.button_filter_apply, "field 'applyFilterButton' and method 'applyFilter'");
        target.applyFilterButton = Utils.castView(btn, R.id.button_filter_apply, "field 'applyFilterButton'", Button.class);
        applyFilterView = btn;
        // The debouncing listener ignores further clicks on debounced views until the main thread
        // runs the re-enabling task it posts, so a fast double tap normally applies the filter
        // once.
        btn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.applyFilter();
            }
        });

        // The dropdowns get no listeners here; the activity attaches its item-click and text
        // listeners itself in onCreate.
        target.customer = Utils.findRequiredViewAsType(view, R.id.auto_complete_text_dropdown_customer, "field 'customer'", AutoCompleteTextView.class);
        target.crew = Utils.findRequiredViewAsType(view, R.id.auto_complete_text_dropdown_crew, "field 'crew'", AutoCompleteTextView.class);

        // The field is typed RadioButton, but the listener is set through CompoundButton, which
        // both RadioButton and CheckBox extend.
        View view1 = Utils.findRequiredView(view, R.id.radio_button_event_filter_type_any, "field 'anyTypeRadioButton' and method 'handleAnyTypeCheck'");
        target.anyTypeRadioButton = Utils.castView(view1, R.id.radio_button_event_filter_type_any, "field 'anyTypeRadioButton'", RadioButton.class);
        anyTypeView = view1;
        ((CompoundButton)view1).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            // Fires on every real state change, including setChecked calls from
            // setTypeGroupChecked or applyEventFilter, but not when setChecked leaves the state as
            // it was.
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.handleAnyTypeCheck(isChecked);
            }
        });

        // The four type checkboxes repeat the same find, cast, store and listen steps, each
        // forwarding to its own handler, which passes a fixed EventType to the presenter.
        view1 = Utils.findRequiredView(view, R.id.check_box_event_filter_type_task, "field 'typeTaskCheckBox' and method 'handleTypeTaskCheck'");
        target.typeTaskCheckBox = Utils.castView(view1, R.id.check_box_event_filter_type_task, "field 'typeTaskCheckBox'", CheckBox.class);
        typeTaskView = view1;
        ((CompoundButton)view1).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.handleTypeTaskCheck(isChecked);
            }
        });

        view1 = Utils.findRequiredView(view, R.id.check_box_event_filter_type_maintenance, "field 'typeMaintenanceCheckBox' and method 'handleTypeMaintenanceCheck'");
        target.typeMaintenanceCheckBox = Utils.castView(view1, R.id.check_box_event_filter_type_maintenance, "field 'typeMaintenanceCheckBox'", CheckBox.class);
        typeMaintenanceView = view1;
        ((CompoundButton)view1).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.handleTypeMaintenanceCheck(isChecked);
            }
        });

        view1 = Utils.findRequiredView(view, R.id.check_box_event_filter_type_phone_call, "field 'typePhoneCallCheckBox' and method 'handleTypePhoneCallCheck'");
        target.typePhoneCallCheckBox = Utils.castView(view1, R.id.check_box_event_filter_type_phone_call, "field 'typePhoneCallCheckBox'", CheckBox.class);
        typePhoneCallView = view1;
        ((CompoundButton)view1).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.handleTypePhoneCallCheck(isChecked);
            }
        });

        view1 = Utils.findRequiredView(view, R.id.check_box_event_filter_type_meeting, "field 'typeMeetingCheckBox' and method 'handleTypeMeetingCheck'");
        target.typeMeetingCheckBox = Utils.castView(view1, R.id.check_box_event_filter_type_meeting, "field 'typeMeetingCheckBox'", CheckBox.class);
        typeMeetingView = view1;
        ((CompoundButton)view1).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.handleTypeMeetingCheck(isChecked);
            }
        });

        // The status radio and the four status checkboxes follow the same steps, ending in
        // resetStatusSelection or onStatusChanged with a fixed EventStatus.
        view1 = Utils.findRequiredView(view, R.id.radio_button_event_filter_status_any, "field 'anyStatusRadioButton' and method 'handleAnyStatusCheck'");
        target.anyStatusRadioButton = Utils.castView(view1, R.id.radio_button_event_filter_status_any, "field 'anyStatusRadioButton'", RadioButton.class);
        anyStatusView = view1;
        ((CompoundButton)view1).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.handleAnyStatusCheck(isChecked);
            }
        });

        view1 = Utils.findRequiredView(view, R.id.check_box_event_filter_status_open, "field 'statusOpenCheckBox' and method 'handleStatusOpenCheck'");
        target.statusOpenCheckBox = Utils.castView(view1, R.id.check_box_event_filter_status_open, "field 'statusOpenCheckBox'", CheckBox.class);
        statusOpenView = view1;
        ((CompoundButton)view1).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.handleStatusOpenCheck(isChecked);
            }
        });

        view1 = Utils.findRequiredView(view, R.id.check_box_event_filter_status_completed, "field 'statusCompletedCheckBox' and method 'handleStatusCompletedCheck'");
        target.statusCompletedCheckBox = Utils.castView(view1, R.id.check_box_event_filter_status_completed, "field 'statusCompletedCheckBox'", CheckBox.class);
        statusCompletedView = view1;
        ((CompoundButton)view1).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.handleStatusCompletedCheck(isChecked);
            }
        });

        view1 = Utils.findRequiredView(view, R.id.check_box_event_filter_status_in_process, "field 'statusInProcessCheckBox' and method 'handleStatusInProcessCheck'");
        target.statusInProcessCheckBox = Utils.castView(view1, R.id.check_box_event_filter_status_in_process, "field 'statusInProcessCheckBox'", CheckBox.class);
        statusInProcessView = view1;
        ((CompoundButton)view1).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.handleStatusInProcessCheck(isChecked);
            }
        });

        view1 = Utils.findRequiredView(view, R.id.check_box_event_filter_status_not_serviced, "field 'statusNotServicedCheckBox' and method 'handleStatusNotServicedCheck'");
        target.statusNotServicedCheckBox = Utils.castView(view1, R.id.check_box_event_filter_status_not_serviced, "field 'statusNotServicedCheckBox'", CheckBox.class);
        statusNotServicedView = view1;
        ((CompoundButton)view1).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.handleStatusNotServicedCheck(isChecked);
            }
        });
    }

    /**
     * Releases references and listeners only; the views stay in the layout.
     */
    @Override
    public void unbind() {
        EventFilterActivity activity = target;
        // A second call finds target null and throws instead of clearing the fields again.
        if(activity == null){
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the remaining steps marks the binding released even if a later
        // step fails.
        target = null;
        // From here on, the activity's widget fields are null, so any later handler or view method
        // that reads them throws NullPointerException.
        activity.toolbar = null;
        activity.applyFilterButton = null;
        activity.customer = null;
        activity.crew = null;
        activity.anyTypeRadioButton = null;
        activity.typeTaskCheckBox = null;
        activity.typeMaintenanceCheckBox = null;
        activity.typePhoneCallCheckBox = null;
        activity.typeMeetingCheckBox = null;
        activity.anyStatusRadioButton = null;
        activity.statusOpenCheckBox = null;
        activity.statusCompletedCheckBox = null;
        activity.statusInProcessCheckBox = null;
        activity.statusNotServicedCheckBox = null;

        // Listeners are removed through the references kept here because the activity's own fields
        // are already cleared. Removing them stops later clicks and state changes from reaching
        // applyFilter or the handlers.
        applyFilterView.setOnClickListener(null);
        applyFilterView = null;
        ((CompoundButton) anyTypeView).setOnCheckedChangeListener(null);
        anyTypeView = null;
        ((CompoundButton) typeTaskView).setOnCheckedChangeListener(null);
        typeTaskView = null;
        ((CompoundButton) typeMaintenanceView).setOnCheckedChangeListener(null);
        typeMaintenanceView = null;
        ((CompoundButton) typePhoneCallView).setOnCheckedChangeListener(null);
        typePhoneCallView = null;
        ((CompoundButton) typeMeetingView).setOnCheckedChangeListener(null);
        typeMeetingView = null;
        ((CompoundButton) anyStatusView).setOnCheckedChangeListener(null);
        anyStatusView = null;
        ((CompoundButton) statusOpenView).setOnCheckedChangeListener(null);
        statusOpenView = null;
        ((CompoundButton) statusCompletedView).setOnCheckedChangeListener(null);
        statusCompletedView = null;
        ((CompoundButton) statusInProcessView).setOnCheckedChangeListener(null);
        statusInProcessView = null;
        ((CompoundButton) statusNotServicedView).setOnCheckedChangeListener(null);
        statusNotServicedView = null;
    }
}
