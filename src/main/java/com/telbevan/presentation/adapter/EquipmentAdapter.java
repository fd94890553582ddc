/*
 * Lists equipment in a RecyclerView and passes a tapped item's equipment id to the ClickListener
 * given at construction. Each bind sets the row's equipment as the item view's tag and attaches
 * one shared handler that reads the tag at tap time, keeping recycled views correct.
 */
package com.telbevan.presentation.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telbevan.data.models.content.Equipment;
import com.telbevan.presentation.list.ClickListener;
import com.telbevan.presentation.widgets.viewHolder.EquipmentHolder;

import java.util.ArrayList;

public class EquipmentAdapter extends RecyclerView.Adapter<EquipmentHolder> {

    private final ArrayList<Equipment> equipment = new ArrayList<>();
    private final ClickListener listener;

    public EquipmentAdapter(ClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull EquipmentHolder holder, int position) {
        Equipment _equipment = equipment.get(position);
        holder.bind(_equipment);

        holder.itemView.setOnClickListener(itemClickListener);
        holder.itemView.setTag(_equipment);
    }

    private final View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Equipment _equipment = (Equipment) view.getTag();
            listener.onItemClick(view, _equipment.getEquipmentId());
        }
    };

    @NonNull
    @Override
    public EquipmentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return EquipmentHolder.create(parent.getContext(), parent);
    }

    /**
     * Replaces every row; the adapter keeps its own list, so later changes to the argument are not
     * seen.
     */
    public void setEquipment(ArrayList<Equipment> equipment) {
        this.equipment.clear();
        this.equipment.addAll(equipment);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return equipment.size();
    }


    /**
     * Appends: with 25 rows shown, adding 25 more makes getItemCount return 50, and all rows are
     * rebound.
     */
    public void addEquipment(ArrayList<Equipment> equipment) {
        this.equipment.addAll(equipment);
        notifyDataSetChanged();
    }
}
