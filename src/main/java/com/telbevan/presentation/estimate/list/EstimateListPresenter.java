/*
 * Loads pages of estimates for the estimates list tab and feeds them to an
 * EstimateListRefreshView. refresh and searchEstimate both request the first page and replace the
 * held list. refresh is framed by the view's message calls and search by its pull-refresh
 * indicator. loadMore requests the next page and appends it to the list. Before every request
 * readFilters copies the date range and saved filter into fields, and replies store the server's
 * Pagination for the next loadMore.
 */
package com.telbevan.presentation.estimate.list;

import android.util.Log;

import com.telbevan.data.models.content.Estimate;
import com.telbevan.data.models.response.ApiError;
import com.telbevan.data.models.response.Pagination;
import com.telbevan.presentation.ui.AppRestarter;
import com.telbevan.presentation.util.ApiErrorParser;
import com.telbevan.presentation.util.DateUtils;
import com.telbevan.presentation.util.PagingState;
import com.telbevan.presentation.views.EstimateListRefreshView;

import app.store.DateRangeStore;
import app.model.enums.ListTab;
import app.filter.EstimateFilterState;
import app.session.SessionStore;
import app.geo.ApiConstants;
import app.api.ApiProvider;

import java.net.SocketTimeoutException;
import java.util.ArrayList;

import retrofit2.HttpException;

public class EstimateListPresenter {

    private static final String TAG = "r";
    /**
     * Key into DateRangeStore; fixes which tab's custom date range readFilters reads.
     */
    private static final ListTab listTab = ListTab.ESTIMATES;
    private EstimateListRefreshView view;
    /**
     * Mirror of what the view shows: replaced on a first-page load, appended on loadMore, and used
     * by loadMore to decide when to fetch.
     */
    private ArrayList<Estimate> estimates;
    /**
     * Holds the last Pagination from the server plus the refreshing flag that loadMore checks.
     */
    private PagingState pagination;

    private String startDate;
    private String endDate;
    private Integer customerId;
    private Integer typeCode;
    private ArrayList<Integer> statusCodes;
    private Integer viewStatusCode;

    public EstimateListPresenter(EstimateListRefreshView view) {
        this.view = view;
        this.estimates = new ArrayList<>();
        this.pagination = new PagingState();
    }

    public void refresh(String query) {
        fetchEstimateList(query);
    }

