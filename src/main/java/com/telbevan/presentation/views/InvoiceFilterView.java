/*
 * Applies, enables or disables, and resets an invoice filter, with inherited loading, filter-list,
 * message and base calls.
 */
package com.telbevan.presentation.views;

import com.telbevan.data.models.content.InvoiceFilter;

public interface InvoiceFilterView extends LoadingView, FilterListView, MessageView, BaseView {
    void applyInvoiceFilter(InvoiceFilter filter);

    void setInvoiceFilterEnabled(boolean isEnabled);

    void resetInvoiceFilter();
}
