/*
 * Holds the edit state of the transaction filter screen: the customer choice, the selected
 * transaction types and the selected payment methods. The working filter is passed to
 * TransactionFilterState.copyInto in the constructor. Customers are fetched from the API and shown
 * after an all-customers entry at index 0. Type and pay-method toggles change only local lists;
 * saveFilter turns them into the filter's lists and codes before storing it, so toggles take
 * effect only when saveFilter is called.
 */
package com.telbevan.presentation.transactions.filter;

import android.util.Log;

import com.telbevan.R;
import com.telbevan.data.models.content.Customer;
import com.telbevan.data.models.content.TransactionFilter;
import com.telbevan.data.models.response.ApiError;
import com.telbevan.presentation.TelbeVanApp;
import com.telbevan.presentation.ui.AppRestarter;
import com.telbevan.presentation.util.ApiErrorParser;
import com.telbevan.presentation.views.TransactionFilterView;

import app.api.ApiProvider;
import app.model.enums.PaymentMethod;
import app.model.enums.TransactionType;
import app.filter.TransactionFilterState;
import app.session.SessionStore;

import java.net.SocketTimeoutException;
import java.util.ArrayList;

import retrofit2.HttpException;

public class TransactionFilterPresenter {

    private static final String logTag = "e";

    /**
     * Working copy edited by this screen and handed to TransactionFilterState on save.
     */
    private TransactionFilter filter;

    /**
     * customers holds the API results in order; customerNames has the all-customers label at index
     * 0 and the name of customers.get(i) at index i + 1.
     */
    private ArrayList<Customer> customers;
    private ArrayList<String> customerNames;

    /**
     * types holds the types switched on. typeCodes is filled with every type value by
     * selectAllTypes and cleared by onTypeToggled when its flag is true.
     */
    private ArrayList<TransactionType> types;
    private ArrayList<Integer> typeCodes;

    /**
     * The same pairing for payment methods: the chosen methods and the all-values code list.
     */
    private ArrayList<PaymentMethod> payMethods;
    private ArrayList<Integer> payMethodCodes;

    private TransactionFilterView view;

    public TransactionFilterPresenter(TransactionFilterView view) {
        this.view = view;
        filter = new TransactionFilter();

        customers = new ArrayList<>();
        customerNames = new ArrayList<>();

        types = new ArrayList<>();
        typeCodes = new ArrayList<>();

        payMethods = new ArrayList<>();
        payMethodCodes = new ArrayList<>();

        TransactionFilterState.copyInto(filter);
    }

    private void updateCustomerNames() {
        customerNames.clear();
        // The label goes in first, so each customer name sits one position after its customer in
        // the customers list.
        customerNames.add(0, TelbeVanApp.getAppContext().getString(R.string.text_filter_all_customers));
        for (Customer customer : customers) {
            customerNames.add(customer.getCustomerCompanyName());
        }

        // Rebinding after every rebuild keeps the view's options in step with the new list.
        bindCustomerSelection();
    }

    private void collectPayMethodCodes() {
        for (PaymentMethod method : payMethods) filter.getPayMethodCodes().add(method.getValue());
    }

    /**
     * Both filter lists are cleared first, so a save does not add to values left by an earlier
     * save.
     */
    private void updatePayMethodFilter() {
        filter.getPayMethods().clear();
        filter.getPayMethodCodes().clear();

        // All-values mode: when payMethodCodes holds one code per PaymentMethod value and no
        // single method is chosen, every code is sent; otherwise only the chosen methods and their
        // codes are sent. For example, after selectAllPayMethods with three enum values,
        // payMethodCodes has three entries and payMethods is empty, so all three codes are copied.
        if (payMethodCodes.size() == PaymentMethod.getAllValues().size() && payMethods.isEmpty()) {
            filter.getPayMethodCodes().addAll(payMethodCodes);
        } else {
            filter.getPayMethods().addAll(payMethods);
            collectPayMethodCodes();
        }
    }

    private void updateTypeFilter() {
        filter.getTypes().clear();
        filter.getTypeCodes().clear();

        // Same rule as for pay methods: the full code list is used only when its size matches the
        // enum and no individual type is selected.
        if (typeCodes.size() == TransactionType.getAllValues().size() && types.isEmpty())
            filter.getTypeCodes().addAll(typeCodes);
        else {
            filter.getTypes().addAll(types);
            collectTypeCodes();
        }
    }

    private void collectTypeCodes() {
        for (TransactionType type : types) filter.getTypeCodes().add(type.getValue());
    }

