/*
 * Shows and saves an invoice, and prepareInvoice takes an invoice and returns one; a separate call
 * shows a message.
 */
package com.telbevan.presentation.views;

import com.telbevan.data.models.content.Invoice;

public interface InvoiceEditView extends MessageView, BaseView {
    Invoice prepareInvoice(Invoice invoice);
    void showInvoice(Invoice invoice);
    void saveInvoice(Invoice invoice);
    void showInvoiceMessage(String message);
}
