/*
 * Loads pages of customers from ApiProvider for a search query and the filter held in
 * CustomerFilterState, and pushes them to the view. fetchCustomers and searchCustomers request the
 * first page and replace the cached customers, while loadMoreCustomers asks for the next page
 * recorded in the PagingState and appends. All three share one error path: code 10003 stores the
 * token returned by the server and repeats the same call, 10030 restarts the app, 10029 shows a
 * connection error, other API errors show their parsed message, and timeouts a fixed text.
 */
package com.telbevan.presentation.customer.list;

import android.util.Log;

import com.telbevan.data.models.content.Customer;
import com.telbevan.data.models.response.ApiError;
import com.telbevan.data.models.response.Pagination;
import com.telbevan.presentation.ui.AppRestarter;
import com.telbevan.presentation.util.AccountTypes;
import com.telbevan.presentation.util.ApiErrorParser;
import com.telbevan.presentation.util.PagingState;
import com.telbevan.presentation.util.Permissions;
import com.telbevan.presentation.views.CustomerListView;

import app.geo.ApiConstants;
import app.filter.CustomerFilterState;
import app.session.SessionStore;
import app.api.ApiProvider;

import java.net.SocketTimeoutException;
import java.util.ArrayList;

import retrofit2.HttpException;

public class CustomerListPresenter {
    private static final String TAG = "n";
    private CustomerListView view;
    /**
     * Mirrors the rows the view shows. It is replaced by first-page loads and extended by next
     * pages, and its size drives the scroll threshold in loadMoreCustomers.
     */
    private ArrayList<Customer> customers;
    /**
     * Holds the next-page data and a busy flag, so at most one next-page request is in flight at a
     * time.
     */
    private PagingState paginator;

    public CustomerListPresenter(CustomerListView view) {
        this.view = view;
        customers = new ArrayList<>();
        paginator = new PagingState();
    }

    /**
     * The empty state is shown only to admins or users with the "Customers" feature; for anyone
     * else the view is left as it is.
     */
    private void refreshPermissionView() {
        if (Permissions.isAdminUser() || Permissions.hasFeature("Customers")) {
            view.showEmpty();
        }
    }

    /**
     * The fetch is asynchronous, so the permission check here runs before the response arrives.
     */
    public void loadCustomers(String query) {
        fetchCustomers(query);
        refreshPermissionView();
    }

    public void searchCustomers(String query) {
        // Makes the same first-page request as fetchCustomers, but with the ordinary loading
        // indicator and without stopping the pull-to-refresh. The filter is read when the call is
        // made, so types confirmed through the filter controller apply to the next search.
        ApiProvider.getInstance().getCustomersList(ApiConstants.FIRST_PAGE, ApiConstants.PAGE_SIZE, query,
                        CustomerFilterState.getCustomerFilter().getTypeCodes(),
                        CustomerFilterState.getCustomerFilter().getStatusCode(),
                        CustomerFilterState.getCustomerFilter().getCreditCode())
                .doOnSubscribe(subscription -> {
                    view.showLoading();
                })
                .doAfterTerminate(() -> {
                    view.hideLoading();
                })
                .subscribe((response) -> {
                    // A response whose status is not 1 is dropped, leaving the list and pagination
                    // unchanged.
                    if (response.getStatus() == 1) {
                        updatePagination(response.getPagination());
                        updateCustomers(response.getCustomers());
                        view.refreshList();
                    }
                }, error -> {
                    Log.d(TAG, "searchCustomer: error = " + error.getMessage());
                    Log.d(TAG, "searchCustomer: error type = " + error.getClass());
                    if (error instanceof HttpException) {
                        ApiError apiError = ApiErrorParser.toApiError((HttpException) error);
                        // Each 10003 response triggers one more identical request with the same
                        // query and the freshly stored token.
                        if (apiError.getCode() == 10003) {
                            // Store the token returned by the server and retry
                            SessionStore.getInstance().setToken(apiError.getToken());
                            searchCustomers(query);
                        } else if (apiError.getCode() == 10030) {
                            AppRestarter.restart();
                        } else if (apiError.getCode() == 10029) {
                            view.showConnectionError();
                        } else {
                            view.showError(ApiErrorParser.getErrorMessage(apiError));
                        }
                    } else if (error instanceof SocketTimeoutException) {
                        view.showError("Server doesn't response. Try again");
                    } else {
                        view.showError(error.getMessage());
                    }
                });
    }

    /**
     * Standard accounts get their view refreshed, and every other account type is sent to the
     * new-customer screen.
     */
    public void updateConnectionState() {
        if (AccountTypes.isStandardAccount()) {
            view.refreshView();
        } else {
            view.openNewCustomer();
        }
    }

