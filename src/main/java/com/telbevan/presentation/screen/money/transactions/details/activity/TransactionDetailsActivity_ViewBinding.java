/*
 * Fills TransactionDetailsActivity's view fields from a source layout and clears them again. The
 * constructor looks up each view by resource id and assigns it to the field of the same name.
 * unbind sets every one of those fields back to null. This is the binding class that
 * ButterKnife.bind in the activity's onCreate reaches.
 */
package com.telbevan.presentation.screen.money.transactions.details.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telbevan.R;

public class TransactionDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks that the bindings were already cleared.
   */
  private TransactionDetailsActivity target;

  public TransactionDetailsActivity_ViewBinding(TransactionDetailsActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing from the layout or
    // the view has another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_main, "field 'toolbar'", Toolbar.class);
    target.transactionDetailsType = Utils.findRequiredViewAsType(source, R.id.text_transaction_details_type, "field 'transactionDetailsType'", TextView.class);
    target.transactionDetailsDate = Utils.findRequiredViewAsType(source, R.id.text_transaction_details_date, "field 'transactionDetailsDate'", TextView.class);
    target.transactionDetailsInvoiceNumberTitle = Utils.findRequiredViewAsType(source, R.id.title_transaction_details_invoice_number, "field 'transactionDetailsInvoiceNumberTitle'", TextView.class);
    target.transactionDetailsInvoiceNumber = Utils.findRequiredViewAsType(source, R.id.text_transaction_details_invoice_number, "field 'transactionDetailsInvoiceNumber'", TextView.class);
    // Dividers are only shown or hidden, so they are found as plain View with no cast.
    target.transactionDetailsInvoiceNumberDivider = Utils.findRequiredView(source, R.id.divider_transaction_details_invoice_number, "field 'transactionDetailsInvoiceNumberDivider'");
    target.transactionDetailsCustomer = Utils.findRequiredViewAsType(source, R.id.text_transaction_details_customer, "field 'transactionDetailsCustomer'", TextView.class);
    target.transactionDetailsExpenseDescriptionTitle = Utils.findRequiredViewAsType(source, R.id.title_transaction_details_expense_description, "field 'transactionDetailsExpenseDescriptionTitle'", TextView.class);
    target.transactionDetailsExpenseDescription = Utils.findRequiredViewAsType(source, R.id.text_transaction_details_expense_description, "field 'transactionDetailsExpenseDescription'", TextView.class);
    target.transactionDetailsExpenseDescriptionDivider = Utils.findRequiredView(source, R.id.divider_transaction_details_expense_description, "field 'transactionDetailsExpenseDescriptionDivider'");
    target.transactionDetailsAmount = Utils.findRequiredViewAsType(source, R.id.text_transaction_details_amount, "field 'transactionDetailsAmount'", TextView.class);
    target.transactionDetailsPayMethod = Utils.findRequiredViewAsType(source, R.id.text_transaction_details_pay_method, "field 'transactionDetailsPayMethod'", TextView.class);
    target.transactionDetailsNotes = Utils.findRequiredViewAsType(source, R.id.text_details_notes, "field 'transactionDetailsNotes'", TextView.class);
  }

  @Override
  public void unbind() {
    TransactionDetailsActivity target = this.target;
    // A second unbind call throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated call is caught by the check above.
    this.target = null;

    // Nulling the fields lets the activity drop its references to the layout's views.
    target.toolbar = null;
    target.transactionDetailsType = null;
    target.transactionDetailsDate = null;
    target.transactionDetailsInvoiceNumberTitle = null;
    target.transactionDetailsInvoiceNumber = null;
    target.transactionDetailsInvoiceNumberDivider = null;
    target.transactionDetailsCustomer = null;
    target.transactionDetailsExpenseDescriptionTitle = null;
    target.transactionDetailsExpenseDescription = null;
    target.transactionDetailsExpenseDescriptionDivider = null;
    target.transactionDetailsAmount = null;
    target.transactionDetailsPayMethod = null;
    target.transactionDetailsNotes = null;
  }
}
