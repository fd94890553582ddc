/*
 * Lists services in a RecyclerView and reports a tapped service's item id, as a string, to the
 * ClickListener given at construction. Rows grow through addServices and are emptied through
 * clearServices; there is no single replace call, so a refresh is a clear followed by an add.
 */
package com.telbevan.presentation.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telbevan.data.models.content.Service;
import com.telbevan.presentation.list.ClickListener;
import com.telbevan.presentation.widgets.viewHolder.ServicesHolder;

import java.util.ArrayList;

public class ServicesAdapter extends RecyclerView.Adapter<ServicesHolder> {

    private final ArrayList<Service> services = new ArrayList<>();
    private final ClickListener listener;

    public ServicesAdapter(ClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ServicesHolder holder, int position) {
        Service service = services.get(position);
        holder.bind(service);

        holder.itemView.setOnClickListener(itemClickListener);
        holder.itemView.setTag(service);
    }

    /**
     * Shared by all rows; it reads the service from the tapped view's tag, which is set during
     * binding.
     */
    private final View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Service service = (Service) view.getTag();
            listener.onItemClick(view, service.getItemId().toString());
        }
    };

    @NonNull
    @Override
    public ServicesHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return ServicesHolder.create(parent.getContext(), parent);
    }

    @Override
    public int getItemCount() {
        return services.size();
    }

    /**
     * Appends with no duplicate check: 10 rows plus 10 gives 20.
     */
    public void addServices(ArrayList<Service> services) {
        this.services.addAll(services);
        notifyDataSetChanged();
    }

    /**
     * Empties the list and rebinds, leaving zero rows until services are added.
     */
    public void clearServices() {
        services.clear();
        notifyDataSetChanged();
    }
}
