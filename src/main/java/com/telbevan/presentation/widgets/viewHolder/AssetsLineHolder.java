/*
 * Shows an asset together with a nested list of its lines in one RecyclerView row. bind hides the
 * header unless the asset has a real id, and it builds a "name, address" caption. It then installs
 * a fresh layout manager and LinesAdapter on the inner RecyclerView. A divider decoration is added
 * once per holder and skips the gap after the final line.
 */
package com.telbevan.presentation.widgets.viewHolder;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.telbevan.R;
import com.telbevan.data.models.content.Address;
import com.telbevan.data.models.content.Asset;
import com.telbevan.data.models.content.Line;
import com.telbevan.presentation.adapter.LinesAdapter;
import com.telbevan.presentation.util.StringUtils;

import java.util.ArrayList;

public class AssetsLineHolder extends RecyclerView.ViewHolder {
    View rootView;
    /**
     * This is the header block that bind shows or hides according to the asset id check.
     */
    LinearLayout layoutHeaderContainer;
    TextView assetItem;
    TextView assetNameAndLocation;
    RecyclerView recyclerView;

    public AssetsLineHolder(View item) {
        super(item);
        rootView = item;
        ButterKnife.bind(this, rootView);
    }

    public static AssetsLineHolder create(Context context, ViewGroup parent) {
        final View item = LayoutInflater.from(context).inflate(R.layout.item_asset_line, parent, false);
        return new AssetsLineHolder(item);
    }

    private void setHeaderVisibility(boolean show) {
        layoutHeaderContainer.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * which is passed through unchanged to LinesAdapter. Its meaning is decided there, not in this
     * holder.
     */
    public void bind(Asset asset, ArrayList<Line> data, int which) {
        setHeaderVisibility(isIdValid(asset));

        Address address = asset.getAddress();
        // The asset's address object must be non-null, because its parts are read directly and
        // then joined by StringUtils.formatAddress.
        String assetAddress = StringUtils.formatAddress(address.getAddress(), address.getCity(), address.getState(), address.getZip());

        // A separator is added only when an address exists. For example, name "Pump" with address
        // "Main St" gives "Pump, Main St", while an empty address leaves just "Pump" with no
        // trailing comma.
        if (!assetAddress.isEmpty()) assetAddress = ", " + assetAddress;

        assetNameAndLocation.setText(asset.getAssetName() + assetAddress);

        setUpRecyclerViews(data, which);
    }

    /**
     * Each bind replaces the layout manager and adapter, so a recycled holder never shows the
     * previous asset's lines.
     */
    private void setUpRecyclerViews(ArrayList<Line> data, int which) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(rootView.getContext());
        recyclerView.setLayoutManager(layoutManager);

        LinesAdapter adapter = new LinesAdapter(which);
        recyclerView.setAdapter(adapter);

        adapter.setLines(data);

        // Divider between lines, none after the last one; added once per holder
        if (recyclerView.getItemDecorationCount() == 0)
        recyclerView.addItemDecoration(new DividerItemDecoration(rootView.getContext(), DividerItemDecoration.VERTICAL) {
            // A line gets the normal divider offset unless it is the last item. With 3 lines,
            // positions 0 and 1 get a divider and position 2 gets an empty rect.
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);

                // The check reads the adapter's current count at layout time, so it follows
                // changes made by setLines.
                if (position == parent.getAdapter().getItemCount() - 1) {
                    outRect.setEmpty();
                }
                else super.getItemOffsets(outRect, view, parent, state);
            }
        });
    }

    /**
     * The header counts as valid only when the asset id is neither "" nor "0". The id must be
     * non-null, or equals is called on null.
     */
    private boolean isIdValid(Asset asset) {
        return !(asset.getAssetId().equals("") || asset.getAssetId().equals("0"));
    }
}
