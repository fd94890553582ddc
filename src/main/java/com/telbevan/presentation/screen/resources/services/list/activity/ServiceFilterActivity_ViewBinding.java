/*
 * Attaches ServiceFilterActivity's views and event handlers to the layout and detaches them again.
 * The constructor finds each view by id, stores it in the activity's field, and registers a
 * listener that forwards to the matching activity method. A click on the apply button calls
 * applyFilter, and a checked-state change on Any or a type box calls its handle…TypeCheck method
 * with the new state. The views are also kept in this object's own fields, so unbind can remove
 * the listeners after the activity's fields are nulled.
 */
package com.telbevan.presentation.screen.resources.services.list.activity;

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

public class ServiceFilterActivity_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind; a null value marks the bindings as already cleared.
     */
    private ServiceFilterActivity target;

    /**
     * This object's own references to the views that carry listeners. unbind needs them because it
     * nulls the activity's fields before clearing the listeners.
     */
    private View applyFilterView;
    private View typeAnyView;
    private View typeServiceView;
    private View typeItemView;
    private View typeLaborView;
    private View typeOtherView;

    public ServiceFilterActivity_ViewBinding(final ServiceFilterActivity target, View source) {
        this.target = target;

        // Reused for each lookup. findRequiredView returns a plain View and castView then checks
        // it against the field's type; both throw with the quoted description if the id is missing
        // or the type differs.
        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_main, "field 'toolbar'", Toolbar.class);
        view = Utils.findRequiredView(source, R.id.button_filter_apply, "field 'applyFilterButton' and method 'applyFilter'");
        target.applyFilterButton = Utils.castView(view, R.id.button_filter_apply, "field 'applyFilterButton'", Button.class);
        applyFilterView = view;
        // ButterKnife's DebouncingOnClickListener drops repeat clicks that arrive in quick
        // succession, so a fast double tap calls applyFilter only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.applyFilter();
            }
        });
        view = Utils.findRequiredView(source, R.id.radio_button_service_filter_type_any, "field 'typeAnyRadioButton' and method 'handleAnyTypeCheck'");
        target.typeAnyRadioButton = Utils.castView(view, R.id.radio_button_service_filter_type_any, "field 'typeAnyRadioButton'", RadioButton.class);
        // The cast is needed because setOnCheckedChangeListener belongs to CompoundButton, a
        // parent of both RadioButton and CheckBox. The listener fires on taps and on any
        // setChecked call that changes the state.
        typeAnyView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                target.handleAnyTypeCheck(isChecked);
            }
        });
        // Each type box follows the same pattern and passes only the new state; the item type is
        // fixed by which handler gets called.
        view = Utils.findRequiredView(source, R.id.check_box_service_filter_type_service, "field 'typeServiceCheckBox' and method 'handleServiceTypeCheck'");
        target.typeServiceCheckBox = Utils.castView(view, R.id.check_box_service_filter_type_service, "field 'typeServiceCheckBox'", CheckBox.class);
        typeServiceView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                target.handleServiceTypeCheck(isChecked);
            }
        });
        view = Utils.findRequiredView(source, R.id.check_box_service_filter_type_item, "field 'typeItemCheckBox' and method 'handleItemTypeCheck'");
        target.typeItemCheckBox = Utils.castView(view, R.id.check_box_service_filter_type_item, "field 'typeItemCheckBox'", CheckBox.class);
        typeItemView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                target.handleItemTypeCheck(isChecked);
            }
        });
        view = Utils.findRequiredView(source, R.id.check_box_service_filter_type_labor, "field 'typeLaborCheckBox' and method 'handleLaborTypeCheck'");
        target.typeLaborCheckBox = Utils.castView(view, R.id.check_box_service_filter_type_labor, "field 'typeLaborCheckBox'", CheckBox.class);
        typeLaborView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                target.handleLaborTypeCheck(isChecked);
            }
        });
        view = Utils.findRequiredView(source, R.id.check_box_service_filter_type_other, "field 'typeOtherCheckBox' and method 'handleOtherTypeCheck'");
        target.typeOtherCheckBox = Utils.castView(view, R.id.check_box_service_filter_type_other, "field 'typeOtherCheckBox'", CheckBox.class);
        typeOtherView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                target.handleOtherTypeCheck(isChecked);
            }
        });
    }

    @Override
    public void unbind() {
        ServiceFilterActivity target = this.target;
        // A second unbind throws instead of being ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The activity's fields are cleared first; the views are still reachable through this
        // object's own fields below.
        target.toolbar = null;
        target.applyFilterButton = null;
        target.typeAnyRadioButton = null;
        target.typeServiceCheckBox = null;
        target.typeItemCheckBox = null;
        target.typeLaborCheckBox = null;
        target.typeOtherCheckBox = null;

        // The anonymous listeners captured the activity as target, so removing them breaks the
        // views' reference back to the activity. Each view's own field is then nulled as well.
        applyFilterView.setOnClickListener(null);
        applyFilterView = null;
        ((CompoundButton) typeAnyView).setOnCheckedChangeListener(null);
        typeAnyView = null;
        ((CompoundButton) typeServiceView).setOnCheckedChangeListener(null);
        typeServiceView = null;
        ((CompoundButton) typeItemView).setOnCheckedChangeListener(null);
        typeItemView = null;
        ((CompoundButton) typeLaborView).setOnCheckedChangeListener(null);
        typeLaborView = null;
        ((CompoundButton) typeOtherView).setOnCheckedChangeListener(null);
        typeOtherView = null;
    }
}
