/*
 * Shows custom fields as a display-only RecyclerView list, one holder per field, with rows
 * replaced wholesale through setCustomFields.
 */
package com.telbevan.presentation.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telbevan.data.models.content.CustomField;
import com.telbevan.presentation.widgets.viewHolder.CustomFieldsHolder;

import java.util.ArrayList;

public class CustomFieldsAdapter extends RecyclerView.Adapter<CustomFieldsHolder> {

    /**
     * Owned by the adapter and filled by copying, so edits to the list passed in do not reach the
     * view until setCustomFields runs again.
     */
    private final ArrayList<CustomField> customFields = new ArrayList<>();

    @Override
    public void onBindViewHolder(@NonNull CustomFieldsHolder holder, int position) {
        holder.bind(customFields.get(position));
    }

    @Override
    public int getItemCount() {
        return customFields.size();
    }

    @NonNull
    @Override
    public CustomFieldsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return CustomFieldsHolder.create(parent.getContext(), parent);
    }

    /**
     * Notifies a full data change, rebinding every visible row.
     */
    public void setCustomFields(ArrayList<CustomField> customFields) {
        this.customFields.clear();
        this.customFields.addAll(customFields);
        notifyDataSetChanged();
    }
}
