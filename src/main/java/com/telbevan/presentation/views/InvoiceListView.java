/*
 * Invoice list callbacks with no parent interfaces: show related assets, act on, change or delete
 * an invoice, and show an error as a message plus a body, matching EstimateListView's shape.
 */
package com.telbevan.presentation.views;

import com.telbevan.data.models.content.Asset;
import com.telbevan.data.models.content.Invoice;

import java.util.ArrayList;

public interface InvoiceListView  {
    void showInvoiceAssets(ArrayList<Asset> assets);
    void onInvoiceAction(Invoice invoice, String name);

    void onInvoiceChange(Invoice invoice, String change);

    void onInvoiceDelete(Invoice invoice);
    void showInvoiceError(String message, String messageBody);
}
