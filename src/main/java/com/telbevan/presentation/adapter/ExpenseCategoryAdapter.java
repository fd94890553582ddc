/*
 * Shows expense categories from the base class's items list as display-only rows, with the row
 * count taken straight from that list's size.
 */
package com.telbevan.presentation.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.telbevan.data.models.content.ExpenseCategory;
import com.telbevan.presentation.abstractions.BaseRecyclerAdapter;
import com.telbevan.presentation.widgets.viewHolder.ExpenseCategoryHolder;

public class ExpenseCategoryAdapter
        extends BaseRecyclerAdapter<ExpenseCategoryHolder, ExpenseCategory> {

    /**
     * Only binds the category; no click handling is attached to these rows.
     */
    @Override
    public void onBindViewHolder(ExpenseCategoryHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public ExpenseCategoryHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                    int viewType) {
        return ExpenseCategoryHolder.create(parent.getContext(), parent);
    }
}
