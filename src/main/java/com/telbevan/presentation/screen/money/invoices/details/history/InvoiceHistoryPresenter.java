/*
 * Chooses between the list and empty states for an invoice's history: entries are handed to the
 * view and the list is revealed, otherwise only the empty state is shown.
 */
package com.telbevan.presentation.screen.money.invoices.details.history;

import com.telbevan.data.models.content.Invoice;
import com.telbevan.presentation.views.HistoryView;

public class InvoiceHistoryPresenter {

    private HistoryView view;

    public InvoiceHistoryPresenter(HistoryView view) {
        this.view = view;
    }

    public void loadHistory(Invoice invoice) {
        // A non-empty history fills the adapter before hideLoading reveals the list; an empty one
        // skips showHistory, so the adapter keeps whatever it held before.
        if (!invoice.getHistory().isEmpty()) {
            view.showHistory(invoice.getHistory());
            view.hideLoading();
        } else {
            view.showLoading();
        }
    }
}
