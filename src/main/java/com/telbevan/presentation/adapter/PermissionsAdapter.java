/*
 * Shows permissions as a display-only RecyclerView list, one holder per permission, filled
 * wholesale through setPermissions.
 */
package com.telbevan.presentation.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telbevan.data.models.content.Permission;
import com.telbevan.presentation.widgets.viewHolder.PermissionHolder;

import java.util.ArrayList;

public class PermissionsAdapter extends RecyclerView.Adapter<PermissionHolder> {

    /**
     * Owned by the adapter; setPermissions copies into it, so the caller's list can change
     * afterwards without affecting what is shown.
     */
    private final ArrayList<Permission> permissions = new ArrayList<>();

    @Override
    public void onBindViewHolder(@NonNull PermissionHolder holder, int position) {
        holder.bind(permissions.get(position));
    }

    @Override
    public int getItemCount() {
        return permissions.size();
    }

    @NonNull
    @Override
    public PermissionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return PermissionHolder.create(parent.getContext(), parent);
    }

    /**
     * An empty argument leaves zero rows.
     */
    public void setPermissions(ArrayList<Permission> permissions) {
        this.permissions.clear();
        this.permissions.addAll(permissions);
        notifyDataSetChanged();
    }
}