    public void loadMoreCustomers(final int lastVisibleItem, String query) {
        // Request the next page once the list is scrolled within 10 items of its end
        if (paginator.isIdle() && (customers.size() - lastVisibleItem <= 10)) {
            paginator.setRefreshing(true);
            // The page number comes from the last pagination stored by updatePagination, so a
            // first-page load must have completed before this can run.
            ApiProvider.getInstance().getCustomersList(paginator.getPagination().getNext(), ApiConstants.PAGE_SIZE, query,
                            CustomerFilterState.getCustomerFilter().getTypeCodes(),
                            CustomerFilterState.getCustomerFilter().getStatusCode(),
                            CustomerFilterState.getCustomerFilter().getCreditCode())
                    .doOnSubscribe(subscription -> {
                        view.showLoading();
                    })
                    .doAfterTerminate(() -> {
                        view.hideLoading();
                    })
                    .subscribe((response) -> {
                        // The busy flag is cleared whatever the status.
                        paginator.setRefreshing(false);
                        if (response.getStatus() == 1) {
                            updatePagination(response.getPagination());
                            view.appendCustomers(response.getCustomers());
                            view.refreshList();
                            // The local list is extended as well because the next threshold check
                            // compares against its size.
                            customers.addAll(response.getCustomers());
                        }
                    }, error -> {
                        // The flag is cleared before the error is handled, so the token retry
                        // below passes the isIdle check again.
                        paginator.setRefreshing(false);
                        Log.d(TAG, "loadMoreItems: error = " + error.getMessage());
                        Log.d(TAG, "loadMoreItems: error type = " + error.getClass());
                        if (error instanceof HttpException) {
                            ApiError apiError = ApiErrorParser.toApiError((HttpException) error);
                            if (apiError.getCode() == 10003) {
                                // Store the token returned by the server and retry
                                SessionStore.getInstance().setToken(apiError.getToken());
                                loadMoreCustomers(lastVisibleItem, query);
                            } else if (apiError.getCode() == 10030) {
                                AppRestarter.restart();
                            } else if (apiError.getCode() == 10029) {
                                view.showConnectionError();
                            } else {
                                view.showError(ApiErrorParser.getErrorMessage(apiError));
                            }
                        } else if (error instanceof SocketTimeoutException) {
                            view.showError("Server doesn't response. Try again");
                        } else {
                            view.showError(error.getMessage());
                        }
                    });
        }
    }

    /**
     * The initial load uses the separate initial-loading indicator and also stops the
     * pull-to-refresh on success.
     */
    private void fetchCustomers(String query) {
        ApiProvider.getInstance().getCustomersList(ApiConstants.FIRST_PAGE, ApiConstants.PAGE_SIZE, query,
                        CustomerFilterState.getCustomerFilter().getTypeCodes(),
                        CustomerFilterState.getCustomerFilter().getStatusCode(),
                        CustomerFilterState.getCustomerFilter().getCreditCode())
                .doOnSubscribe(subscription -> view.showInitialLoading())
                .doAfterTerminate(() -> view.hideInitialLoading()).subscribe((response) -> {
                    if (response.getStatus() == 1) {
                        updatePagination(response.getPagination());
                        updateCustomers(response.getCustomers());
                        view.refreshList();
                        view.stopRefreshing();
                    }
                }, error -> {
                    Log.d(TAG, "getCustomers: error = " + error.getMessage());
                    Log.d(TAG, "getCustomers: error type = " + error.getClass());
                    if (error instanceof HttpException) {
                        ApiError apiError = ApiErrorParser.toApiError((HttpException) error);
                        if (apiError.getCode() == 10003) {
                            // Store the token returned by the server and retry
                            SessionStore.getInstance().setToken(apiError.getToken());
                            fetchCustomers(query);
                        } else if (apiError.getCode() == 10030) {
                            AppRestarter.restart();
                        } else if (apiError.getCode() == 10029) {
                            view.showConnectionError();
                        } else {
                            view.showError(ApiErrorParser.getErrorMessage(apiError));
                        }
                    } else if (error instanceof SocketTimeoutException) {
                        view.showError("Server doesn't response. Try again");
                    } else {
                        view.showError(error.getMessage());
                    }
                });
    }

    private void updatePagination(Pagination pagination) {
        paginator.updateFrom(pagination);
    }

    /**
     * The old rows are cleared before adding, so the list is replaced rather than merged. An empty
     * result shows the empty-list state instead of the list.
     */
    private void updateCustomers(ArrayList<Customer> newCustomers) {
        customers.clear();
        customers.addAll(newCustomers);
        if (!customers.isEmpty()) {
            view.showCustomers(customers);
            view.showList();
        } else {
            view.showEmptyList();
        }
    }
}
