/*
 * Lists assets in a RecyclerView and reports a tapped asset's id, converted to a string, to the
 * ClickListener given at construction. Binding stores each asset as its item view's tag, and one
 * shared click handler reads that tag back at tap time.
 */
package com.telbevan.presentation.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telbevan.data.models.content.Asset;
import com.telbevan.presentation.list.ClickListener;
import com.telbevan.presentation.widgets.viewHolder.AssetsHolder;

import java.util.ArrayList;

public class AssetsAdapter extends RecyclerView.Adapter<AssetsHolder> {

    private final ArrayList<Asset> assets = new ArrayList<>();
    private final ClickListener listener;

    public AssetsAdapter(ClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull AssetsHolder holder, int position) {
        Asset asset = assets.get(position);
        holder.bind(asset);

        holder.itemView.setOnClickListener(itemClickListener);
        // Set on every bind because views are recycled, so the tag always names the asset now
        // shown.
        holder.itemView.setTag(asset);
    }

    private final View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Asset asset = (Asset) view.getTag();
            listener.onItemClick(view, asset.getAssetId().toString());
        }
    };

    @NonNull
    @Override
    public AssetsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return AssetsHolder.create(parent.getContext(), parent);
    }

    public void setAssets(ArrayList<Asset> assets) {
        this.assets.clear();
        this.assets.addAll(assets);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return assets.size();
    }


    /**
     * Appends without clearing or removing duplicates: 20 rows plus 10 new ones gives 30, with the
     * new ones at positions 20 to 29.
     */
    public void addAssets(ArrayList<Asset> assets) {
        this.assets.addAll(assets);
        notifyDataSetChanged();
    }
}
