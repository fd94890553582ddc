/*
 * Connects RoutesFilterActivity's package-private fields to views in the inflated layout and wires
 * two listeners: a debounced click on the apply button that calls applyFilter, and a
 * checked-change listener on the switch that passes the new state to handleIsOptimizedCheck. The
 * constructor looks up every view as a required view of the expected type. unbind releases the
 * target and the listeners and may be called once.
 */
package com.telbevan.presentation.screen.routes.filter;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.Switch;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telbevan.R;

public class RoutesFilterActivity_ViewBinding implements Unbinder {
    private RoutesFilterActivity target;

    /**
     * Views kept only so unbind can detach their listeners after the target's fields are cleared.
     */
    private View viewApplyFilter;
    private View viewOptimized;

    public RoutesFilterActivity_ViewBinding(RoutesFilterActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_main, "field 'toolbar'", Toolbar.class);
        // findRequiredView fails with the given description if the id is missing, which makes a
        // layout mismatch show up at bind time rather than later as a null field.
        view = Utils.findRequiredView(source, R.id.button_filter_apply, "field 'applyFilterButton' and method 'applyFilter'");
        target.applyFilterButton = Utils.castView(view, R.id.button_filter_apply, "field 'applyFilterButton'", Button.class);
        viewApplyFilter = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
        // cannot apply the filter twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.applyFilter();
            }
        });
        target.crews = Utils.findRequiredViewAsType(source, R.id.auto_complete_text_dropdown_crew, "field 'crews'", AutoCompleteTextView.class);
        view = Utils.findRequiredView(source, R.id.switch_routes_filter_optimized, "field 'switchOptimized' and method 'handleIsOptimizedCheck'");
        target.switchOptimized = Utils.castView(view, R.id.switch_routes_filter_optimized, "field 'switchOptimized'", Switch.class);
        viewOptimized = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                // The listener receives the new checked state, and the activity forwards it to the
                // presenter unchanged.
                target.handleIsOptimizedCheck(p1);
            }
        });
    }

    @Override
    public void unbind() {
        RoutesFilterActivity target = this.target;
        // A second unbind finds target already null and throws, so each binding can be released
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.applyFilterButton = null;
        target.crews = null;
        target.switchOptimized = null;

        viewApplyFilter.setOnClickListener(null);
        viewApplyFilter = null;
        ((CompoundButton) viewOptimized).setOnCheckedChangeListener(null);
        viewOptimized = null;
    }
}
