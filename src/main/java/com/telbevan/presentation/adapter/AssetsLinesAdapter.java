/*
 * Lists assets in a RecyclerView, handing each holder the asset, its lines and the display mode
 * fixed at construction; there is no click handling.
 */
package com.telbevan.presentation.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telbevan.data.models.content.Asset;
import com.telbevan.presentation.widgets.viewHolder.AssetsLineHolder;

import java.util.ArrayList;

public class AssetsLinesAdapter extends RecyclerView.Adapter<AssetsLineHolder> {

    private final ArrayList<Asset> assets = new ArrayList<>();
    /**
     * Passed unchanged to every bind; no method here changes it after the constructor.
     */
    private int displayMode;

    public AssetsLinesAdapter(int displayMode) {
        this.displayMode = displayMode;
    }

    @Override
    public void onBindViewHolder(@NonNull AssetsLineHolder holder, int position) {
        Asset asset = assets.get(position);
        holder.bind(asset, asset.getLines(), displayMode);
    }

    @Override
    public int getItemCount() {
        return assets.size();
    }

    @NonNull
    @Override
    public AssetsLineHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return AssetsLineHolder.create(parent.getContext(), parent);
    }

    /**
     * Replaces all rows by clearing and then copying, then calls notifyDataSetChanged so every
     * visible row is rebound.
     */
    public void setAssets(ArrayList<Asset> assets) {
        this.assets.clear();
        this.assets.addAll(assets);
        notifyDataSetChanged();
    }
}
