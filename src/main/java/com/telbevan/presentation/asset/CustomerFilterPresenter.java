/*
 * Edits a working copy of the asset filter for a customer picker and passes it to the shared
 * AssetFilterState when the filter is applied or reset. The constructor copies the current shared
 * filter into that copy. load fetches all customers and builds a name list whose position 0 is the
 * all-customers label and whose position i holds customer i-1. selectCustomer relies on that
 * offset to map a picked name back to a customer id, so customers and customerNames must stay in
 * step.
 */
package com.telbevan.presentation.asset;

import android.util.Log;

import com.telbevan.R;
import com.telbevan.data.models.content.AssetFilter;
import com.telbevan.data.models.content.Customer;
import com.telbevan.data.models.response.ApiError;
import com.telbevan.presentation.TelbeVanApp;
import com.telbevan.presentation.ui.AppRestarter;
import com.telbevan.presentation.util.ApiErrorParser;
import com.telbevan.presentation.views.AssetFilterView;

import app.api.ApiProvider;
import app.model.enums.ActiveStatusFilter;
import app.filter.AssetFilterState;
import app.session.SessionStore;

import java.net.SocketTimeoutException;
import java.util.ArrayList;

import retrofit2.HttpException;

public class CustomerFilterPresenter {

    private static final String TAG = CustomerFilterPresenter.class.getSimpleName();
    /**
     * Working copy changed by the setters here and handed to AssetFilterState in applyFilter and
     * resetFilter.
     */
    private AssetFilter filter;
    private AssetFilterView view;
    private ArrayList<Customer> customers;
    /**
     * Index 0 is the all-customers label in both places that fill this list, and each later index
     * is one more than the matching index in customers.
     */
    private ArrayList<String> customerNames;

    public CustomerFilterPresenter(AssetFilterView view) {
        this.view = view;
        filter = new AssetFilter();
        customers = new ArrayList<>();
        customerNames = new ArrayList<>();
        // Seeded with the all-customers label, so the picker has an entry before the customer
        // request returns.
        customerNames.add(TelbeVanApp.getAppContext().getString(R.string.text_filter_all_customers));
        AssetFilterState.copyInto(filter);
    }

    private void onCustomersLoaded(ArrayList<Customer> customers) {
        this.customers.clear();
        this.customers.addAll(customers);
        populateNames(customers);
    }

    public void load() {
        fetchCustomers();
        // The view receives the working filter right away, without waiting for the customer
        // request.
        view.applyAssetFilter(filter);
    }

    /**
     * Resets through AssetFilterState and shows the all-customers label again. The name list
     * itself is kept as it is.
     */
    public void resetFilter() {
        AssetFilterState.reset(filter);
        view.setFilterOptions(customerNames);
        view.hideLoading();
        view.setFilterText(TelbeVanApp.getAppContext().getString(R.string.text_filter_all_customers));
    }

    /**
     * Stores both the enum and its numeric value; the asset searches send the numeric status code.
     */
    public void setFilterStatus(ActiveStatusFilter status) {
        filter.setStatus(status);
        filter.setStatusCode(status.getValue());
    }

    public void applyFilter() {
        // The asset searches read customer id and status code from this shared state.
        AssetFilterState.setAssetFilter(filter);
        view.showLoading(true);
    }

    private void populateNames(ArrayList<Customer> customers) {
        customerNames.clear();
        // On the just-cleared list, add(0, …) simply appends, which puts the label at index 0.
        customerNames.add(0, TelbeVanApp.getAppContext().getString(R.string.text_filter_all_customers));
        for (Customer customer : customers) {
            customerNames.add(customer.getCustomerCompanyName());
        }
        updateSelection();
    }

    private void updateSelection() {
        // When no customer name is set, the all-customers label at index 0 is shown as the
        // selection.
        String selection = filter.getCustomerName() == null
                ? customerNames.get(0)
                : filter.getCustomerName();
        view.setFilterOptions(customerNames);
        view.setFilterText(selection);
    }

    private void fetchCustomers() {
        ApiProvider.getInstance().getAllCustomers()
                .doOnSubscribe(    s -> view.dismissMessage())
                .doFinally(    () -> view.hideMessage())
                .subscribe(    response -> {
                    if (response.getStatus() == 1) {
                        onCustomersLoaded(response.getCustomers());
                    }
                },
                error -> {
                    Log.d(TAG, "getCustomers: error = " + error.getMessage());
                    Log.d(TAG, "getCustomers: error type = " + error.getClass());
                    // There is no 10029 branch here, so that code falls through to the message
                    // branch.
                    if (error instanceof HttpException) {
                        ApiError apiError = ApiErrorParser.toApiError((HttpException) error);
                        // 10003: token expired, store the new one and retry
                        if (apiError.getCode() == 10003) {
                            SessionStore.getInstance().setToken(apiError.getToken());
                            fetchCustomers();
                        } else if (apiError.getCode() == 10030) {
                            AppRestarter.restart();
                        } else {
                            view.showMessage(ApiErrorParser.getErrorMessage(apiError));
                        }
                    } else if (error instanceof SocketTimeoutException) {
                        view.showMessage("Server doesn't response. Try again");
                    } else {
                        view.showMessage(error.getMessage());
                    }
                });
    }

    public void selectCustomer(String customerName) {
        // A name not in the list falls back to position 0, the all-customers entry.
        int selectedPos = customerNames.contains(customerName)
                ? customerNames.indexOf(customerName)
                : 0;

        // The filter control is enabled only for names found in the list.
        view.setFilterEnabled(customerNames.contains(customerName));
        if (customerNames.contains(customerName)) {
            // For an unknown name the previous customer name stays in the filter, while the id
            // below is set to 0.
            filter.setCustomerName(customerNames.get(selectedPos));
        }
        // position 0 is the "all customers" entry
        filter.setCustomerId(selectedPos == 0 ? 0 : Integer.parseInt(String.valueOf(customers.get(selectedPos - 1).getCustomerId())));
    }
}
