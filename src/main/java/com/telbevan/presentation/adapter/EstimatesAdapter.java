/*
 * Lists estimates in a RecyclerView and reports a tapped estimate's id to the ClickListener given
 * at construction. Binding stores the estimate as its item view's tag; a single handler shared by
 * all rows reads that tag at tap time, so the id matches what the recycled view currently shows.
 */
package com.telbevan.presentation.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telbevan.data.models.content.Estimate;
import com.telbevan.presentation.list.ClickListener;
import com.telbevan.presentation.widgets.viewHolder.EstimatesHolder;

import java.util.ArrayList;

public class EstimatesAdapter extends RecyclerView.Adapter<EstimatesHolder> {

    private final ArrayList<Estimate> estimates = new ArrayList<>();
    private final ClickListener listener;

    public EstimatesAdapter(ClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull EstimatesHolder holder, int position) {
        Estimate estimate = estimates.get(position);
        holder.bind(estimate);

        holder.itemView.setOnClickListener(itemClickListener);
        // Must be reset on each bind, because a recycled view still carries the estimate from its
        // earlier row.
        holder.itemView.setTag(estimate);
    }

    private final View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Estimate estimate = (Estimate) view.getTag();
            listener.onItemClick(view, estimate.getEstimateId());
        }
    };

    @NonNull
    @Override
    public EstimatesHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return EstimatesHolder.create(parent.getContext(), parent);
    }

    public void setEstimates(ArrayList<Estimate> estimates) {
        this.estimates.clear();
        this.estimates.addAll(estimates);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return estimates.size();
    }

    /**
     * Appends after the current rows, for example 10 plus 10 gives 20, then notifies a full
     * change; duplicates are not filtered.
     */
    public void addEstimates(ArrayList<Estimate> estimates) {
        this.estimates.addAll(estimates);
        notifyDataSetChanged();
    }
}
