/*
 * Binds the details fragment's sixteen views from the inflated layout: the status image and text,
 * date, number, customer fields, line-item list, totals, terms and notes. unbind clears all of
 * them again.
 */
package com.telbevan.presentation.screen.money.estimates.details.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telbevan.R;

/**
 * The fragment's view fields are package-private so this class can assign them. The fragment keeps
 * the Unbinder from ButterKnife.bind and calls unbind from onDestroyView().
 */
public class EstimateDetailsFragment_ViewBinding implements Unbinder {
    private EstimateDetailsFragment target;

    /**
     * Runs during ButterKnife.bind(this, view) in onCreateView, after inflation, so every id below
     * must exist in fragment_estimate_details.
     */
    public EstimateDetailsFragment_ViewBinding(EstimateDetailsFragment target, View view) {
        this.target = target;

        // Each lookup throws IllegalStateException if the id is missing or the view is not of the
        // given class. The quoted field name goes into that message.
        target.estimateStatusImage = Utils.findRequiredViewAsType(view, R.id.image_money_details_status, "field 'estimateStatusImage'", ImageView.class);
        target.estimateStatus = Utils.findRequiredViewAsType(view, R.id.text_money_details_status, "field 'estimateStatus'", TextView.class);
        target.estimateDate = Utils.findRequiredViewAsType(view, R.id.text_money_details_date, "field 'estimateDate'", TextView.class);
        target.estimateNumber = Utils.findRequiredViewAsType(view, R.id.text_money_details_number, "field 'estimateNumber'", TextView.class);
        target.customerId = Utils.findRequiredViewAsType(view, R.id.text_money_details_customer_number, "field 'customerId'", TextView.class);
        target.customerName = Utils.findRequiredViewAsType(view, R.id.text_money_details_customer_name, "field 'customerName'", TextView.class);
        target.customerAddress = Utils.findRequiredViewAsType(view, R.id.text_money_details_customer_address, "field 'customerAddress'", TextView.class);
        target.customerCredit = Utils.findRequiredViewAsType(view, R.id.text_money_details_customer_credit, "field 'customerCredit'", TextView.class);
        target.customerPending = Utils.findRequiredViewAsType(view, R.id.text_money_details_customer_pending, "field 'customerPending'", TextView.class);
        // The RecyclerView bound here is the one setupRecyclerView configures right after binding.
        target.recyclerView = Utils.findRequiredViewAsType(view, R.id.recycler_view_money_details_lines, "field 'recyclerView'", RecyclerView.class);
        // These four totals are the views that onEstimateChange writes.
        target.subtotalValue = Utils.findRequiredViewAsType(view, R.id.text_money_details_subtotal, "field 'subtotalValue'", TextView.class);
        target.taxesValue = Utils.findRequiredViewAsType(view, R.id.text_money_details_taxes, "field 'taxesValue'", TextView.class);
        target.discountValue = Utils.findRequiredViewAsType(view, R.id.text_money_details_discount, "field 'discountValue'", TextView.class);
        target.amountDueValue = Utils.findRequiredViewAsType(view, R.id.text_money_details_total_due, "field 'amountDueValue'", TextView.class);
        // Terms and notes are the targets of showEstimateError. The notes view uses an id without
        // the money_details prefix.
        target.terms = Utils.findRequiredViewAsType(view, R.id.text_money_details_terms, "field 'terms'", TextView.class);
        target.notes = Utils.findRequiredViewAsType(view, R.id.text_details_notes, "field 'notes'", TextView.class);
    }

    @Override
    public void unbind() {
        EstimateDetailsFragment target = this.target;
        // A second call, such as a repeated unbind without a new bind in between, fails here
        // because target was already cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields, so the guard above holds for any later call.
        this.target = null;
        target.estimateStatusImage = null;
        target.estimateStatus = null;
        target.estimateDate = null;
        target.estimateNumber = null;
        target.customerId = null;
        target.customerName = null;
        target.customerAddress = null;
        target.customerCredit = null;
        target.customerPending = null;
        target.recyclerView = null;
        target.subtotalValue = null;
        target.taxesValue = null;
        target.discountValue = null;
        target.amountDueValue = null;
        target.terms = null;
        target.notes = null;
    }
}
