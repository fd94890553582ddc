/*
 * Shows a list of plain strings in a RecyclerView, one SimpleItemSubtitleHolder row per string,
 * with setItems feeding the adapter's own list that the count, create and bind callbacks read.
 */
package com.telbevan.presentation.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.telbevan.presentation.widgets.viewHolder.SimpleItemSubtitleHolder;

import java.util.ArrayList;

public class StringListAdapter extends RecyclerView.Adapter<SimpleItemSubtitleHolder> {

    private final ArrayList<String> items = new ArrayList<>();

    @Override
    public void onBindViewHolder(SimpleItemSubtitleHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public SimpleItemSubtitleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return SimpleItemSubtitleHolder.create(parent.getContext(), parent);
    }

    public void setItems(ArrayList<String> items) {

        // Clearing first makes this a replacement rather than an append, and addAll copies the
        // elements, so later edits to the caller's list do not reach the rows until setItems runs
        // again.
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }
}