    private void fetchCustomers() {
        ApiProvider.getInstance().getAllCustomers()
                .doOnSubscribe(subscription -> view.dismissMessage())
                .doFinally(() -> view.hideMessage())
                .subscribe(response -> {
                    // A status other than 1 changes nothing and shows no message.
                    if (response.getStatus() == 1) {
                        onCustomersLoaded(response.getCustomers());
                    }
                }, error -> {
                    Log.d(logTag, "getCustomers: error = " + error.getMessage());
                    Log.d(logTag, "getCustomers: error type = " + error.getClass());
                    if (error instanceof HttpException) {
                        ApiError apiError = ApiErrorParser.toApiError((HttpException) error);
                        // Code 10003 stores the token from the error and fetches again; 10030
                        // restarts the app; any other code shows the parsed message.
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

    private void bindCustomerSelection() {
        // With no stored customer name, the all-customers label at index 0 is shown. This needs
        // customerNames to be non-empty, which updateCustomerNames ensures before it calls here.
        String selectedName = filter.getCustomerName() == null
                ? customerNames.get(0)
                : filter.getCustomerName();

        view.setFilterOptions(customerNames);
        view.setFilterText(selectedName);
    }

    public void onCustomerSelected(String customerName) {
        // Text that is not in the list disables the filter action and sets the id to 0, but keeps
        // the earlier customer name.
        view.setFilterEnabled(customerNames.contains(customerName));
        int index = 0;

        if (customerNames.contains(customerName)) {
            index = customerNames.indexOf(customerName);
            filter.setCustomerName(customerNames.get(index));
        }

        // Index 0 means all customers and gives id 0; otherwise the customer one position earlier
        // is used. For example, with names [All, A, B], choosing B gives index 2 and the id of
        // customers.get(1).
        filter.setCustomerId(index == 0
                ? 0
                : Integer.parseInt(String.valueOf(customers.get(index - 1).getCustomerId()))
        );
    }

    /** Refreshes the customers and shows the current filter. */
    public void loadFilterScreen() {
        // The request is asynchronous, so the filter is applied to the view before customers
        // arrive; the customer list is bound later by onCustomersLoaded.
        fetchCustomers();
        view.applyTransactionFilter(filter);
    }

    /** Clears the filter back to its defaults. */
    public void resetFilter() {
        // The "all customers" text is read from resources, so this works before customers load.
        TransactionFilterState.reset(filter);
        view.setFilterOptions(customerNames);
        view.hideLoading();
        view.setFilterText(TelbeVanApp.getAppContext().getString(R.string.text_filter_all_customers));
    }

    /** Replaces current type codes with every value from the enum. */
    public void selectAllTypes(boolean allSelected) {
        // typeCodes is filled with all enum values whatever the flag. Only a true flag also
        // enables the type filter view and drops individual selections, which puts
        // updateTypeFilter into all-values mode.
        typeCodes.clear();
        typeCodes.addAll(TransactionType.getAllValues());

        if (allSelected) {
            view.setTransactionFilterEnabled(true);
            types.clear();
        }
    }

    private void updateTypeSelection(boolean enabled, TransactionType type) {
        if (enabled) types.add(type);
        else types.remove(type);
    }

    /** Adds or removes a transaction type from the selection. */
    public void onTypeToggled(boolean allSelected, TransactionType type) {
        // The flag also decides on or off for the type. True clears the all-values list and the
        // view's type filter before adding the type; false only removes it.
        if (allSelected) {
            view.resetTransactionFilter();
            typeCodes.clear();
        }
        updateTypeSelection(allSelected, type);

        // Removing the last selected type falls back to selecting all types.
        if (types.isEmpty()) selectAllTypes(true);
    }

    private void updatePayMethodSelection(boolean enabled, PaymentMethod method) {
        if (enabled) payMethods.add(method);
        else payMethods.remove(method);
    }

    /**
     * Replaces current pay method codes with every value from the enum.
     */
    public void selectAllPayMethods(boolean allSelected) {
        payMethodCodes.clear();
        payMethodCodes.addAll(PaymentMethod.getAllValues());

        if (allSelected) {
            view.setPayMethodFilterEnabled(true);
            payMethods.clear();
        }
    }


    /**
     * Same flow as onTypeToggled, for payment methods. True adds the method after clearing the
     * all-values codes, false removes it, and an empty selection selects all methods.
     */
    public void onPayMethodToggled(boolean allSelected, PaymentMethod method) {
        if (allSelected) {
            view.resetPayMethodFilter();
            payMethodCodes.clear();
        }
        updatePayMethodSelection(allSelected, method);

        if (payMethods.isEmpty()) selectAllPayMethods(true);
    }


    /**
     * The type and pay-method lists are turned into filter lists before the filter is stored, and
     * then showLoading(true) is called on the view.
     */
    public void saveFilter() {
        updateTypeFilter();
        updatePayMethodFilter();
        TransactionFilterState.setTransactionFilter(filter);
        view.showLoading(true);
    }

    /**
     * Replaces the whole customer list and then rebuilds the names, so the indexes of the two
     * lists stay aligned.
     */
    private void onCustomersLoaded(ArrayList<Customer> list) {
        customers.clear();
        customers.addAll(list);
        updateCustomerNames();
    }
}
