/*
 * ButterKnife view binding for AssetDetailsFragment: the constructor finds each of the fragment's
 * view fields by resource id in the inflated layout and assigns it, and unbind sets every field
 * back to null. ButterKnife.bind in the fragment's onCreateView creates this object and returns it
 * as the Unbinder that the fragment stores, and onDestroyView calls unbind. The binding holds the
 * fragment only until unbind, and a second unbind throws.
 */
package com.telbevan.presentation.screen.assets.details.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telbevan.R;

public class AssetDetailsFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the binding as already released.
     */
    private AssetDetailsFragment target;

    public AssetDetailsFragment_ViewBinding(AssetDetailsFragment target, View source) {
        this.target = target;

        // Each lookup fails with an exception naming the quoted field if the id is missing from
        // the layout or the view is not the requested type, so a layout change shows up at bind
        // time rather than as a later null.
        target.assetCustomerName = Utils
                .findRequiredViewAsType(source, R.id.text_asset_details_details_customer_name, "field 'assetCustomerName'", TextView.class);
        target.assetStatus = Utils
                .findRequiredViewAsType(source, R.id.text_asset_details_details_status, "field 'assetStatus'", TextView.class);
        target.assetReasonTitle = Utils
                .findRequiredViewAsType(source, R.id.title_asset_details_details_reason, "field 'assetReasonTitle'", TextView.class);
        target.assetReason = Utils
                .findRequiredViewAsType(source, R.id.text_asset_details_details_reason, "field 'assetReason'", TextView.class);
        // The divider is kept as a plain View, so only its presence is checked, not its type.
        target.assetReasonDivider = Utils
                .findRequiredView(source, R.id.divider_asset_details_reason, "field 'assetReasonDivider'");
        target.assetCountry = Utils.findRequiredViewAsType(source, R.id.text_asset_details_details_country, "field 'assetCountry'", TextView.class);
        target.assetState = Utils.findRequiredViewAsType(source, R.id.text_asset_details_details_state, "field 'assetState'", TextView.class);
        target.assetStreet = Utils.findRequiredViewAsType(source, R.id.text_asset_details_details_street, "field 'assetStreet'", TextView.class);
        target.assetCity = Utils.findRequiredViewAsType(source, R.id.text_asset_details_details_city, "field 'assetCity'", TextView.class);
        target.assetZip = Utils.findRequiredViewAsType(source, R.id.text_asset_details_details_zip, "field 'assetZip'", TextView.class);
        target.assetAdditionalInfoEmptyText = Utils
                .findRequiredViewAsType(source, R.id.text_empty_list, "field 'assetAdditionalInfoEmptyText'", TextView.class);
        target.additionalInfo = Utils
                .findRequiredViewAsType(source, R.id.recycler_view_details_additional_info, "field 'additionalInfo'", RecyclerView.class);
        target.assetNotes = Utils.findRequiredViewAsType(source, R.id.text_details_notes, "field 'assetNotes'", TextView.class);
    }

    @Override
    public void unbind() {
        AssetDetailsFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target before clearing the fields makes any later unbind call take the exception
        // branch.
        this.target = null;

        target.assetCustomerName = null;
        target.assetStatus = null;
        target.assetReasonTitle = null;
        target.assetReason = null;
        target.assetReasonDivider = null;
        target.assetCountry = null;
        target.assetState = null;
        target.assetStreet = null;
        target.assetCity = null;
        target.assetZip = null;
        target.assetAdditionalInfoEmptyText = null;
        target.additionalInfo = null;
        target.assetNotes = null;
    }
}
