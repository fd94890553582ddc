/*
 * Holds a listener and an optional customer, and showCustomer passes that customer to the
 * listener's selection callback; with the one-argument constructor the customer passed is null.
 */
package com.telbevan.presentation.customer.presenter;

import com.telbevan.data.models.content.Customer;
import com.telbevan.presentation.views.CustomerListener;

public class CustomerDeleteAction {

    private CustomerListener view;
    private Customer customer;

    public CustomerDeleteAction(CustomerListener view) {

        this.view = view;
    }

    public CustomerDeleteAction(CustomerListener view, Customer customer) {
        this.view = view;
        this.customer = customer;
    }

    public void showCustomer() {
        view.onCustomerSelected(customer);
    }
}
