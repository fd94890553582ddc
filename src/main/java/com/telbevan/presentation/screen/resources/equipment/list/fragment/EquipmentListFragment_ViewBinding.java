/*
 * Binds EquipmentListFragment's four view fields by id from the inflated layout and throws if any
 * view is missing or of the wrong type; unbind sets the fields back to null, and it may run only
 * once.
 */
package com.telbevan.presentation.screen.resources.equipment.list.fragment;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telbevan.R;

public class EquipmentListFragment_ViewBinding implements Unbinder {
    private EquipmentListFragment target;

    /**
     * Reached through ButterKnife.bind(this, v) in onCreateView; source is the view inflated
     * there.
     */
    public EquipmentListFragment_ViewBinding(EquipmentListFragment target, View source) {
        this.target = target;

        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_equipment_list, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_equipment_list, "field 'recyclerView'", RecyclerView.class);
        target.textEmptyList = Utils.findRequiredViewAsType(source, R.id.text_empty_list, "field 'textEmptyList'", TextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar_equipment_list, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        // Clearing target first makes a second unbind throw instead of running again on fields
        // that are already null.
        EquipmentListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.swipeRefreshLayout = null;
        target.recyclerView = null;
        target.textEmptyList = null;
        target.progressBar = null;
    }
}
