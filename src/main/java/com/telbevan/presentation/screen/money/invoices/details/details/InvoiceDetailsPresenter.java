/*
 * Turns an invoice's raw values into display strings and sends them to an InvoiceListView in a
 * fixed order. Each format method computes strings, stores them back on the Invoice through
 * setters, and then calls the view callback that reads those same getters. The setters must
 * therefore run before the callback. The currency is read from AppSettings once, in the
 * constructor, and is passed with every amount callback.
 */
package com.telbevan.presentation.screen.money.invoices.details.details;

import com.telbevan.data.models.content.Invoice;
import com.telbevan.presentation.util.DateUtils;
import com.telbevan.presentation.util.NumberFormats;
import com.telbevan.presentation.util.StringUtils;
import com.telbevan.presentation.views.InvoiceListView;

import app.settings.storage.AppSettings;

public class InvoiceDetailsPresenter {

    /**
     * Read only at construction, so a later change of the "currency" setting does not reach an
     * existing presenter.
     */
    private String currency;
    private Invoice invoice;
    private InvoiceListView view;

    public InvoiceDetailsPresenter(InvoiceListView view, Invoice invoice) {
        this.view = view;
        this.invoice = invoice;
        // The cast assumes the stored setting is a String; any other type raises
        // ClassCastException here.
        this.currency = (String) AppSettings.get("currency");
    }

    /**
     * Leaves invoice unset, while every format method and load read it.
     */
    public InvoiceDetailsPresenter(InvoiceListView view) {
        this.view = view;
        this.currency = (String) AppSettings.get("currency");
    }

    private void formatCustomer() {
        // Address, city, state and zip are joined into one location string for the customer block.
        String location = StringUtils.appendAddress(invoice.getCustomerAddress(),
                invoice.getCustomerCity(), invoice.getCustomerState(), invoice.getCustomerZip());
        String customerCredit = NumberFormats.formatTwoDecimals(invoice.getCustomerCredit());
        String customerPending = NumberFormats.formatTwoDecimals(invoice.getCustomerOutstanding());

        invoice.setCustomerLocation(location);
        invoice.setCustomerFormattedCredit(customerCredit);
        invoice.setCustomerFormattedOutstanding(customerPending);

        // The setters above have already run, so getCustomerLocation and the formatted getters
        // return the new strings.
        view.onInvoiceAction(invoice, currency);
    }

    private void formatDate() {
        String formattedDate = DateUtils.formatDateOnly(invoice.getInvoiceDate());
        invoice.setInvoiceFormattedDate(formattedDate);
        // The header callback reads the formatted date just stored, along with the status, number
        // and customer id.
        view.onInvoiceDelete(invoice);
    }

    private void formatAmounts() {
        String subtotal = NumberFormats.formatTwoDecimals(invoice.getInvoiceSubtotal());
        String tax = NumberFormats.formatTwoDecimals(invoice.getInvoiceTax());
        String discount = NumberFormats.formatTwoDecimals(invoice.getInvoiceDiscountPrice());
        String paid = NumberFormats.formatTwoDecimals(invoice.getInvoicePaidAmount());
        String total = NumberFormats.formatTwoDecimals(invoice.getInvoiceTotal());

        invoice.setInvoiceFormattedSubtotal(subtotal);
        invoice.setInvoiceFormattedTax(tax);
        invoice.setInvoiceFormattedDiscountPrice(discount);
        invoice.setInvoiceFormattedPaidAmount(paid);
        invoice.setInvoiceFormattedTotal(total);

        view.onInvoiceChange(invoice, currency);
    }

    /**
     * Order of updates: header, asset lines, customer block, totals, terms and notes. Each step
     * sets its own formatted fields before notifying the view.
     */
    public void load() {
        formatDate();
        view.showInvoiceAssets(invoice.getAssets());
        formatCustomer();
        formatAmounts();
        // Terms and notes are passed raw; the view applies the empty-value default.
        view.showInvoiceError(invoice.getInvoiceTerms(), invoice.getInvoiceNotes());
    }
}
