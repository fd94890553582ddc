package com.telbevan.presentation.views;

import com.telbevan.data.models.content.Customer;

import java.util.ArrayList;

/**
 * Customer list contract that has both showCustomers and appendCustomers for loading rows.
 */
public interface CustomerListView extends MessageView, LoadableView, PullRefreshView, BaseView, RefreshableView {
    void showCustomers(ArrayList<Customer> resource);
    void appendCustomers(ArrayList<Customer> customers);

    void showEmpty();

    void hideLoading2();
}
