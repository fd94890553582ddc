/*
 * Loads one customer from the API, pushes its fields to the detail view, keeps it, and hands that
 * kept customer to the view's navigation actions. Fetch and delete share one error scheme: HTTP
 * errors are parsed into an ApiError whose code picks a token refresh and retry, an app restart, a
 * view callback or a message, while timeouts and other errors become messages. The permission
 * checks choose between two view callbacks by account type. getCustomerById must succeed first,
 * since the kept customer is null until then.
 */
package com.telbevan.presentation.customer.presenter;

import android.util.Log;

import com.telbevan.data.models.content.Customer;
import com.telbevan.data.models.response.ApiError;
import com.telbevan.presentation.ui.AppRestarter;
import com.telbevan.presentation.util.ApiErrorParser;
import com.telbevan.presentation.util.AccountTypes;
import com.telbevan.presentation.util.Permissions;
import com.telbevan.presentation.views.CustomerDetailView;

import app.api.ApiProvider;
import app.session.SessionStore;

import java.net.SocketTimeoutException;

import retrofit2.HttpException;

public class CustomerDetailPresenter {

    private static final String TAG = "u";
    private CustomerDetailView view;

    private Customer customer;

    public CustomerDetailPresenter(CustomerDetailView view) {
        this.view = view;
    }

    /**
     * Each request dismisses the view message on subscribe and hides it once the stream ends, in
     * success or error.
     */
    private void requestCustomerById(final int clientId) {

        ApiProvider.getInstance()
                .getCustomerDetails(clientId)
                .doOnSubscribe(disposable -> view.dismissMessage())
                .doFinally(() -> view.hideMessage())
                .subscribe(apiResponse -> {
                    // Only status 1 updates the view; any other status ends silently.
                    if (apiResponse.getStatus() == 1) {
                        showCustomer(apiResponse.getCustomer());
                        // Set after showCustomer returns, so view callbacks made during
                        // showCustomer that call getCustomer still see the previous value, which
                        // is null on first load.
                        customer = apiResponse.getCustomer();
                    }
                }, error -> {
                    Log.d(TAG, "getCustomerById: error = " + error.getMessage());
                    Log.d(TAG, "getCustomerById: error type = " + error.getClass());

                    if (error instanceof HttpException) {
                        ApiError apiError = ApiErrorParser.toApiError(((HttpException) error));
                        if (apiError.getCode() == 10003) {
                            // Code 10003 stores the token carried in the error and repeats the
                            // same request, which runs doOnSubscribe and doFinally again; each
                            // further 10003 repeats it again.
                            SessionStore.getInstance().setToken(apiError.getToken());
                            requestCustomerById(clientId);
                        } else if (apiError.getCode() == 10030) {
                            AppRestarter.restart();
                        } else if (apiError.getCode() == 10029) {
                            view.onBaseAction();
                        } else {
                            view.showMessage(ApiErrorParser.getErrorMessage(apiError));
                        }
                    } else if (error instanceof SocketTimeoutException){
                        view.showMessage("Server doesn't response. Try again");
                    } else {
                        // Throwable.getMessage can be null, in which case null is passed to
                        // showMessage.
                        view.showMessage(error.getMessage());
                    }
                });
    }

    public void getCustomerById(int clientId) {
        requestCustomerById(clientId);
    }

    public void checkEditPermission() {
        if (AccountTypes.isStandardAccount()) {
            view.refreshView();
        } else {
            view.showCustomerLoading();
        }
    }

    /**
     * These four methods pass the kept customer unchanged; before a successful fetch they pass
     * null.
     */
    public void openEditor() {
        view.showCustomerEdit(customer);
    }

    public void openHistory() {
        view.showCustomerDetail(customer);
    }

    public void openStatement() {
        view.showCustomerCopy(customer);
    }

    public void openPayments() {
        view.showCustomerDelete(customer);
    }


    /**
     * Uses the same subscribe, status and error handling as the fetch; on status 1 the view hides
     * loading and closes the detail screen. A 10003 retry calls deleteCustomer again with the same
     * id.
     */
    public void deleteCustomer(final int clientId) {
        ApiProvider.getInstance()
                .performAction(clientId)
                .doOnSubscribe(disposable -> view.dismissMessage())
                .doFinally(() -> view.hideMessage())
                .subscribe(apiResponse -> {
                    if (apiResponse.getStatus() == 1) {
                        view.hideCustomerLoading();
                        view.closeCustomerDetail();
                    }
                }, error -> {
                    Log.d(TAG, "deleteCustomer: error = " + error.getMessage());
                    Log.d(TAG, "deleteCustomer: error type = " + error.getClass());

                    if (error instanceof HttpException) {
                        ApiError apiError = ApiErrorParser.toApiError(((HttpException) error));
                        if (apiError.getCode() == 10003) {
                            SessionStore.getInstance().setToken(apiError.getToken());
                            deleteCustomer(clientId);
                        } else if (apiError.getCode() == 10030) {
                            AppRestarter.restart();
                        } else if (apiError.getCode() == 10029) {
                            view.onBaseAction();
                        } else {
                            view.showMessage(ApiErrorParser.getErrorMessage(apiError));
                        }
                    } else if (error instanceof SocketTimeoutException){
                        view.showMessage("Server doesn't response. Try again");
                    } else {
                        view.showMessage(error.getMessage());
                    }
                });
    }

    /**
     * Uses the same account check as checkEditPermission, but non-standard accounts get
     * showCustomerMessage instead of showCustomerLoading.
     */
    public void checkDeletePermission() {
        if (AccountTypes.isStandardAccount()) {
            view.refreshView();
        } else {
            view.showCustomerMessage();
        }
    }

    /**
     * Dereferences the kept customer, so it throws NullPointerException before any successful
     * fetch.
     */
    public String getCompanyName() {
        return customer.getCustomerCompanyName();
    }

    public Customer getCustomer() {
        return customer;
    }

    /**
     * Shows the company id and picture, the company name and the full customer; reloadCustomer and
     * showCustomerSaved follow only for an admin user or one with the Customers feature.
     */
    private void showCustomer(Customer customer) {
        view.showCustomerField(customer.getCustomerCompanyId(), customer.getCustomerPicture());
        view.showCustomerError(customer.getCustomerCompanyName());
        view.showCustomerDetail(customer);

        boolean isAllowed = Permissions.isAdminUser() || Permissions.hasFeature("Customers");
        if (isAllowed) {
            view.reloadCustomer();
            view.showCustomerSaved();
        }
    }
}
