/*
 * Shows equipment parts as a display-only RecyclerView list, with rows replaced through setParts.
 */
package com.telbevan.presentation.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telbevan.data.models.content.EquipmentPart;
import com.telbevan.presentation.widgets.viewHolder.EquipmentPartsHolder;

import java.util.ArrayList;

public class EquipmentPartsAdapter extends RecyclerView.Adapter<EquipmentPartsHolder> {
    private final ArrayList<EquipmentPart> parts = new ArrayList<>();

    @Override
    public void onBindViewHolder(@NonNull EquipmentPartsHolder holder, int position) {
        EquipmentPart parts = this.parts.get(position);
        holder.bind(parts);

        // Keeps the bound part on the item view, so code holding the view can read which part it
        // shows.
        holder.itemView.setTag(parts);
    }

    @NonNull
    @Override
    public EquipmentPartsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return EquipmentPartsHolder.create(parent.getContext(), parent);
    }

    @Override
    public int getItemCount() {
        return parts.size();
    }

    /**
     * Clears before copying, so the view shows exactly the given parts, in the same order.
     */
    public void setParts(ArrayList<EquipmentPart> equipmentParts) {
        this.parts.clear();
        this.parts.addAll(equipmentParts);
        notifyDataSetChanged();
    }
}
