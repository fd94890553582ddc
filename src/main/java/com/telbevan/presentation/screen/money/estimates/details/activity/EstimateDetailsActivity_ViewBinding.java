/*
 * Looks up the activity's four required views in the given root view and writes them into its
 * package-private fields. unbind nulls those fields and the target reference, and a second unbind
 * throws IllegalStateException.
 */
package com.telbevan.presentation.screen.money.estimates.details.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.telbevan.R;

public class EstimateDetailsActivity_ViewBinding implements Unbinder {
    private EstimateDetailsActivity target;

    public EstimateDetailsActivity_ViewBinding(EstimateDetailsActivity target, View view) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view has the
        // wrong type, and it names the field from the description string.
        target.coordinatorLayout = Utils.findRequiredViewAsType(view, R.id.coordinator_layout_estimate_details, "field 'coordinatorLayout'", CoordinatorLayout.class);

        target.toolbar = Utils.findRequiredViewAsType(view,  R.id.toolbar_estimate_details, "field 'toolbar'", Toolbar.class);
        target.tabLayout = Utils.findRequiredViewAsType(view, R.id.tabs_estimate_details, "field 'tabLayout'", TabLayout.class);
        target.container = Utils.findRequiredViewAsType(view, R.id.frame_estimate_details_container, "field 'container'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        EstimateDetailsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any later unbind hit the guard above.
        this.target = null;
        target.coordinatorLayout = null;
        target.toolbar = null;
        target.tabLayout = null;
        target.container = null;
    }
}
