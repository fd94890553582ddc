/*
 * Loads invoices page by page from ApiProvider and reports the results to an InvoicesListView.
 * Before each request, the date range is read from DateRangeStore and the other criteria from
 * InvoiceFilterState. loadInvoiceList and searchInvoices request the first page and replace the
 * list, while loadMoreInvoices requests the next page and appends it. A PagingState, updated from
 * each successful response, supplies that next page number, and its loading flag stops page loads
 * from overlapping. The three request methods map an HttpException code, a socket timeout or any
 * other error to the same view action.
 */
package com.telbevan.presentation.screen.money.invoices.list;

import android.util.Log;

import com.telbevan.data.models.content.Invoice;
import com.telbevan.data.models.response.ApiError;
import com.telbevan.data.models.response.Pagination;
import com.telbevan.presentation.ui.AppRestarter;
import com.telbevan.presentation.util.ApiErrorParser;
import com.telbevan.presentation.util.DateUtils;
import com.telbevan.presentation.util.PagingState;
import com.telbevan.presentation.views.InvoicesListView;

import app.store.DateRangeStore;
import app.model.enums.ListTab;
import app.session.SessionStore;
import app.api.ApiProvider;
import app.geo.ApiConstants;
import app.filter.InvoiceFilterState;

import java.net.SocketTimeoutException;
import java.util.ArrayList;

import retrofit2.HttpException;

public class InvoiceListPresenter {

    private static final String TAG = "p";
    private static final ListTab INVOICE_TYPE = ListTab.INVOICES;

    private PagingState paginator;
    private InvoicesListView view;
    /**
     * Mirrors what the view shows: replaced by setInvoices and extended after each next page, and
     * its size drives the next-page threshold.
     */
    private ArrayList<Invoice> invoices;

    /**
     * These fields are refreshed by loadFilters before every request; the dates stay null when no
     * custom range is stored for INVOICES.
     */
    private String startDate;
    private String endDate;
    private Integer customerId;
    private Integer typeCode;
    private Integer viewStatusCode;
    private ArrayList<Integer> statusCodes;

    public InvoiceListPresenter(InvoicesListView view) {
        this.view = view;
        invoices = new ArrayList<>();
        paginator = new PagingState();
    }

    private void loadFilters() {

        // Start and end are formatted as ISO dates only when a custom range exists; otherwise both
        // are reset to null so an earlier range is not reused.
        if (DateRangeStore.hasCustomRange(INVOICE_TYPE)) {
            startDate = DateUtils.formatIsoDate(DateRangeStore.getRange(INVOICE_TYPE).getStartDate().toDate());
            endDate = DateUtils.formatIsoDate(DateRangeStore.getRange(INVOICE_TYPE).getEndDate().toDate());
        } else {
            startDate = null;
            endDate = null;
        }

        customerId = InvoiceFilterState.getInvoiceFilter().getCustomerId();
        typeCode = InvoiceFilterState.getInvoiceFilter().getTypeCode();
        statusCodes = InvoiceFilterState.getInvoiceFilter().getStatusCodes();
        viewStatusCode = InvoiceFilterState.getInvoiceFilter().getViewStatusCode();
    }

    /**
     * Delegates to getInvoiceList, which differs from searchInvoices only in the view hooks run
     * around the request.
     */
    public void loadInvoiceList(String search) {
        getInvoiceList(search);
    }

    public void searchInvoices(String search) {
        loadFilters();
        // The progress bar is shown on subscribe and hidden in doFinally, so it disappears on
        // success and on error alike.
        ApiProvider.getInstance()
                    .getInvoices(
                        ApiConstants.FIRST_PAGE,
                        ApiConstants.PAGE_SIZE,
                        search,
                        startDate,
                        endDate,
                        customerId,
                        statusCodes,
                        typeCode,
                        viewStatusCode)

                .doOnSubscribe(disposable -> view.showPullRefresh())
                .doFinally(() -> view.hidePullRefresh())
                .subscribe(response -> {
                    // A status other than 1 updates nothing and shows no message.
                    if (response.getStatus() == 1) {
                        updatePagination(response.getPagination());
                        setInvoices(response.getInvoices());
                        view.disablePullRefresh();
                    }
                }, throwable -> {
                    Log.d(TAG, "searchInvoice: error = " + throwable.getMessage());
                    Log.d(TAG, "searchInvoice: error type = " + throwable.getClass());

                    if (throwable instanceof HttpException) {
                        ApiError error = ApiErrorParser.toApiError((HttpException) throwable);
                        // Each error code handled here leads to a different outcome: store the
                        // token and retry, restart the app, call onBaseAction, or show the parsed
                        // error message.
                        if (error.getCode() == 10003) {
                            // store the refreshed token and retry
                            SessionStore.getInstance().setToken(error.getToken());
                            // The retry reuses the same search text; each further response with
                            // this code triggers another retry.
                            searchInvoices(search);
                        } else if (error.getCode() == 10030) {
                            AppRestarter.restart();
                        } else if (error.getCode() == 10029) {
                            view.onBaseAction();
                        } else {
                            view.showMessage(ApiErrorParser.getErrorMessage(error));
                        }
                    } else if (throwable instanceof SocketTimeoutException) {
                        view.showMessage("Server doesn't response. Try again");
                    } else {
                        view.showMessage(throwable.getMessage());
                    }
                });
    }

