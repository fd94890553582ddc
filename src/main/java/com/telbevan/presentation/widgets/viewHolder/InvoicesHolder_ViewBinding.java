/*
 * Connects InvoicesHolder's six view fields to the views of an invoice row and later releases
 * them. Each lookup matches a layout id and a view class, and the unbinder keeps the holder only
 * until unbind clears it.
 */
package com.telbevan.presentation.widgets.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telbevan.R;

public class InvoicesHolder_ViewBinding implements Unbinder {
  private InvoicesHolder target;

  public InvoicesHolder_ViewBinding(InvoicesHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the quoted field when the id is absent
    // or the view has another class, so a layout change shows up when the holder is built rather
    // than in bind.
    target.invoiceStatus = Utils.findRequiredViewAsType(source, R.id.image_invoice_status, "field 'invoiceStatus'", ImageView.class);
    target.invoiceViewed = Utils.findRequiredViewAsType(source, R.id.image_invoice_viewed, "field 'invoiceViewed'", ImageView.class);
    target.recipientName = Utils.findRequiredViewAsType(source, R.id.text_invoice_recipient_name, "field 'recipientName'", TextView.class);
    target.invoiceNumber = Utils.findRequiredViewAsType(source, R.id.text_invoice_number, "field 'invoiceNumber'", TextView.class);
    target.invoiceDate = Utils.findRequiredViewAsType(source, R.id.text_invoice_date, "field 'invoiceDate'", TextView.class);
    target.invoiceAmountCurrency = Utils.findRequiredViewAsType(source, R.id.text_invoice_amount_currency, "field 'invoiceAmountCurrency'", TextView.class);
  }

  @Override
  public void unbind() {
    InvoicesHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.invoiceStatus = null;
    target.invoiceViewed = null;
    target.recipientName = null;
    target.invoiceNumber = null;
    target.invoiceDate = null;
    target.invoiceAmountCurrency = null;
  }
}
