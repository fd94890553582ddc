/*
 * Backs an invoice filter screen by editing a working InvoiceFilter, which starts from the values
 * held in InvoiceFilterState. The user picks a customer, view status, archive type and invoice
 * statuses, and applyFilter writes the result back through InvoiceFilterState. Customers are
 * fetched through ApiProvider. On success the customer list and a parallel name list, with an
 * all-customers label in front, are rebuilt and pushed to the view. Status choices build up in
 * selectedStatuses and selectedStatusCodes and reach the filter only when applyFilter calls
 * updateStatusFilter.
 */
package com.telbevan.presentation.screen.money.invoices.list.filter;

import android.util.Log;

import com.telbevan.R;
import com.telbevan.data.models.content.Customer;
import com.telbevan.data.models.content.InvoiceFilter;
import com.telbevan.data.models.response.AllCustomersListResponse;
import com.telbevan.data.models.response.ApiError;
import com.telbevan.presentation.TelbeVanApp;
import com.telbevan.presentation.ui.AppRestarter;
import com.telbevan.presentation.views.InvoiceFilterView;

import app.model.enums.ArchiveFilter;
import app.model.enums.InvoiceStatus;
import app.model.enums.ViewStatus;
import app.filter.InvoiceFilterState;
import app.session.SessionStore;
import app.api.ApiProvider;

import java.net.SocketTimeoutException;
import java.util.ArrayList;

import retrofit2.HttpException;

import com.telbevan.presentation.util.ApiErrorParser;

public class InvoiceFilterPresenter {

    private static final String TAG = "e";

    private InvoiceFilterView view;

    private InvoiceFilter filter;

    /**
     * Parallel lists: customerNames.get(i + 1) is the name of customers.get(i), because entry 0 of
     * customerNames is the all-customers label.
     */
    private ArrayList<Customer> customers;
    private ArrayList<String> customerNames;

    /**
     * An empty selectedStatuses together with a full selectedStatusCodes means every status, which
     * updateStatusFilter checks for.
     */
    private ArrayList<InvoiceStatus> selectedStatuses;
    private ArrayList<Integer> selectedStatusCodes;

    public InvoiceFilterPresenter(InvoiceFilterView view) {

        this.view = view;

        filter = new InvoiceFilter();
        customers = new ArrayList<>();
        customerNames = new ArrayList<>();
        selectedStatuses = new ArrayList<>();
        selectedStatusCodes = new ArrayList<>();

        // Starts the working filter from the stored values; nothing is written back until
        // applyFilter calls InvoiceFilterState.setInvoiceFilter.
        InvoiceFilterState.copyInto(filter);
    }

    public void reloadCustomers() {
        loadCustomers();
    }

    public void resetFilter() {
        InvoiceFilterState.reset(filter);
        view.setFilterOptions(customerNames);
        view.hideLoading();
        // Uses the all-customers label directly, so it also works before the customers are loaded.
        view.setFilterText(TelbeVanApp.getAppContext().getString(R.string.text_filter_all_customers));
    }

    public void onCustomerSelected(String customerName) {

        // Enables the filter only for a listed name, and the all-customers label at position 0
        // counts as listed.
        view.setFilterEnabled(customerNames.contains(customerName));

        // An unknown name keeps index 0, so the id becomes 0 while the previous customer name
        // stays set; with names ["All", "A Ltd", "B Ltd"], picking "B Ltd" gives index 2 and the
        // id of customers.get(1).
        int index = 0;

        if (customerNames.contains(customerName)) {
            index = customerNames.indexOf(customerName);
            filter.setCustomerName(customerNames.get(index));
        }

        // index 0 is the "all customers" entry, so customers are shifted by one
        filter.setCustomerId((index == 0) ? 0 : Integer.parseInt(String.valueOf(customers.get(index - 1).getCustomerId())));
    }

    public void selectViewStatus(ViewStatus viewStatus) {
        filter.setViewStatus(viewStatus);
        // The view status is stored both as the enum and as its numeric value, and selectType does
        // the same for the archive type.
        filter.setViewStatusCode(viewStatus.getValue());
    }

    public void selectType(ArchiveFilter archiveFilter) {
        filter.setType(archiveFilter);
        filter.setTypeCode(archiveFilter.getValue());
    }

