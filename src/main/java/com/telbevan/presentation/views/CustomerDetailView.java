/*
 * Customer detail contract that joins message, base and refresh calls with its own loading pair
 * and per-customer detail, edit, copy and delete calls. It also covers titled field rows, closing
 * and reloading, and saved or error outcomes.
 */
package com.telbevan.presentation.views;

import com.telbevan.data.models.content.Customer;

/**
 * Interface that represents customer detail view
 *
 */

public interface CustomerDetailView extends MessageView, BaseView, RefreshableView {

    void showCustomerLoading();
    void hideCustomerLoading();
    void showCustomerDetail(Customer customer);
    void showCustomerEdit(Customer customer);
    void showCustomerCopy(Customer customer);
    void showCustomerDelete(Customer customer);
    void showCustomerField(String title, String info);
    void closeCustomerDetail();
    void reloadCustomer();
    void showCustomerSaved();
    void showCustomerError(String message);
    void showCustomerMessage();
}
