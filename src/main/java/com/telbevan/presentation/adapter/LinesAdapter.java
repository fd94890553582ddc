/*
 * Lists lines in a RecyclerView, binding each with the display mode fixed at construction; rows
 * have no click handling.
 */
package com.telbevan.presentation.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telbevan.data.models.content.Line;
import com.telbevan.presentation.widgets.viewHolder.LinesHolder;

import java.util.ArrayList;

public class LinesAdapter extends RecyclerView.Adapter<LinesHolder> {

    private final ArrayList<Line> lines = new ArrayList<>();
    /**
     * Set once in the constructor and passed unchanged to every bind.
     */
    private int displayMode;

    public LinesAdapter(int displayMode) {
        this.displayMode = displayMode;
    }

    @Override
    public void onBindViewHolder(@NonNull LinesHolder holder, int position) {
        Line line = lines.get(position);
        holder.bind(line, displayMode);
    }

    @Override
    public int getItemCount() {
        return lines.size();
    }

    @NonNull
    @Override
    public LinesHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return LinesHolder.create(parent.getContext(), parent);
    }

    /**
     * Replaces the rows by copying into the adapter's own list, then rebinds every visible row.
     */
    public void setLines(ArrayList<Line> lines) {
        this.lines.clear();
        this.lines.addAll(lines);
        notifyDataSetChanged();
    }
}
