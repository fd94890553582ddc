/*
 * Wires the eleven card views of CustomerDashboardFragment to its layout and clears them on
 * unbind. The layout uses generic card ids named default, positive, negative and warning, and this
 * class decides which balance lands where: default holds pending, positive holds paid, negative
 * holds past due and warning holds credit. ButterKnife.bind constructs it and hands it back to the
 * fragment as the Unbinder.
 */
package com.telbevan.presentation.screen.customers.details.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telbevan.R;

public class CustomerDashboardFragment_ViewBinding implements Unbinder {

    private CustomerDashboardFragment target;

    public CustomerDashboardFragment_ViewBinding(CustomerDashboardFragment target, View source) {

        this.target = target;

        // Each lookup throws IllegalStateException naming the field if the id is missing or the
        // view has the wrong type. The fragment therefore fails when binding, not later when a
        // show method runs.
        target.pendingCardTitle = Utils.findRequiredViewAsType(source, R.id.title_entity_details_item_default, "field 'pendingCardTitle'", TextView.class);
        target.pendingAmount = Utils.findRequiredViewAsType(source, R.id.text_entity_details_item_default_number, "field 'pendingAmount'", TextView.class);
        target.paidCardTitle = Utils.findRequiredViewAsType(source, R.id.title_entity_details_item_positive, "field 'paidCardTitle'", TextView.class);
        target.paidAmount = Utils.findRequiredViewAsType(source, R.id.text_entity_details_item_positive_number, "field 'paidAmount'", TextView.class);
        // Icons are looked up as ImageView, so these ids must point to image views in the layout.
        target.paidIcon = Utils.findRequiredViewAsType(source, R.id.image_entity_details_item_positive, "field 'paidIcon'", ImageView.class);
        target.pastDueCardTitle = Utils.findRequiredViewAsType(source, R.id.title_entity_details_item_negative, "field 'pastDueCardTitle'", TextView.class);
        target.pastDueAmount = Utils.findRequiredViewAsType(source, R.id.text_entity_details_item_negative_number, "field 'pastDueAmount'", TextView.class);
        target.pastDueIcon = Utils.findRequiredViewAsType(source, R.id.image_entity_details_item_negative, "field 'pastDueIcon'", ImageView.class);
        target.creditCardTitle = Utils.findRequiredViewAsType(source, R.id.title_entity_details_item_warning, "field 'creditCardTitle'", TextView.class);
        target.creditAmount = Utils.findRequiredViewAsType(source, R.id.text_entity_details_item_warning_number, "field 'creditAmount'", TextView.class);
        target.creditIcon = Utils.findRequiredViewAsType(source, R.id.image_entity_details_item_warning, "field 'creditIcon'", ImageView.class);

    }

    @Override
    public void unbind() {

        CustomerDashboardFragment target = this.target;

        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Clearing target first means a repeated unbind meets the null check and throws instead of
        // running twice.
        this.target = null;

        target.pendingCardTitle = null;
        target.pendingAmount = null;
        target.paidCardTitle = null;
        target.paidAmount = null;
        target.paidIcon = null;
        target.pastDueCardTitle = null;
        target.pastDueAmount = null;
        target.pastDueIcon = null;
        target.creditCardTitle = null;
        target.creditAmount = null;
        target.creditIcon = null;

    }

}
