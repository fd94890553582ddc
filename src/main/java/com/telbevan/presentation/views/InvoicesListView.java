/*
 * Shows or appends invoice pages with inherited message, loading, pull-refresh and base calls; its
 * name differs from InvoiceListView by one letter.
 */
package com.telbevan.presentation.views;

import com.telbevan.data.models.content.Invoice;

import java.util.ArrayList;

public interface InvoicesListView extends MessageView, LoadableView, PullRefreshView, BaseView {
    void showInvoices(ArrayList<Invoice> invoices);
    void appendInvoices(ArrayList<Invoice> otherInvoices);
}
