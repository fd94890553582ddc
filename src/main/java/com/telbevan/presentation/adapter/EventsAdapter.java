/*
 * Lists events in a RecyclerView and reports taps, with the event id, to the ClickListener given
 * at construction. The whole row and its move control use the same handler, each tagged with the
 * event, so the listener tells them apart only by the view passed to it.
 */
package com.telbevan.presentation.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telbevan.data.models.content.Event;
import com.telbevan.presentation.list.ClickListener;
import com.telbevan.presentation.widgets.viewHolder.EventsHolder;

import java.util.ArrayList;

public class EventsAdapter extends RecyclerView.Adapter<EventsHolder> {

    private final ArrayList<Event> events = new ArrayList<>();
    private final ClickListener listener;

    public EventsAdapter(ClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull EventsHolder holder, int position) {
        Event event = events.get(position);
        holder.bind(event);

        holder.itemView.setOnClickListener(itemClickListener);
        holder.itemView.setTag(event);

        // Tagged separately because the handler reads the tag of the clicked view itself, not the
        // tag of its row.
        holder.eventMove.setOnClickListener(itemClickListener);
        holder.eventMove.setTag(event);
    }

    private final View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Event event = (Event) view.getTag();
            listener.onItemClick(view, event.getEventId());
        }
    };

    @NonNull
    @Override
    public EventsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return EventsHolder.create(parent.getContext(), parent);
    }

    @Override
    public int getItemCount() {
        return events.size();
    }

    /**
     * Replaces all events and rebinds every visible row.
     */
    public void setEvents(ArrayList<Event> events) {
        this.events.clear();
        this.events.addAll(events);
        notifyDataSetChanged();
    }
}
