/*
 * Shows one permission group as a title above a nested vertical list of its permissions. create
 * inflates item_access_group, the constructor fills the fields through ButterKnife, and bind sets
 * the group name and rebuilds the nested list. Each bind gives the inner RecyclerView a fresh
 * LinearLayoutManager and PermissionsAdapter, so nothing carries over from an earlier group except
 * the divider decoration.
 */
package com.telbevan.presentation.widgets.viewHolder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.telbevan.R;
import com.telbevan.data.models.content.Permission;
import com.telbevan.data.models.content.PermissionGroup;
import com.telbevan.presentation.adapter.PermissionsAdapter;

import java.util.ArrayList;

public class PermissionGroupHolder extends RecyclerView.ViewHolder {

  TextView groupName;
  RecyclerView recyclerView;

  View rootView;

  public PermissionGroupHolder(View view) {
    super(view);
    rootView = view;
    ButterKnife.bind(this, rootView);
  }

  public static PermissionGroupHolder create(Context context, ViewGroup parent) {
    LayoutInflater layoutInflater = LayoutInflater.from(context);
    View view = layoutInflater.inflate(R.layout.item_access_group, parent, false);

    return new PermissionGroupHolder(view);
  }

  /**
   * The permissions list is passed separately from the group and handed on unchanged to the inner
   * adapter.
   */
  public void bind(PermissionGroup permissionGroup, ArrayList<Permission> permissions) {
    groupName.setText(permissionGroup.getPageGroupName());
    setupList(permissions);
  }

  private void setupList(ArrayList<Permission> items) {
    LinearLayoutManager layoutManager = new LinearLayoutManager(rootView.getContext());
    recyclerView.setLayoutManager(layoutManager);

    PermissionsAdapter permissionsAdapter = new PermissionsAdapter();
    recyclerView.setAdapter(permissionsAdapter);
    permissionsAdapter.setPermissions(items);

    // A recycled holder already has its divider
    if (recyclerView.getItemDecorationCount() == 0) {
      recyclerView.addItemDecoration(new DividerItemDecoration(rootView.getContext(), RecyclerView.VERTICAL));
    }
  }
}
