/*
 * Binds TimelineHistory entries from the base adapter's items list to TimelineHistoryHolder rows.
 * Each bind fills the holder and then passes the entry's timeline history ID, as a string, to
 * bindItemId, while new holders are inflated with the parent's context.
 */
package com.telbevan.presentation.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.telbevan.data.models.content.TimelineHistory;
import com.telbevan.presentation.abstractions.BaseRecyclerAdapter;
import com.telbevan.presentation.widgets.viewHolder.TimelineHistoryHolder;

public class TimelineHistoryAdapter extends BaseRecyclerAdapter<TimelineHistoryHolder, TimelineHistory> {

    @Override
    public void onBindViewHolder(TimelineHistoryHolder holder, int position) {
        holder.bind(items.get(position));
        bindItemId(holder, items.get(position).getTimelineHistoryId().toString());
    }

    @Override
    public TimelineHistoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return TimelineHistoryHolder.create(LayoutInflater.from(parent.getContext()), parent);
    }

}
