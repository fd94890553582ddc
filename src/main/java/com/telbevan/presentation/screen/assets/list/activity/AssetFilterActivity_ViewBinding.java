/*
 * Binds the asset filter screen's toolbar, apply button, customer dropdown, status title and three
 * status radio buttons to the activity's fields. It forwards apply clicks and radio check changes
 * to the activity's handlers. The activity's onCreate calls ButterKnife.bind(this) after
 * setContentView, which runs this constructor, so the views exist before the adapter and toolbar
 * setup use them. unbind reverses the fields and listeners once.
 */
package com.telbevan.presentation.screen.assets.list.activity;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telbevan.R;

/**
 * Represents user interface bindings for AssetFilterActivity.
 */
public class AssetFilterActivity_ViewBinding implements Unbinder {
    private AssetFilterActivity target;

    /**
     * Views that received listeners are kept here because unbind nulls the activity's fields
     * before it detaches the listeners.
     */
    private View applyFilterView;
    private View statusAnyView;
    private View statusActiveView;
    private View statusInactiveView;

    public AssetFilterActivity_ViewBinding(AssetFilterActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_main, "field 'toolbar'", Toolbar.class);

        // One local, view, is reused for each lookup that gets a listener; the toolbar, customer
        // field and title have no listener and so no kept view.
        View view = Utils.findRequiredView(source, R.id.button_filter_apply, "field 'applyFilterButton' and method 'applyFilter'");
        target.applyFilterButton = Utils.castView(view, R.id.button_filter_apply, "field 'applyFilterButton'", Button.class);
        applyFilterView = view;
        // Debounced, so a burst of taps on the apply button reaches applyFilter once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.applyFilter();
            }
        });

        target.customer = Utils.findRequiredViewAsType(source, R.id.auto_complete_text_dropdown_customer, "field 'customer'", AutoCompleteTextView.class);
        target.statusTitle = Utils.findRequiredViewAsType(source, R.id.text_status_title, "field 'statusTitle'", TextView.class);

        view = Utils.findRequiredView(source, R.id.radio_button_filter_status_any, "field 'statusAnyRadioButton' and method 'handleAnyStatusCheck'");
        target.statusAnyRadioButton = Utils.castView(view, R.id.radio_button_filter_status_any, "field 'statusAnyRadioButton'", RadioButton.class);
        statusAnyView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
                // onCheckedChanged fires whenever the checked state changes, including
                // programmatic setChecked from applyAssetFilter and hideLoading.
                // handleAnyStatusCheck acts only when z is true, so when another status is picked,
                // the uncheck of this one is ignored.
                target.handleAnyStatusCheck(z);
            }
        });

        view = Utils.findRequiredView(source, R.id.radio_button_filter_status_active, "field 'statusActiveRadioButton' and method 'handleActiveStatusCheck'");
        target.statusActiveRadioButton = Utils.castView(view, R.id.radio_button_filter_status_active, "field 'statusActiveRadioButton'", RadioButton.class);
        statusActiveView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
                // Same pattern: only a true z reaches the presenter, with ACTIVE.
                target.handleActiveStatusCheck(z);
            }
        });

        view = Utils.findRequiredView(source, R.id.radio_button_filter_status_inactive, "field 'statusInactiveRadioButton' and method 'handleInactiveStatusCheck'");
        target.statusInactiveRadioButton = Utils.castView(view, R.id.radio_button_filter_status_inactive, "field 'statusInactiveRadioButton'", RadioButton.class);
        statusInactiveView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
                target.handleInactiveStatusCheck(z);
            }
        });
    }

    /**
     * Removes internal bindings.
     */
    @Override
    public void unbind() {
        AssetFilterActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulled before the fields so a second call throws at the check above.
        this.target = null;

        target.toolbar = null;
        target.applyFilterButton = null;
        target.customer = null;
        target.statusTitle = null;
        target.statusAnyRadioButton = null;
        target.statusActiveRadioButton = null;
        target.statusInactiveRadioButton = null;

        // Listeners are cleared through the kept views, each of which captures the activity. The
        // radio views need the CompoundButton cast because setOnCheckedChangeListener is declared
        // there, not on View.
        applyFilterView.setOnClickListener(null);
        applyFilterView = null;

        ((CompoundButton) statusAnyView).setOnCheckedChangeListener(null);
        statusAnyView = null;

        ((CompoundButton) statusActiveView).setOnCheckedChangeListener(null);
        statusActiveView = null;

        ((CompoundButton) statusInactiveView).setOnCheckedChangeListener(null);
        statusInactiveView = null;
    }
}
