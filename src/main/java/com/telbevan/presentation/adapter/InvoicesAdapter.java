/*
 * Lists invoices in a RecyclerView and reports a tapped invoice's id to the ClickListener given at
 * construction. The item view's tag carries the bound invoice, and one shared handler reads it at
 * tap time; rows are replaced with setInvoices or extended with addInvoices.
 */
package com.telbevan.presentation.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telbevan.data.models.content.Invoice;
import com.telbevan.presentation.list.ClickListener;
import com.telbevan.presentation.widgets.viewHolder.InvoicesHolder;

import java.util.ArrayList;

public class InvoicesAdapter extends RecyclerView.Adapter<InvoicesHolder> {

    private final ArrayList<Invoice> invoices = new ArrayList<>();
    private final ClickListener listener;

    public InvoicesAdapter(ClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull InvoicesHolder holder, int position) {
        Invoice invoice = invoices.get(position);
        holder.bind(invoice);

        holder.itemView.setOnClickListener(itemClickListener);
        holder.itemView.setTag(invoice);
    }

    /**
     * One instance serves every row, so it relies on the tag set in onBindViewHolder rather than
     * on any captured position.
     */
    private final View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Invoice invoice = (Invoice) view.getTag();
            listener.onItemClick(view, invoice.getInvoiceId());
        }
    };

    @NonNull
    @Override
    public InvoicesHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return InvoicesHolder.create(parent.getContext(), parent);
    }

    public void setInvoices(ArrayList<Invoice> invoices) {
        this.invoices.clear();
        this.invoices.addAll(invoices);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return invoices.size();
    }

    /**
     * Appends without clearing: 30 rows plus 15 gives 45, with the new ones at positions 30 to 44.
     */
    public void addInvoices(ArrayList<Invoice> invoices) {
        this.invoices.addAll(invoices);
        notifyDataSetChanged();
    }
}
