/*
 * Four amount displays, past due, pending, credit and paid, each taking a name and a document
 * string.
 */
package com.telbevan.presentation.views;

public interface FieldChangeView {
    void showPastDueAmount(String name, String document);

    void showPendingAmount(String name, String document);

    void showCreditAmount(String name, String document);

    void showPaidAmount(String name, String document);
}
