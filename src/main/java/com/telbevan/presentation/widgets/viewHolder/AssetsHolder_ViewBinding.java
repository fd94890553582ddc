/*
 * Fills AssetsHolder's three TextViews from its row layout and clears them again on unbind. A
 * second unbind throws.
 */
package com.telbevan.presentation.widgets.viewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telbevan.R;

public class AssetsHolder_ViewBinding implements Unbinder {
    private AssetsHolder holder;

    /**
     * Each required lookup throws if the id is missing from the row layout or is not a TextView.
     */
    public AssetsHolder_ViewBinding(AssetsHolder holder, View source) {
        this.holder = holder;

        holder.assetName = Utils.findRequiredViewAsType(source, R.id.text_asset_name, "field 'assetName'", TextView.class);
        holder.assetCustomerName = Utils.findRequiredViewAsType(source, R.id.text_asset_customer_name, "field 'assetCustomerName'", TextView.class);
        holder.assetStatus = Utils.findRequiredViewAsType(source, R.id.text_asset_status, "field 'assetStatus'", TextView.class);
    }

    @Override
    public void unbind() {
        AssetsHolder holder = this.holder;
        // Clearing the holder reference first makes any repeat unbind fail here instead of
        // silently nulling again.
        if (holder == null) throw new IllegalStateException("Bindings already cleared.");
        this.holder = null;

        holder.assetName = null;
        holder.assetCustomerName = null;
        holder.assetStatus = null;
    }
}
