/*
 * Single callback that receives the customer that was selected.
 */
package com.telbevan.presentation.views;

import com.telbevan.data.models.content.Customer;

public interface CustomerListener {
    void onCustomerSelected(Customer customer);
}
