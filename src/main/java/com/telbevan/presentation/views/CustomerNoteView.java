/*
 * Shows a note string alongside the customer it belongs to.
 */
package com.telbevan.presentation.views;

import com.telbevan.data.models.content.Customer;

public interface CustomerNoteView {
    void showCustomerNote(Customer master, String note);
}