    /**
     * Fills the code list with every status value; with check true it also drops individual picks
     * and enables the view's status filter, while check false keeps selectedStatuses as it is.
     */
    public void setAllStatusesSelected(boolean check) {
        selectedStatusCodes.clear();
        selectedStatusCodes.addAll(InvoiceStatus.getAllValues());
        if (check) {
            view.setInvoiceFilterEnabled(true);
            selectedStatuses.clear();
        }
    }

    public void onStatusToggled(boolean check, InvoiceStatus invoiceStatus) {
        // Checking one status resets the view's status controls and empties the all-codes list, so
        // updateStatusFilter takes the individual-selection branch.
        if (check) {
            view.resetInvoiceFilter();
            selectedStatusCodes.clear();
        }

        updateStatusSelection(check, invoiceStatus);

        // Unchecking the last selected status falls back to the all-statuses state.
        if (selectedStatuses.isEmpty()) {
            setAllStatusesSelected(true);
        }
    }

    public void applyFilter() {
        // Statuses must be copied into the filter before it is stored, or the stored filter would
        // carry stale status lists.
        updateStatusFilter();
        InvoiceFilterState.setInvoiceFilter(filter);
        view.showLoading(true);
    }

    private void updateStatusFilter() {

        filter.getStatuses().clear();
        filter.getStatusCodes().clear();

        // All codes with no individual picks stores only the codes and leaves the statuses list
        // empty; otherwise both lists are rebuilt from selectedStatuses.
        if (selectedStatusCodes.size() == InvoiceStatus.getAllValues().size() && selectedStatuses.isEmpty()) {
            filter.getStatusCodes().addAll(selectedStatusCodes);
        } else {
            filter.getStatuses().addAll(selectedStatuses);
            collectStatusCodes();
        }
    }

    private void loadCustomers() {
        // The message is dismissed when the request subscribes and hidden when it ends, whether it
        // succeeds or fails.
        ApiProvider.getInstance().getAllCustomers()
                .doOnSubscribe(action -> view.dismissMessage())
                .doFinally(() -> view.hideMessage())
                .subscribe(this::onCustomersLoaded, error -> {
                    Log.d(TAG, "getCustomers: error = " + error.getMessage());
                    Log.d(TAG, "getCustomers: error type = " + error.getClass());
                    if (error instanceof HttpException) {
                        ApiError apiError = ApiErrorParser.toApiError(((HttpException) error));
                        /* check token */
                        if (apiError.getCode() == 10003) {
                            // For code 10003 the token carried in the error is stored, and the
                            // whole request is issued again.
                            SessionStore.getInstance().setToken(apiError.getToken());
                            loadCustomers();
                        } else if (apiError.getCode() == 10030) {
                            // Code 10030 restarts the app instead of showing a message.
                            AppRestarter.restart();
                        }
                        /* other errors */
                        else {
                            view.showMessage(ApiErrorParser.getErrorMessage(apiError));
                        }
                    } else if (error instanceof SocketTimeoutException) {
                        view.showMessage("Server doesn't response. Try again");
                    } else {
                        view.showMessage(error.getMessage());
                    }
                });
    }

    private void onCustomersLoaded(AllCustomersListResponse response) {
        // Only status 1 replaces the lists; any other status keeps the previous customers and does
        // not refresh the view.
        if (response.getStatus() == 1) {
            customers.clear();
            customers.addAll(response.getCustomers());
            populateCustomerNames(customers);
        }
    }

    private void populateCustomerNames(ArrayList<Customer> customers) {

        customerNames.clear();
        // The label must stay at position 0 because onCustomerSelected and resetFilter rely on it.
        customerNames.add(0, TelbeVanApp.getAppContext().getString(R.string.text_filter_all_customers));

        for (Customer customer : customers) {
            customerNames.add(customer.getCustomerCompanyName());
        }

        refreshView();
    }

    private void updateStatusSelection(boolean check, InvoiceStatus invoiceStatus) {
        if (check) {
            selectedStatuses.add(invoiceStatus);
        }
        else {
            selectedStatuses.remove(invoiceStatus);
        }
    }

    private void collectStatusCodes() {
        for (InvoiceStatus invoiceStatus : selectedStatuses) {
            filter.getStatusCodes().add(invoiceStatus.getValue());
        }
    }

    private void refreshView() {

        // Before any customer is chosen, the all-customers label is shown.
        String customerName = filter.getCustomerName() == null ?
                customerNames.get(0) :
                filter.getCustomerName();

        view.setFilterOptions(customerNames);
        view.applyInvoiceFilter(filter);
        view.setFilterText(customerName);
    }
}
