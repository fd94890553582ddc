/*
 * Lists crews in a RecyclerView, handing each holder the crew and its employees; rows are display
 * only, with no click handling.
 */
package com.telbevan.presentation.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telbevan.data.models.content.Crew;
import com.telbevan.presentation.widgets.viewHolder.CrewsHolder;

import java.util.ArrayList;

public class CrewsAdapter extends RecyclerView.Adapter<CrewsHolder> {
    private final ArrayList<Crew> crews = new ArrayList<>();

    @Override
    public void onBindViewHolder(@NonNull CrewsHolder holder, int position) {
        Crew crew = crews.get(position);
        holder.bind(crew, crew.getEmployees());
    }

    @Override
    public int getItemCount() {
        return crews.size();
    }

    @NonNull
    @Override
    public CrewsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return CrewsHolder.create(parent.getContext(), parent);
    }

    /**
     * Appends to the rows already shown and notifies a full refresh; crews already present are not
     * checked for, so repeats appear twice.
     */
    public void addCrews(ArrayList<Crew> crews) {
        this.crews.addAll(crews);
        notifyDataSetChanged();
    }

    /**
     * Clears first, so an empty list leaves the view empty.
     */
    public void setCrews(ArrayList<Crew> crews) {
        this.crews.clear();
        this.crews.addAll(crews);
        notifyDataSetChanged();
    }
}
