/*
 * Assigns PlanOutgrownActivity's toolbar and fragment container from its layout by ID, failing if
 * either is missing, and nulls both fields again in unbind.
 */
package com.telbevan.presentation.general.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telbevan.R;

public class PlanOutgrownActivity_ViewBinding implements Unbinder {
    private PlanOutgrownActivity target;

    public PlanOutgrownActivity_ViewBinding(PlanOutgrownActivity target, View source) {
        this.target = target;

        // This container ID is the same one that PlanOutgrownActivity passes to FragmentNavigator.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_main, "field 'toolbar'", Toolbar.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.frame_plan_outgrown_container, "field 'container'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        PlanOutgrownActivity target = this.target;
        // Guarding on target makes a repeated unbind throw instead of running twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.toolbar = null;
        target.container = null;
    }
}
