/*
 * Binds the four view fields of EstimateListFragment to views under a root by resource id and
 * clears them again on unbind, which the fragment calls from onDestroyView.
 */
package com.telbevan.presentation.screen.money.estimates.list.fragment;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telbevan.R;

public class EstimateListFragment_ViewBinding implements Unbinder {
  private EstimateListFragment target;

  public EstimateListFragment_ViewBinding(EstimateListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or the view has another type, so a layout
    // mismatch fails at bind time instead of later.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_estimates_list, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_estimates_list, "field 'recyclerView'", RecyclerView.class);
    target.textEmptyList = Utils.findRequiredViewAsType(source, R.id.text_empty_list, "field 'textEmptyList'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar_estimates_list, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    EstimateListFragment target = this.target;
    // A second unbind finds target already null and throws, so it may be called only once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.recyclerView = null;
    target.textEmptyList = null;
    target.progressBar = null;
  }
}
