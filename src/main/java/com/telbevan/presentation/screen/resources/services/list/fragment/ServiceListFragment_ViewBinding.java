/*
 * Connects ServiceListFragment's four package-private view fields to views in the inflated layout,
 * looked up by id, and sets them back to null when unbind is called.
 */
package com.telbevan.presentation.screen.resources.services.list.fragment;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telbevan.R;

public class ServiceListFragment_ViewBinding implements Unbinder {
  private ServiceListFragment target;

  public ServiceListFragment_ViewBinding(ServiceListFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted text names
    // the field in that error.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_service_list,
        "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_service_list,
        "field 'recyclerView'", RecyclerView.class);
    target.textEmptyList = Utils.findRequiredViewAsType(source, R.id.text_empty_list,
        "field 'textEmptyList'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar_service_list,
        "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ServiceListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind throws instead of running again.
    this.target = null;

    target.swipeRefreshLayout = null;
    target.recyclerView = null;
    target.textEmptyList = null;
    target.progressBar = null;
  }
}
