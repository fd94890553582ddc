/*
 * Connects the fragment's five view fields to their views by id when ButterKnife.bind runs, and
 * sets them back to null on unbind.
 */
package com.telbevan.presentation.screen.money.invoices.list;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.telbevan.R;

public class InvoiceListFragment_ViewBinding implements Unbinder {
  private InvoiceListFragment target;

  public InvoiceListFragment_ViewBinding(InvoiceListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field name if the id is missing from the layout
    // or has another type.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_invoices_list, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_invoices_list, "field 'recyclerView'", RecyclerView.class);
    target.textEmptyList = Utils.findRequiredViewAsType(source, R.id.text_empty_list, "field 'textEmptyList'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar_invoices_list, "field 'progressBar'", ProgressBar.class);
    target.fabCreateInvoice = Utils.findRequiredViewAsType(source, R.id.fab_invoices_new, "field 'fabCreateInvoice'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    // The target is read and cleared first, so a second unbind finds null and throws instead of
    // clearing fields twice.
    InvoiceListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.recyclerView = null;
    target.textEmptyList = null;
    target.progressBar = null;
    target.fabCreateInvoice = null;
  }
}
