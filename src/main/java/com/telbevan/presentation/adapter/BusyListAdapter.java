/*
 * Lists busy entries with a checkbox each and reports every toggle, with the checked state and the
 * entry's employee id, to the CheckedListener given at construction. The bound entry is stored as
 * the checkbox's tag, and the change handler reads that tag when it fires rather than using the
 * entry captured at bind time.
 */
package com.telbevan.presentation.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telbevan.data.models.content.BusyList;
import com.telbevan.presentation.list.CheckedListener;
import com.telbevan.presentation.widgets.viewHolder.BusyListHolder;

import java.util.ArrayList;

public class BusyListAdapter extends RecyclerView.Adapter<BusyListHolder> {
    private final ArrayList<BusyList> busyLists = new ArrayList<>();
    private final CheckedListener listener;

    public BusyListAdapter(CheckedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull BusyListHolder holder, int position) {
        BusyList _busyLists = busyLists.get(position);
        holder.bind(_busyLists);

        // A fresh handler is attached on each bind, replacing the one left from the holder's
        // previous row.
        holder.checkBoxBusyEmployee.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            BusyList employees = (BusyList) compoundButton.getTag();
            listener.onItemChecked(compoundButton, isChecked, employees.getEmployeeId());
        });
        holder.checkBoxBusyEmployee.setTag(_busyLists);
    }

    @Override
    public BusyListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return BusyListHolder.create(parent.getContext(), parent);
    }

    @Override
    public int getItemCount() {
        return busyLists.size();
    }

    public void setBusyLists(ArrayList<BusyList> busyLists) {
        this.busyLists.clear();
        this.busyLists.addAll(busyLists);
        notifyDataSetChanged();
    }
}
