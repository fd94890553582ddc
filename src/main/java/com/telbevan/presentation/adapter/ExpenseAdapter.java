/*
 * Binds expenses from the base class's items list and reports a tapped row's expense id to the
 * base class's item click listener, if one is set.
 */
package com.telbevan.presentation.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.telbevan.data.models.content.Expense;
import com.telbevan.presentation.abstractions.BaseRecyclerAdapter;
import com.telbevan.presentation.widgets.viewHolder.ExpenseHolder;

public class ExpenseAdapter
        extends BaseRecyclerAdapter<ExpenseHolder, Expense> {

    @Override
    public void onBindViewHolder(ExpenseHolder holder, int position) {
        holder.bind(items.get(position));

        // A new handler replaces the previous one each time a holder is rebound; taps are ignored
        // while no listener is set.
        holder.itemView.setOnClickListener(view -> {
            if (itemClickListener != null)
                itemClickListener.onItemClick(view,
                        items.get(position).getExpenseId());
        });
    }

    @NonNull
    @Override
    public ExpenseHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                            int viewType) {
        return ExpenseHolder.create(parent.getContext(), parent);
    }
}
