/*
 * Links the fragment's package-private view fields to views in the inflated layout. The
 * constructor looks each one up by id with ButterKnife's Utils helpers, and unbind sets them all
 * back to null. The fragment keeps this object as its Unbinder and calls unbind from
 * onDestroyView, so the fields are non-null only between binding and view destruction.
 */
package com.telbevan.presentation.screen.money.invoices.details.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telbevan.R;

public class InvoiceDetailsFragment_ViewBinding implements Unbinder {
  private InvoiceDetailsFragment target;

  /**
   * findRequiredViewAsType throws if the id is missing from the layout or the view has the wrong
   * type. The quoted field description is used in that error message.
   */
  public InvoiceDetailsFragment_ViewBinding(InvoiceDetailsFragment target, View source) {
    this.target = target;

    target.invoiceStatusImage = Utils.findRequiredViewAsType(source, R.id.image_money_details_status, "field 'invoiceStatusImage'", ImageView.class);
    target.invoiceStatus = Utils.findRequiredViewAsType(source, R.id.text_money_details_status, "field 'invoiceStatus'", TextView.class);
    target.invoiceDate = Utils.findRequiredViewAsType(source, R.id.text_money_details_date, "field 'invoiceDate'", TextView.class);
    target.invoiceNumber = Utils.findRequiredViewAsType(source, R.id.text_money_details_number, "field 'invoiceNumber'", TextView.class);
    target.customerId = Utils.findRequiredViewAsType(source, R.id.text_money_details_customer_number, "field 'customerId'", TextView.class);
    target.customerName = Utils.findRequiredViewAsType(source, R.id.text_money_details_customer_name, "field 'customerName'", TextView.class);
    target.customerAddress = Utils.findRequiredViewAsType(source, R.id.text_money_details_customer_address, "field 'customerAddress'", TextView.class);
    target.customerCredit = Utils.findRequiredViewAsType(source, R.id.text_money_details_customer_credit, "field 'customerCredit'", TextView.class);
    target.customerPending = Utils.findRequiredViewAsType(source, R.id.text_money_details_customer_pending, "field 'customerPending'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_money_details_lines, "field 'recyclerView'", RecyclerView.class);
    target.subtotalValue = Utils.findRequiredViewAsType(source, R.id.text_money_details_subtotal, "field 'subtotalValue'", TextView.class);
    target.discountValue = Utils.findRequiredViewAsType(source, R.id.text_money_details_discount, "field 'discountValue'", TextView.class);
    target.taxesValue = Utils.findRequiredViewAsType(source, R.id.text_money_details_taxes, "field 'taxesValue'", TextView.class);
    target.paidTitle = Utils.findRequiredViewAsType(source, R.id.title_money_details_paid, "field 'paidTitle'", TextView.class);
    target.paidValue = Utils.findRequiredViewAsType(source, R.id.text_money_details_paid, "field 'paidValue'", TextView.class);
    // paidDivider is a plain View, so it needs no type check or cast.
    target.paidDivider = Utils.findRequiredView(source, R.id.divider_money_details_paid, "field 'paidDivider'");
    target.amountDueValue = Utils.findRequiredViewAsType(source, R.id.text_money_details_total_due, "field 'amountDueValue'", TextView.class);
    target.terms = Utils.findRequiredViewAsType(source, R.id.text_money_details_terms, "field 'terms'", TextView.class);
    target.notes = Utils.findRequiredViewAsType(source, R.id.text_details_notes, "field 'notes'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and this.target is cleared before the fields, so a second
    // unbind reaches the null check and throws.
    InvoiceDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field gets the same null, so none of the destroyed views stays referenced from the
    // fragment.
    target.invoiceStatusImage = null;
    target.invoiceStatus = null;
    target.invoiceDate = null;
    target.invoiceNumber = null;
    target.customerId = null;
    target.customerName = null;
    target.customerAddress = null;
    target.customerCredit = null;
    target.customerPending = null;
    target.recyclerView = null;
    target.subtotalValue = null;
    target.discountValue = null;
    target.taxesValue = null;
    target.paidTitle = null;
    target.paidValue = null;
    target.paidDivider = null;
    target.amountDueValue = null;
    target.terms = null;
    target.notes = null;
  }
}