    public void loadMoreInvoices(int lastPosition, String search) {
        loadFilters();
        // Fetches only when no page load is running and at most 10 loaded items lie past the last
        // visible row, e.g. 40 loaded with row 31 visible gives 9, which qualifies.
        if (paginator.isIdle() && invoices.size() - lastPosition <= 10) {
            // Set before the request, so further scroll events skip fetching until this page
            // arrives. It is cleared once the response or error is received.
            paginator.setLoading(true);

            ApiProvider.getInstance()
                        .getInvoices(
                            paginator.getPagination().getNext(),
                            ApiConstants.PAGE_SIZE,
                            search,
                            startDate,
                            endDate,
                            customerId,
                            statusCodes,
                            typeCode,
                            viewStatusCode)

                    .doOnSubscribe(disposable -> view.showPullRefresh())
                    .doFinally(() -> view.hidePullRefresh())
                    .subscribe(response -> {
                        // Cleared before the status check, so a response with any status still
                        // unblocks later page loads.
                        paginator.setLoading(false);
                        if (response.getStatus() == 1) {
                            updatePagination(response.getPagination());

                            view.appendInvoices(response.getInvoices());
                            view.disablePullRefresh();

                            // Added after the view append so the presenter's count matches the
                            // adapter for the next threshold check.
                            invoices.addAll(response.getInvoices());
                        }
                    }, throwable -> {
                        // Cleared before the error handling, so a retry after a token refresh
                        // passes the isIdle check.
                        paginator.setLoading(false);
                        Log.d(TAG, "load more items: error = " + throwable.getMessage());
                        Log.d(TAG, "load more items: error type = " + throwable.getClass());

                        if (throwable instanceof HttpException) {
                            ApiError error = ApiErrorParser.toApiError((HttpException) throwable);
                            if (error.getCode() == 10003) {
                                // store the refreshed token and retry
                                SessionStore.getInstance().setToken(error.getToken());
                                loadMoreInvoices(lastPosition, search);
                            } else if (error.getCode() == 10030) {
                                AppRestarter.restart();
                            } else if (error.getCode() == 10029) {
                                view.onBaseAction();
                            } else {
                                view.showMessage(ApiErrorParser.getErrorMessage(error));
                            }
                        } else if (throwable instanceof SocketTimeoutException) {
                            view.showMessage("Server doesn't response. Try again");
                        } else {
                            view.showMessage(throwable.getMessage());
                        }
                    });
        }
    }

    /**
     * Fetches the first page and replaces the list; the message controller is dismissed on
     * subscribe and hidden in doFinally.
     */
    private void getInvoiceList(String search) {
        loadFilters();
        ApiProvider.getInstance()
                    .getInvoices(
                        ApiConstants.FIRST_PAGE,
                        ApiConstants.PAGE_SIZE,
                        search,
                        startDate,
                        endDate,
                        customerId,
                        statusCodes,
                        typeCode,
                        viewStatusCode)

                .doOnSubscribe(disposable -> view.dismissMessage())
                .doFinally(() -> view.hideMessage())
                .subscribe(response -> {
                    if (response.getStatus() == 1) {
                        updatePagination(response.getPagination());
                        setInvoices(response.getInvoices());

                        // Stops the swipe spinner, then hides the keyboard.
                        view.disablePullRefresh();
                        view.enablePullRefresh();
                    }
                }, throwable -> {
                    Log.d(TAG, "getInvoiceList: error = " + throwable.getMessage());
                    Log.d(TAG, "getInvoiceList: error type = " + throwable.getClass());

                    if (throwable instanceof HttpException) {
                        ApiError error = ApiErrorParser.toApiError((HttpException) throwable);
                        if (error.getCode() == 10003) {
                            // store the refreshed token and retry
                            SessionStore.getInstance().setToken(error.getToken());
                            getInvoiceList(search);
                        } else if (error.getCode() == 10030) {
                            AppRestarter.restart();
                        } else if (error.getCode() == 10029) {
                            view.onBaseAction();
                        } else {
                            view.showMessage(ApiErrorParser.getErrorMessage(error));
                        }
                    } else if (throwable instanceof SocketTimeoutException) {
                        view.showMessage("Server doesn't response. Try again");
                    } else {
                        view.showMessage(throwable.getMessage());
                    }
                });
    }

    private void updatePagination(Pagination pagination) {
        paginator.updateFrom(pagination);
    }

    /**
     * Copies into the presenter's own list; when the result is empty, showInvoices is skipped and
     * only the empty-list text is shown over the hidden list.
     */
    private void setInvoices(ArrayList<Invoice> invoices) {
        this.invoices.clear();
        this.invoices.addAll(invoices);

        if (!this.invoices.isEmpty()) {
            view.showInvoices(this.invoices);
            view.hideLoading();
        } else {
            view.showLoading();
        }
    }
}
