/*
 * Edits a working copy of the estimate list filter for an EstimateFilterView and writes it back to
 * EstimateFilterState when applied. The constructor copies the stored filter into a fresh
 * EstimateFilter. The setters and selectCustomer change that copy directly, while status
 * checkboxes are tracked in two lists that applyFilter folds into the filter before saving it.
 * loadCustomers fetches the customer list, rebuilds the name list with the all-customers label at
 * index 0, and pushes the options and current selection to the view.
 */
package com.telbevan.presentation.estimate.list;

import android.util.Log;

import com.telbevan.R;
import com.telbevan.data.models.content.Customer;
import com.telbevan.data.models.content.EstimateFilter;
import com.telbevan.data.models.response.ApiError;
import com.telbevan.presentation.TelbeVanApp;
import com.telbevan.presentation.ui.AppRestarter;
import com.telbevan.presentation.util.ApiErrorParser;
import com.telbevan.presentation.views.EstimateFilterView;

import app.filter.EstimateFilterState;
import app.session.SessionStore;
import app.api.ApiProvider;

import java.net.SocketTimeoutException;
import java.util.ArrayList;

import app.model.enums.EstimateStatus;
import app.model.enums.ArchiveFilter;
import app.model.enums.ViewStatus;

import retrofit2.HttpException;

public class EstimateFilterPresenter {

    public static final String TAG = "q";
    private EstimateFilterView view;
    /**
     * Index 0 is the all-customers label and index i, for i of 1 or more, matches customers.get(i
     * - 1); only populateCustomerNames fills it.
     */
    private ArrayList<String> customerNames;
    /**
     * Individually checked statuses; empty means no single status is picked.
     */
    private ArrayList<EstimateStatus> statuses;
    private ArrayList<Customer> customers;
    /**
     * Holds every status value after selectAllStatuses and is emptied when a single status is
     * checked; applyStatusFilter compares its size with the full value list.
     */
    private ArrayList<Integer> statusCodes;
    private EstimateFilter filter;

    public EstimateFilterPresenter(EstimateFilterView view) {
        this.view = view;
        this.filter = new EstimateFilter();
        this.customers = new ArrayList<>();
        this.customerNames = new ArrayList<>();
        this.statuses = new ArrayList<>();
        this.statusCodes = new ArrayList<>();

        EstimateFilterState.copyInto(filter);
    }

    public void loadCustomers() {
        fetchCustomers();
    }

    public void clearFilter() {
        EstimateFilterState.reset(filter);
        view.setFilterOptions(customerNames);
        view.hideLoading();
        // The all-customers label is read from resources, so this works before customers load.
        view.setFilterText(TelbeVanApp.getAppContext().getString(R.string.text_filter_all_customers));
    }

    /**
     * statusCodes is refilled with all values whatever isChecked is, but statuses are cleared only
     * when isChecked is true, so the all-statuses branch in applyStatusFilter is taken only when
     * no single status is still checked.
     */
    public void selectAllStatuses(boolean isChecked) {
        statusCodes.clear();
        statusCodes.addAll(EstimateStatus.getAllValues());
        if (isChecked) {
            view.setEstimateFilterEnabled(true);
            statuses.clear();
        }
    }

    public void onStatusToggled(boolean isChecked, EstimateStatus status) {
        if (isChecked) {
            view.resetEstimateFilter();
            statusCodes.clear();
        }
        updateStatusSelection(isChecked, status);

        // Unchecking the last status falls back to all statuses. For example, checking one status
        // leaves statuses with one entry and statusCodes empty; unchecking it empties statuses,
        // which refills statusCodes with every value.
        if (statuses.isEmpty()) {
            selectAllStatuses(true);
        }
    }

    public void setViewStatus(ViewStatus status) {
        filter.setViewStatus(status);
        filter.setViewStatusCode(status.getValue());
    }

    public void setType(ArchiveFilter type) {
        filter.setType(type);
        filter.setTypeCode(type.getValue());
    }

    public void applyFilter() {
        applyStatusFilter();
        EstimateFilterState.setEstimateFilter(filter);
        view.showLoading(true);
    }

    public void selectCustomer(String customerName) {
        view.setFilterEnabled(customerNames.contains(customerName));

        // Example: names [label, first company, second company] and a pick of the second company
        // give index 2 and customers.get(1). A name not in the list keeps index 0, so the id
        // becomes 0 while the previously stored customer name stays.
        int index = 0;
        if (customerNames.contains(customerName)) {
            index = customerNames.indexOf(customerName);
            filter.setCustomerName(customerNames.get(index));
        }
        // Index 0 is the "all customers" entry, so customers are shifted by one
        filter.setCustomerId(index == 0 ? 0 : Integer.parseInt(String.valueOf(customers.get(index - 1).getCustomerId())));
    }

    private void applyStatusFilter() {
        filter.getStatuses().clear();
        filter.getStatusCodes().clear();
        // Only when all codes are selected and no single status is checked does the filter get the
        // full code list with an empty status list; otherwise both lists are rebuilt from
        // statuses.
        if (statusCodes.size() == EstimateStatus.getAllValues().size() && statuses.isEmpty()) {
            filter.getStatusCodes().addAll(statusCodes);
        } else {
            filter.getStatuses().addAll(statuses);
            collectStatusCodes();
        }
    }

    private void updateCustomerDisplay() {
        // customerNames.get(0) exists here, since this is only called from populateCustomerNames
        // after the label is added.
        String displayText = filter.getCustomerName() == null
                ? customerNames.get(0)
                : filter.getCustomerName();

        view.setFilterOptions(customerNames);
        view.applyEstimateFilter(filter);
        view.setFilterText(displayText);
    }

    private void fetchCustomers() {
        ApiProvider.getInstance().getAllCustomers().doOnSubscribe(disposable -> view.dismissMessage()).doFinally(() -> view.hideMessage())
                .subscribe(response -> {
                    if (response.getStatus() == 1) {
                        storeCustomers(response.getCustomers());
                    }
                }, error -> {
                    Log.d(TAG, "getCustomers: error = " + error.getMessage());
                    Log.d(TAG, "getCustomers: error type = " + error.getClass());

                    if (error instanceof HttpException) {
                        ApiError apiError = ApiErrorParser.toApiError((HttpException) error);
                        // The server sent a new token: store it and retry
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

    private void collectStatusCodes() {
        for (EstimateStatus status : statuses) {
            filter.getStatusCodes().add(status.getValue());
        }
    }

    private void updateStatusSelection(boolean isChecked, EstimateStatus status) {
        if (isChecked) {
            statuses.add(status);
        } else {
            statuses.remove(status);
        }
    }

    private void storeCustomers(ArrayList<Customer> customerList) {
        customers.clear();
        customers.addAll(customerList);
        populateCustomerNames(customerList);
    }

    private void populateCustomerNames(ArrayList<Customer> customerList) {
        customerNames.clear();
        customerNames.add(0, TelbeVanApp.getAppContext().getString(R.string.text_filter_all_customers));

        for (Customer customer : customerList) {
            customerNames.add(customer.getCustomerCompanyName());
        }
        updateCustomerDisplay();
    }

}
