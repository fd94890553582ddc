/*
 * Finds the group title and nested RecyclerView in a permission group row, stores them in
 * PermissionGroupHolder, and nulls them on unbind. Unbind may run only once, because a second call
 * finds no target and throws IllegalStateException.
 */
package com.telbevan.presentation.widgets.viewHolder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telbevan.R;

public class PermissionGroupHolder_ViewBinding implements Unbinder {
  private PermissionGroupHolder target;

  public PermissionGroupHolder_ViewBinding(PermissionGroupHolder target, View source) {
    this.target = target;

    target.groupName = Utils.findRequiredViewAsType(source, R.id.text_control_list_group, "field 'groupName'", TextView.class);
    // setupList in PermissionGroupHolder sets a layout manager, an adapter and a divider on this
    // view.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_control_list_items, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PermissionGroupHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.groupName = null;
    target.recyclerView = null;
  }
}
