/*
 * Fills EmployeeListFragment's four view fields from the inflated root by id and attaches no
 * listeners. Each lookup throws if its id is missing or the view has another type, so the layout
 * must contain all four. unbind nulls the fields once and throws on a second call. The fragment
 * calls it from onDestroyView so the fields do not keep the old view hierarchy.
 */
package com.telbevan.presentation.screen.employees.list.fragment;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telbevan.R;

public class EmployeeListFragment_ViewBinding implements Unbinder {
    private EmployeeListFragment target;

    public EmployeeListFragment_ViewBinding(EmployeeListFragment target, View source) {
        this.target = target;

        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_employees_list, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_employees_list, "field 'recyclerView'", RecyclerView.class);
        target.textEmptyList = Utils.findRequiredViewAsType(source, R.id.text_empty_list, "field 'textEmptyList'", TextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar_employees_list, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        EmployeeListFragment target = this.target;
        // A second unbind throws, because target was set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.swipeRefreshLayout = null;
        target.recyclerView = null;
        target.textEmptyList = null;
        target.progressBar = null;
    }
}
