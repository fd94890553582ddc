/*
 * Connects EquipmentFilterActivity to its layout. The constructor looks up each required view by
 * id and stores it in the activity's package-private field, then attaches a listener that forwards
 * to the matching activity method. The apply button gets a click listener that calls applyFilter,
 * while the Any radio button and the five status checkboxes get checked-change listeners that call
 * their handle methods with the new state. The binding keeps its own references to those views so
 * unbind can detach the listeners and then null both its own references and the activity's fields;
 * unbind may run only once.
 */
package com.telbevan.presentation.screen.resources.equipment.list.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telbevan.R;

public class EquipmentFilterActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; unbind sets it to null, and that null is how a second unbind is
     * detected.
     */
    private EquipmentFilterActivity target;

    /**
     * Kept apart from the activity fields so unbind can still remove the listeners after it has
     * cleared those fields.
     */
    private View applyFilterView;
    private View statusAnyView;
    private View statusInServiceView;
    private View statusOutOfServiceView;
    private View statusNeedsRepairView;
    private View statusBeingRepairedView;
    private View statusSoldView;

    /**
     * Runs the lookups in a fixed order. findRequiredView throws when an id is absent from source,
     * and castView throws when the view is not of the expected type; the quoted description names
     * the field and the method in the error message.
     */
    public EquipmentFilterActivity_ViewBinding(final EquipmentFilterActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_main, "field 'toolbar'", Toolbar.class);
        View view;
        // A single lookup serves both the field and the click method, which is why the description
        // names both.
        view = Utils.findRequiredView(source, R.id.button_filter_apply, "field 'applyFilterButton' and method 'applyFilter'");
        target.applyFilterButton = Utils.castView(view, R.id.button_filter_apply, "field 'applyFilterButton'", Button.class);
        applyFilterView = view;
        // DebouncingOnClickListener drops a click that arrives right after one it has just
        // handled, so a double tap does not call applyFilter twice.
        applyFilterView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.applyFilter();
            }
        });
        // The radio button and the checkboxes are treated as CompoundButton to attach an
        // OnCheckedChangeListener. That listener fires on user taps and on any setChecked call
        // that changes state, and it passes the new checked value on.
        view = Utils.findRequiredView(source, R.id.radio_button_equipment_filter_status_any, "field 'statusAnyRadioButton' and method 'handleAnyStatusCheck'");
        target.statusAnyRadioButton = Utils.castView(view, R.id.radio_button_equipment_filter_status_any, "field 'statusAnyRadioButton'", RadioButton.class);
        statusAnyView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton view, boolean checked) {
                target.handleAnyStatusCheck(checked);
            }
        });
        // Same pattern for each checkbox: each one forwards to its own handle method, which maps
        // it to a single EquipmentStatus in the activity.
        view = Utils.findRequiredView(source, R.id.check_box_equipment_filter_status_in_service, "field 'statusInServiceCheckBox' and method 'handleInServiceStatusCheck'");
        target.statusInServiceCheckBox = Utils.castView(view, R.id.check_box_equipment_filter_status_in_service, "field 'statusInServiceCheckBox'", CheckBox.class);
        statusInServiceView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton view, boolean checked) {
                target.handleInServiceStatusCheck(checked);
            }
        });
        view = Utils.findRequiredView(source, R.id.check_box_equipment_filter_status_out_of_service, "field 'statusOutOfServiceCheckBox' and method 'handleOutOfServiceStatusCheck'");
        target.statusOutOfServiceCheckBox = Utils.castView(view, R.id.check_box_equipment_filter_status_out_of_service, "field 'statusOutOfServiceCheckBox'", CheckBox.class);
        statusOutOfServiceView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton view, boolean checked) {
                target.handleOutOfServiceStatusCheck(checked);
            }
        });
        view = Utils.findRequiredView(source, R.id.check_box_equipment_filter_status_needs_repair, "field 'statusNeedsRepairCheckBox' and method 'handleNeedsRepairStatusCheck'");
        target.statusNeedsRepairCheckBox = Utils.castView(view, R.id.check_box_equipment_filter_status_needs_repair, "field 'statusNeedsRepairCheckBox'", CheckBox.class);
        statusNeedsRepairView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton view, boolean checked) {
                target.handleNeedsRepairStatusCheck(checked);
            }
        });
        view = Utils.findRequiredView(source, R.id.check_box_equipment_filter_status_being_repaired, "field 'statusBeingRepairedCheckBox' and method 'handleBeingRepairedStatusCheck'");
        target.statusBeingRepairedCheckBox = Utils.castView(view, R.id.check_box_equipment_filter_status_being_repaired, "field 'statusBeingRepairedCheckBox'", CheckBox.class);
        statusBeingRepairedView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton view, boolean checked) {
                target.handleBeingRepairedStatusCheck(checked);
            }
        });
        view = Utils.findRequiredView(source, R.id.check_box_equipment_filter_status_sold, "field 'statusSoldCheckBox' and method 'handleSoldStatusCheck'");
        target.statusSoldCheckBox = Utils.castView(view, R.id.check_box_equipment_filter_status_sold, "field 'statusSoldCheckBox'", CheckBox.class);
        statusSoldView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton view, boolean checked) {
                target.handleSoldStatusCheck(checked);
            }
        });
    }

    @Override
    public void unbind() {
        EquipmentFilterActivity target = this.target;
        // Copying target into a local and clearing the field first makes a second call fail here
        // instead of touching views that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these lines the activity's view fields are null, so view callbacks such as
        // applyEquipmentFilter or setStatusChecks must not arrive after unbind or they throw
        // NullPointerException.
        target.toolbar = null;
        target.applyFilterButton = null;
        target.statusAnyRadioButton = null;
        target.statusInServiceCheckBox = null;
        target.statusOutOfServiceCheckBox = null;
        target.statusNeedsRepairCheckBox = null;
        target.statusBeingRepairedCheckBox = null;
        target.statusSoldCheckBox = null;

        // Each listener is removed before its reference is dropped, so the views no longer hold
        // anonymous listeners that point back at the activity.
        applyFilterView.setOnClickListener(null);
        applyFilterView = null;
        ((CompoundButton) statusAnyView).setOnCheckedChangeListener(null);
        statusAnyView = null;
        ((CompoundButton) statusInServiceView).setOnCheckedChangeListener(null);
        statusInServiceView = null;
        ((CompoundButton) statusOutOfServiceView).setOnCheckedChangeListener(null);
        statusOutOfServiceView = null;
        ((CompoundButton) statusNeedsRepairView).setOnCheckedChangeListener(null);
        statusNeedsRepairView = null;
        ((CompoundButton) statusBeingRepairedView).setOnCheckedChangeListener(null);
        statusBeingRepairedView = null;
        ((CompoundButton) statusSoldView).setOnCheckedChangeListener(null);
        statusSoldView = null;
    }
}
