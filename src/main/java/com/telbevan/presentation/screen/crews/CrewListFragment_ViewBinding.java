/*
 * Connects CrewListFragment's four view fields to views in its inflated layout, and disconnects
 * them again. ButterKnife.bind finds this class by the target's name plus _ViewBinding and runs
 * the constructor; the Unbinder it returns is the one the fragment calls in onDestroyView.
 */
package com.telbevan.presentation.screen.crews;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telbevan.R;

public class CrewListFragment_ViewBinding implements Unbinder {
    private CrewListFragment target;

    public CrewListFragment_ViewBinding(CrewListFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from the layout or the view has another type, so
        // the layout must hold all four views.
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_crews_list, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_crews_list, "field 'recyclerView'", RecyclerView.class);
        target.textEmptyList = Utils.findRequiredViewAsType(source, R.id.text_empty_list, "field 'textEmptyList'", TextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar_crews_list, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        CrewListFragment target = this.target;
        // target is cleared before the fields, so a second unbind throws instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.swipeRefreshLayout = null;
        target.recyclerView = null;
        target.textEmptyList = null;
        target.progressBar = null;
    }
}
