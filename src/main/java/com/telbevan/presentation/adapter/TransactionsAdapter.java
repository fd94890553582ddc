/*
 * Binds transactions from the base class's items list into holders and takes the row count from
 * that list.
 */
package com.telbevan.presentation.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.telbevan.data.models.content.Transaction;
import com.telbevan.presentation.abstractions.BaseRecyclerAdapter;
import com.telbevan.presentation.widgets.viewHolder.TransactionsHolder;

/**
 * Rows live in the base class's items list; clicks report the transaction id through
 * bindItemId.
 */
public class TransactionsAdapter
        extends BaseRecyclerAdapter<TransactionsHolder, Transaction> {

    @Override
    public void onBindViewHolder(TransactionsHolder holder, int position) {
        holder.bind(items.get(position));
        // Repeated on each bind, giving a recycled holder the id of the transaction it now shows.
        bindItemId(holder, items.get(position).getTransactionId());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public TransactionsHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                 int viewType) {
        return TransactionsHolder.create(parent.getContext(), parent);
    }
}
