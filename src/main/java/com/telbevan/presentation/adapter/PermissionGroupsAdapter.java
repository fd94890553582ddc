/*
 * Lists permission groups in a RecyclerView, giving each holder the group together with that
 * group's own permissions; rows are display only.
 */
package com.telbevan.presentation.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telbevan.data.models.content.PermissionGroup;
import com.telbevan.presentation.widgets.viewHolder.PermissionGroupHolder;

import java.util.ArrayList;

public class PermissionGroupsAdapter extends RecyclerView.Adapter<PermissionGroupHolder> {

    private final ArrayList<PermissionGroup> permissionGroups = new ArrayList<>();

    @Override
    public void onBindViewHolder(@NonNull PermissionGroupHolder holder, int position) {
        PermissionGroup group = permissionGroups.get(position);
        // The permissions come from the group object, so they change only when new groups are set.
        holder.bind(group, group.getPermissions());
    }

    @Override
    public int getItemCount() {
        return permissionGroups.size();
    }

    @NonNull
    @Override
    public PermissionGroupHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return PermissionGroupHolder.create(parent.getContext(), parent);
    }

    /**
     * Clears, copies the given groups in order, then notifies a full change so every visible row
     * is rebound.
     */
    public void setPermissionGroups(ArrayList<PermissionGroup> permissionGroups) {
        this.permissionGroups.clear();
        this.permissionGroups.addAll(permissionGroups);
        notifyDataSetChanged();
    }
}
