/*
 * Builds and fills one invoice row of a RecyclerView list. create inflates the item_invoice layout
 * and wraps it in a holder. The constructor binds the views through ButterKnife, which fills the
 * fields from InvoicesHolder_ViewBinding. bind then copies one Invoice's status icons, customer,
 * number, date and total into those views each time the row is reused.
 */
package com.telbevan.presentation.widgets.viewHolder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.telbevan.R;
import com.telbevan.data.models.content.Invoice;
import com.telbevan.presentation.util.DateUtils;
import com.telbevan.presentation.util.NumberFormats;

import app.model.enums.InvoiceStatus;
import app.model.enums.ViewStatus;

public class InvoicesHolder extends RecyclerView.ViewHolder {

  ImageView invoiceStatus;
  ImageView invoiceViewed;

  TextView recipientName;
  TextView invoiceNumber;

  TextView invoiceDate;
  TextView invoiceAmountCurrency;

  View rootView;

  public InvoicesHolder(View view) {
    super(view);
    rootView = view;
    ButterKnife.bind(this, rootView);
  }

  public static InvoicesHolder create(Context context, ViewGroup parent) {
    LayoutInflater layoutInflater = LayoutInflater.from(context);
    // Passing false for attachToRoot lets the parent supply layout parameters while leaving the
    // attach to RecyclerView itself.
    View view = layoutInflater.inflate(R.layout.item_invoice, parent, false);
    return new InvoicesHolder(view);
  }

  /**
   * Each call overwrites every bound view, so a recycled row keeps nothing from its last invoice.
   */
  public void bind(Invoice invoice) {
    String invoiceDate = DateUtils.formatDateOnly(invoice.getInvoiceDate());
    String invoiceAmount = NumberFormats.formatTwoDecimals(invoice.getInvoiceTotal());

    invoiceStatus.setImageResource(InvoiceStatus.getListIconResFor(invoice.getInvoiceStatus()));
    invoiceViewed.setImageResource(ViewStatus.getIconResFor(invoice.getInvoiceView()));

    recipientName.setText(invoice.getCustomerCompanyName());
    invoiceNumber.setText(invoice.getInvoiceNumber());

    invoiceAmountCurrency.setText(invoiceAmount);
    this.invoiceDate.setText(invoiceDate);
  }
}
