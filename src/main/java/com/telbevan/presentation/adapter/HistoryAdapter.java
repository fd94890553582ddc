/*
 * Shows history entries as a display-only RecyclerView list, one holder per entry, with the whole
 * list replaced through setHistories.
 */
package com.telbevan.presentation.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telbevan.data.models.content.History;
import com.telbevan.presentation.widgets.viewHolder.HistoryHolder;

import java.util.ArrayList;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryHolder> {

    private final ArrayList<History> histories = new ArrayList<>();

    @Override
    public void onBindViewHolder(@NonNull HistoryHolder holder, int position) {
        holder.bind(histories.get(position));
    }

    @Override
    public int getItemCount() {
        return histories.size();
    }

    @NonNull
    @Override
    public HistoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return HistoryHolder.create(parent.getContext(), parent);
    }

    /**
     * Clears and copies the given entries, then calls notifyDataSetChanged so every visible row is
     * rebound; an empty list leaves the view blank.
     */
    public void setHistories(ArrayList<History> histories) {
        this.histories.clear();
        this.histories.addAll(histories);
        notifyDataSetChanged();
    }
}
