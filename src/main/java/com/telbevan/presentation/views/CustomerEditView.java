/*
 * Receives a customer with a note on save and toggles editing.
 */
package com.telbevan.presentation.views;

import com.telbevan.data.models.content.Customer;

public interface CustomerEditView {
    void onCustomerSave(Customer customer, String note);

    void setCustomerEditEnabled(boolean isEnabled);
}
