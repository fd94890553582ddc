/*
 * Binds the five view fields of AbstractRecyclerFragment to views found by id in its inflated
 * layout, and releases them on unbind. The constructor writes the target's package-private fields
 * directly, which is only possible because this class is in the same package. unbind nulls those
 * fields and the stored target, so a second call fails.
 */
package com.telbevan.presentation.abstractions;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.telbevan.R;

public class AbstractRecyclerFragment_ViewBinding implements Unbinder {
  private AbstractRecyclerFragment target;

  /**
   * Looks up the five view fields by id in source and stores the target for unbind().
   */
  public AbstractRecyclerFragment_ViewBinding(AbstractRecyclerFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, so the layout
    // passed in must contain all five views.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_basic_list, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_basic_list, "field 'recyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar_basic_list, "field 'progressBar'", ProgressBar.class);
    target.emptyList = Utils.findRequiredViewAsType(source, R.id.text_empty_list, "field 'emptyList'", TextView.class);
    target.fabAdd = Utils.findRequiredViewAsType(source, R.id.fab_basic_list_add, "field 'fabAdd'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    AbstractRecyclerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, so callbacks that use them, such as
    // showProgress or showList, fail if they run after onDestroyView.
    target.refreshLayout = null;
    target.recyclerView = null;
    target.progressBar = null;
    target.emptyList = null;
    target.fabAdd = null;
  }
}
