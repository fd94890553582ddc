/*
 * Declares the customer list screen's callbacks: replace or append a page of results, switch
 * between list, empty and loading states, report errors and open a new-customer form. It builds on
 * LoadableView and RefreshableView.
 */
package com.telbevan.presentation.views;

import com.telbevan.data.models.content.Customer;

import java.util.ArrayList;

public interface CustomerListView extends LoadableView, RefreshableView {
    void showCustomers(ArrayList<Customer> resource);
    void appendCustomers(ArrayList<Customer> customers);

    void showEmpty();

    void showList();
    void showEmptyList();
    void refreshList();
    void stopRefreshing();
    void showInitialLoading();
    void hideInitialLoading();
    void showError(String message);
    void showConnectionError();
    void openNewCustomer();
}
