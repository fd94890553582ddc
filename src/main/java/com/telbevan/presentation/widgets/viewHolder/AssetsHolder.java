/*
 * Shows one asset row in a RecyclerView: its name, its customer, and an active or inactive status
 * badge. create inflates the row layout, and the constructor fills the TextView fields through
 * ButterKnife. bind then maps the asset's integer status code to both the badge text and the badge
 * background.
 */
package com.telbevan.presentation.widgets.viewHolder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.telbevan.R;
import com.telbevan.data.models.content.Asset;

import app.model.enums.AssetStatus;

public class AssetsHolder extends RecyclerView.ViewHolder {
    /**
     * This field holds the item view's Context, not a view. It is used only to resolve string
     * resources.
     */
    private Context rootView;

    TextView assetName;
    TextView assetCustomerName;
    TextView assetStatus;
    public View itemView;

    public AssetsHolder(View itemView) {
        super(itemView);
        this.itemView = itemView;
        rootView = this.itemView.getContext();
        // Binding runs after the context is captured, so the TextView fields are filled before any
        // bind call.
        ButterKnife.bind(this, this.itemView);
    }

    public static AssetsHolder create(Context context, ViewGroup parent) {
        final View item = LayoutInflater.from(context).inflate(R.layout.item_asset, parent, false);
        return new AssetsHolder(item);
    }

    /**
     * The check is binary: only the active value gets the active label, and any other code,
     * including an unknown one, gets the inactive label.
     */
    private String getStatusString(int statusCode) {
        return statusCode == AssetStatus.STATUS_ACTIVE.getValue() ?
            rootView.getString(R.string.text_asset_filter_status_active) :
            rootView.getString(R.string.text_asset_filter_status_inactive);
    }

    /**
     * The same test as the label picks the badge background, so the text and the colour always
     * agree for a given code.
     */
    private void setAssetStatusResources(int statusCode) {
        assetStatus.setBackgroundResource(statusCode == AssetStatus.STATUS_ACTIVE.getValue() ?
            R.drawable.status_positive :
            R.drawable.status_disable);
    }

    /**
     * The status code is read twice, once for the text and once for the background; both helpers
     * use the same active-or-not rule.
     */
    public void bind(Asset asset) {
        assetName.setText(asset.getAssetName());
        assetCustomerName.setText(asset.getCustomerName());
        assetStatus.setText(getStatusString(asset.getAssetStatus()));
        setAssetStatusResources(asset.getAssetStatus());
    }
}
