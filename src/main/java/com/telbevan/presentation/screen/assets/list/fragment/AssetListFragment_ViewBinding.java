/*
 * Binds AssetListFragment's five package-visible view fields to views found by id under the
 * fragment's root view. Utils.findRequiredViewAsType fails with an exception that names the field
 * when a view is missing or has another type. unbind sets the same fields back to null and forgets
 * the target.
 */
package com.telbevan.presentation.screen.assets.list.fragment;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.telbevan.R;

public class AssetListFragment_ViewBinding implements Unbinder {
  private AssetListFragment target;

  public AssetListFragment_ViewBinding(AssetListFragment target, View source) {
    this.target = target;

    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_asset_list, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_assets_list, "field 'recyclerView'", RecyclerView.class);
    target.textEmptyList = Utils.findRequiredViewAsType(source, R.id.text_empty_list, "field 'textEmptyList'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar_assets_list, "field 'progressBar'", ProgressBar.class);
    target.addAsset = Utils.findRequiredViewAsType(source, R.id.fab_asset_add, "field 'addAsset'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    AssetListFragment target = this.target;
    // The target is cleared before the fields, so a second unbind call throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.recyclerView = null;
    target.textEmptyList = null;
    target.progressBar = null;
    target.addAsset = null;
  }
}
