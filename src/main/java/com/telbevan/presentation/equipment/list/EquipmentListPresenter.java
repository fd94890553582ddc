/*
 * Loads a paged equipment list into an EquipmentListView and keeps a copy of the shown rows so
 * loadMore can tell how close the user is to the end. fetchEquipments and searchEquipment both
 * request ApiConstants.FIRST_PAGE with the status codes read from EquipmentFilterState at call
 * time. Both replace the local list and update the PagingState from the response; they differ only
 * in which view indicators they toggle. loadMore asks for the page named by the stored pagination
 * and appends it. Every request treats status 1 as success, ignores any other status, and shares
 * the same error branches: store the token and retry, restart, onBaseAction, or a message.
 */
package com.telbevan.presentation.equipment.list;

import android.util.Log;

import com.telbevan.data.models.content.Equipment;
import com.telbevan.data.models.response.ApiError;
import com.telbevan.data.models.response.Pagination;
import com.telbevan.presentation.ui.AppRestarter;
import com.telbevan.presentation.util.ApiErrorParser;
import com.telbevan.presentation.util.PagingState;
import com.telbevan.presentation.views.EquipmentListView;

import app.api.ApiProvider;
import app.filter.EquipmentFilterState;
import app.geo.ApiConstants;
import app.session.SessionStore;

import java.net.SocketTimeoutException;
import java.util.ArrayList;

import retrofit2.HttpException;

public class EquipmentListPresenter {

    private EquipmentListView view;
    /**
     * Updated by updatePagination from each successful response; loadMore reads its next page
     * number and its refreshing flag.
     */
    private PagingState paginator;
    /**
     * Mirrors the rows shown in the view: showEquipments replaces it and loadMore extends it.
     */
    private ArrayList<Equipment> equipments;

    private static final String TAG = "n";

    public EquipmentListPresenter(EquipmentListView view) {
        this.view = view;

        equipments = new ArrayList<>();

        paginator = new PagingState();
    }

    /**
     * The query fills the same getEquipments argument that searchEquipment fills.
     */
    public void loadEquipments(String query) {
        fetchEquipments(query);
    }

    /**
     * Search always starts again at FIRST_PAGE and replaces the whole list. Its pagination then
     * drives loadMore.
     */
    public void searchEquipment(String query) {
        // Unlike fetchEquipments, this toggles the pull-refresh indicator instead of the message
        // view, and calls only disablePullRefresh on success.
        ApiProvider.getInstance().getEquipmentsList(ApiConstants.FIRST_PAGE, ApiConstants.PAGE_SIZE, query,
                EquipmentFilterState.getEquipmentFilter().getStatusCodes())
                .doOnSubscribe(disposable -> view.showPullRefresh())
                .doFinally(() -> view.hidePullRefresh())
                .subscribe(response -> {
                    // A status other than 1 leaves the list and pagination as they were and shows
                    // no message.
                    if (response.getStatus() == 1) {
                        updatePagination(response.getPagination());

                        showEquipments(response.getEquipment());

                        view.disablePullRefresh();
                    }
                }, error -> {
                    Log.d(TAG, "searchEquipment: error = " + error.getMessage());
                    Log.d(TAG, "searchEquipment: error type = " + error.getClass());

                    if (error instanceof HttpException) {
                        ApiError apiError = ApiErrorParser.toApiError((HttpException) error);

                        // the error carries a new token: store it and retry
                        if (apiError.getCode() == 10003) {
                            SessionStore.getInstance().setToken(apiError.getToken());

                            // The retry re-runs the whole search with the same query and reads the
                            // filter codes again.
                            searchEquipment(query);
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

    /**
     * Example: with 20 rows held and position 12, 20 - 12 = 8, which is at most 10, so the next
     * page is requested. At position 5 the gap is 15 and nothing happens. A call that fails either
     * check does nothing at all.
     */
    public void loadMore(int position, String query) {
        // only fetch the next page when idle and close to the end of the list
        if (paginator.isIdle() && ((equipments.size() - position) <= 10)) {
            // Set before the request and cleared first thing in both callbacks.
            paginator.setRefreshing(true);

            // The page number comes from the pagination stored by the last successful response, so
            // loadMore continues from whichever of search, fetch or loadMore succeeded last.
            ApiProvider.getInstance().getEquipmentsList(paginator.getPagination().getNext(), ApiConstants.PAGE_SIZE, query,
                    EquipmentFilterState.getEquipmentFilter().getStatusCodes())
                    .doOnSubscribe(disposable -> view.showPullRefresh())
                    .doFinally(() -> view.hidePullRefresh())
                    .subscribe(response -> {
                        // Refreshing is cleared on every response and on every error.
                        paginator.setRefreshing(false);

                        if (response.getStatus() == 1) {
                            updatePagination(response.getPagination());

                            // The view receives only the new page, while the local list grows by
                            // the same rows so the distance check in later calls counts them.
                            view.appendEquipmentList(response.getEquipment());
                            view.disablePullRefresh();

                            this.equipments.addAll(response.getEquipment());
                        }
                    }, error -> {
                        paginator.setRefreshing(false);

                        Log.d(TAG, "load more items: error = " + error.getMessage());
                        Log.d(TAG, "load more items: error type = " + error.getClass());

                        if (error instanceof HttpException) {
                            ApiError apiError = ApiErrorParser.toApiError((HttpException) error);

                            // the error carries a new token: store it and retry
                            if (apiError.getCode() == 10003) {
                                SessionStore.getInstance().setToken(apiError.getToken());

                                // The retry re-enters loadMore, so the idle and distance checks
                                // run again after refreshing was cleared above.
                                loadMore(position, query);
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
     * Makes the same request as searchEquipment, but toggles the message view instead of pull
     * refresh.
     */
    private void fetchEquipments(String query) {
        ApiProvider.getInstance().getEquipmentsList(ApiConstants.FIRST_PAGE, ApiConstants.PAGE_SIZE, query,
                EquipmentFilterState.getEquipmentFilter().getStatusCodes())
                .doOnSubscribe(disposable -> view.dismissMessage())
                .doFinally(() -> view.hideMessage())
                .subscribe(response -> {
                    if (response.getStatus() == 1) {
                        updatePagination(response.getPagination());

                        showEquipments(response.getEquipment());

                        view.disablePullRefresh();
                        // enablePullRefresh runs after disablePullRefresh, so it is the last of
                        // the two calls the view receives.
                        view.enablePullRefresh();
                    }
                }, error -> {
                    Log.d(TAG, "getEquipmentList: error = " + error.getMessage());
                    Log.d(TAG, "getEquipmentList: error type = " + error.getClass());

                    if (error instanceof HttpException) {
                        ApiError apiError = ApiErrorParser.toApiError((HttpException) error);

                        // the error carries a new token: store it and retry
                        if (apiError.getCode() == 10003) {
                            SessionStore.getInstance().setToken(apiError.getToken());

                            fetchEquipments(query);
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

    /**
     * All three request paths call this before touching the list, so the next loadMore uses the
     * newest pagination.
     */
    private void updatePagination(Pagination pagination) {
        paginator.updateFrom(pagination);
    }

    /**
     * The parameter shadows the field, so this. selects the presenter's list. An empty response
     * clears the held rows, and the next loadMore then measures its distance against zero rows.
     */
    private void showEquipments(ArrayList<Equipment> equipments) {
        this.equipments.clear();
        this.equipments.addAll(equipments);

        if (!this.equipments.isEmpty()) {
            view.showEquipmentList(this.equipments);
            view.hideLoading();
        } else {
            view.showLoading();
        }
    }
}