    /**
     * Search results replace the list, like refresh, but the request is framed by showPullRefresh
     * and hidePullRefresh, and on success only disablePullRefresh is called.
     */
    public void searchEstimate(String query) {
        readFilters();
        ApiProvider.getInstance().getEstimates(ApiConstants.FIRST_PAGE, ApiConstants.PAGE_SIZE, query, customerId, startDate, endDate, statusCodes, typeCode, viewStatusCode)
                .doOnSubscribe(disposable -> view.showPullRefresh()).doFinally(() -> view.hidePullRefresh())
                .subscribe(response -> {
                    // Responses with any other status change neither the list nor the pagination.
                    if (response.getStatus() == 1) {
                        storePagination(response.getPagination());
                        showEstimates(response.getEstimates());
                        view.disablePullRefresh();
                    }
                }, error -> {
                    Log.d(TAG, "searchEstimate: error = " + error.getMessage());
                    Log.d(TAG, "searchEstimate: error type = " + error.getClass());

                    if (error instanceof HttpException) {
                        ApiError apiError = ApiErrorParser.toApiError((HttpException) error);
                        // The server sent a new token: store it and retry
                        if (apiError.getCode() == 10003) {
                            SessionStore.getInstance().setToken(apiError.getToken());
                            // The retry runs readFilters again, so a filter change between the two
                            // calls goes into the second request.
                            searchEstimate(query);
                        } else if (apiError.getCode() == 10030) {
                            AppRestarter.restart();
                        } else if (apiError.getCode() == 10029) {
                            view.onBaseAction();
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

    public void loadMore(int visibleItemCount, String query) {
        readFilters();
        // Fetches only when no page request is running and at most 10 loaded items remain beyond
        // visibleItemCount. For example, 30 loaded and 22 visible gives 8, which starts a request,
        // while 30 loaded and 15 visible gives 15, which does not.
        if (pagination.isIdle() && estimates.size() - visibleItemCount <= 10) {
            // Set before the request; it is cleared when the request completes or fails.
            pagination.setRefreshing(true);
            // The page number comes from the Pagination last stored by storePagination.
            ApiProvider.getInstance().getEstimates(pagination.getPagination().getNext(), ApiConstants.PAGE_SIZE, query, customerId, startDate, endDate, statusCodes, typeCode, viewStatusCode)
                    .doOnSubscribe(disposable -> view.showPullRefresh()).doFinally(() -> view.hidePullRefresh())
                    .subscribe(response -> {
                        // Clearing happens before the status check, so replies with other statuses
                        // also free the flag, and the 10003 branch below calls loadMore only after
                        // it is cleared.
                        pagination.setRefreshing(false);
                        if (response.getStatus() == 1) {

                            storePagination(response.getPagination());
                            // The view gets only the new page, and estimates gets the same page
                            // afterwards, keeping the threshold count in step with what the view
                            // holds.
                            view.appendEstimates(response.getEstimates());
                            view.disablePullRefresh();

                            estimates.addAll(response.getEstimates());
                        }
                    }, error -> {
                        pagination.setRefreshing(false);
                        Log.d(TAG, "load more items: error = " + error.getMessage());
                        Log.d(TAG, "load more items: error type = " + error.getClass());

                        if (error instanceof HttpException) {
                            ApiError apiError = ApiErrorParser.toApiError((HttpException) error);
                            // The server sent a new token: store it and retry
                            if (apiError.getCode() == 10003) {
                                SessionStore.getInstance().setToken(apiError.getToken());
                                loadMore(visibleItemCount, query);
                            } else if (apiError.getCode() == 10030) {
                                AppRestarter.restart();
                            } else if (apiError.getCode() == 10029) {
                                view.onBaseAction();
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
    }

    /**
     * Called by refresh. It makes the same first-page request as searchEstimate, but framed by
     * dismissMessage and hideMessage, and on success it calls disablePullRefresh then
     * enablePullRefresh.
     */
    private void fetchEstimateList(String query) {
        readFilters();
        ApiProvider.getInstance().getEstimates(ApiConstants.FIRST_PAGE, ApiConstants.PAGE_SIZE, query, customerId, startDate, endDate, statusCodes, typeCode, viewStatusCode)
                .doOnSubscribe(disposable -> view.dismissMessage()).doFinally(() -> view.hideMessage())
                .subscribe(response -> {
                    if (response.getStatus() == 1) {
                        storePagination(response.getPagination());
                        showEstimates(response.getEstimates());
                        view.disablePullRefresh();
                        view.enablePullRefresh();
                    }
                }, error -> {
                    Log.d(TAG, "getEstimateList: error = " + error.getMessage());
                    Log.d(TAG, "getEstimateList: error type = " + error.getClass());

                    if (error instanceof HttpException) {
                        ApiError apiError = ApiErrorParser.toApiError((HttpException) error);

                        // The server sent a new token: store it and retry
                        if (apiError.getCode() == 10003) {
                            SessionStore.getInstance().setToken(apiError.getToken());
                            fetchEstimateList(query);
                        } else if (apiError.getCode() == 10030) {
                            AppRestarter.restart();
                        } else if (apiError.getCode() == 10029) {
                            view.onBaseAction();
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

    private void readFilters() {
        // Without a custom range for this tab both dates go out as null; with one, each date is
        // converted to a Date and formatted by DateUtils.formatIsoDate.
        if (DateRangeStore.hasCustomRange(listTab)) {
            startDate = DateUtils.formatIsoDate(DateRangeStore.getRange(listTab).getStartDate().toDate());
            endDate = DateUtils.formatIsoDate(DateRangeStore.getRange(listTab).getEndDate().toDate());
        } else {
            startDate = null;
            endDate = null;
        }
        // All four values come from the filter last stored with
        // EstimateFilterState.setEstimateFilter, as EstimateFilterPresenter.applyFilter does.
        customerId = EstimateFilterState.getEstimateFilter().getCustomerId();
        typeCode = EstimateFilterState.getEstimateFilter().getTypeCode();
        statusCodes = EstimateFilterState.getEstimateFilter().getStatusCodes();
        viewStatusCode = EstimateFilterState.getEstimateFilter().getViewStatusCode();
    }

    private void storePagination(Pagination pagination) {
        this.pagination.updateFrom(pagination);
    }

    /**
     * Clears and refills the held list, then shows it with hideLoading, or calls showLoading alone
     * when the page is empty.
     */
    private void showEstimates(ArrayList<Estimate> estimates) {
        this.estimates.clear();
        this.estimates.addAll(estimates);

        if (!this.estimates.isEmpty()) {
            view.showEstimates(this.estimates);
            view.hideLoading();
        } else {
            view.showLoading();
        }
    }

}
