/*
 * Shows services as display-only RecyclerView rows, each bound to its holder with no click
 * handling, filled through setServiceLines.
 */
package com.telbevan.presentation.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telbevan.data.models.content.Service;
import com.telbevan.presentation.widgets.viewHolder.ServiceLinesHolder;

import java.util.ArrayList;

public class ServiceLinesAdapter extends RecyclerView.Adapter<ServiceLinesHolder> {

    private final ArrayList<Service> serviceLines = new ArrayList<>();

    @Override
    public void onBindViewHolder(@NonNull ServiceLinesHolder holder, int position) {
        Service service = serviceLines.get(position);
        holder.bind(service);
    }

    @Override
    public int getItemCount() {
        return serviceLines.size();
    }

    @NonNull
    @Override
    public ServiceLinesHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return ServiceLinesHolder.create(parent.getContext(), parent);
    }

    /**
     * Clears and copies the given services so the rows match the argument exactly, then notifies a
     * full change; an empty list empties the view.
     */
    public void setServiceLines(ArrayList<Service> serviceLines) {
        this.serviceLines.clear();
        this.serviceLines.addAll(serviceLines);
        notifyDataSetChanged();
    }
}
