/*
 * Lists customers in a RecyclerView and reports a tapped customer's id, turned into text with
 * String.valueOf, to the ClickListener given at construction. Each bind stores the customer as the
 * item view's tag, and one handler shared by all rows reads it back at tap time. Rows are replaced
 * with setCustomers or extended with addCustomers.
 */
package com.telbevan.presentation.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telbevan.data.models.content.Customer;
import com.telbevan.presentation.list.ClickListener;
import com.telbevan.presentation.widgets.viewHolder.CustomersHolder;

import java.util.ArrayList;

public class CustomersAdapter extends RecyclerView.Adapter<CustomersHolder> {

    private final ArrayList<Customer> customers = new ArrayList<>();
    private final ClickListener listener;

    public CustomersAdapter(ClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull CustomersHolder holder, int position) {
        Customer customer = customers.get(position);
        holder.bind(customer);

        holder.itemView.setOnClickListener(itemClickListener);
        holder.itemView.setTag(customer);
    }

    /**
     * Created once per adapter and reused for every row; it depends on the tag set in
     * onBindViewHolder to know which customer was tapped.
     */
    private final View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Customer customer = (Customer) view.getTag();
            listener.onItemClick(view, String.valueOf(customer.getCustomerId()));
        }
    };

    @NonNull
    @Override
    public CustomersHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return CustomersHolder.create(parent.getContext(), parent);
    }

    public void setCustomers(ArrayList<Customer> customers) {
        this.customers.clear();
        this.customers.addAll(customers);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return customers.size();
    }

    /**
     * Appends without clearing, so 10 rows plus 5 gives 15.
     */
    public void addCustomers(ArrayList<Customer> customers) {
        this.customers.addAll(customers);
        notifyDataSetChanged();
    }
}
