/*
 * Fills AssetsLineHolder's header container, two TextViews and the inner RecyclerView from the row
 * layout, and nulls them again on unbind.
 */
package com.telbevan.presentation.widgets.viewHolder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telbevan.R;

public class AssetsLineHolder_ViewBinding implements Unbinder {
    private AssetsLineHolder holder;

    /**
     * Every lookup is required: a missing id or a view of the wrong type throws right away while
     * the holder is being constructed.
     */
    public AssetsLineHolder_ViewBinding(AssetsLineHolder holder, View source) {
        this.holder = holder;

        // The header container is bound as a LinearLayout because AssetsLineHolder toggles its
        // visibility as a whole.
        holder.layoutHeaderContainer = Utils.findRequiredViewAsType(source, R.id.linear_layout_container, "field 'layoutHeaderContainer'", LinearLayout.class);
        holder.assetItem = Utils.findRequiredViewAsType(source, R.id.text_money_asset_line_item, "field 'assetItem'", TextView.class);
        holder.assetNameAndLocation = Utils.findRequiredViewAsType(source, R.id.text_money_asset_line_name, "field 'assetNameAndLocation'", TextView.class);
        holder.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_money_asset_line, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        AssetsLineHolder holder = this.holder;
        // A repeat unbind throws, because the holder reference is nulled on the first call.
        if (holder == null) throw new IllegalStateException("Bindings already cleared.");
        this.holder = null;

        holder.layoutHeaderContainer = null;
        holder.assetItem = null;
        holder.assetNameAndLocation = null;
        holder.recyclerView = null;
    }
}
