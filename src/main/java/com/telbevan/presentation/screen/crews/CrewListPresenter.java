/*
 * Loads crews for a CrewListView, keeping all loaded crews in one list and the paging position in
 * a PagingState. loadCrews fetches the first page and replaces the list; loadMoreItems fetches the
 * next recorded page and appends. Both accept a response only when its status is 1, and share one
 * error path: a token renewal repeats the call, two other codes restart the app or open the main
 * screen, and anything else is shown as a message.
 */
package com.telbevan.presentation.screen.crews;

import android.util.Log;

import com.telbevan.data.models.content.Crew;
import com.telbevan.data.models.response.ApiError;
import com.telbevan.data.models.response.CrewsResponse;
import com.telbevan.data.models.response.Pagination;
import com.telbevan.presentation.ui.AppRestarter;
import com.telbevan.presentation.util.ApiErrorParser;
import com.telbevan.presentation.util.PagingState;
import com.telbevan.presentation.views.CrewListView;

import app.geo.ApiConstants;
import app.session.SessionStore;
import app.api.ApiProvider;

import io.reactivex.Observable;

import java.net.SocketTimeoutException;
import java.util.ArrayList;

import retrofit2.HttpException;

public class CrewListPresenter {
    private static final String TAG = "i";

    private CrewListView view;
    /**
     * Its size is the loaded row count that loadMoreItems compares with the last visible position.
     */
    private final ArrayList<Crew> crews;
    private PagingState pagination;

    public CrewListPresenter(CrewListView view) {
        this.view = view;
        crews = new ArrayList<>();
        pagination = new PagingState();
    }

    /**
     * Called from the fragment's view setup, on each swipe-to-refresh, and again below after a
     * token renewal.
     */
    public void loadCrews() {
        // hideLoading runs when the request is subscribed and showLoading when it ends, on success
        // or error alike.
        fetchCrews(null)
                .doOnSubscribe(disposable -> view.hideLoading())
                .doFinally(() -> view.showLoading())
                .subscribe(crewsResponse -> {
                    if (crewsResponse.getStatus() == 1) {
                        // Pagination is recorded before the list so the next loadMoreItems asks
                        // for the page after this one.
                        updatePagination(crewsResponse.getPagination());
                        showCrews(crewsResponse.getCrews());
                        view.hideRefresh();
                        view.onLoadFinished();
                    }
                }, error -> {
                    Log.d(TAG, "init: error = " + error.getMessage());
                    Log.d(TAG, "init: error type = " + error.getClass());
                    if (error instanceof HttpException) {
                        ApiError eBody = ApiErrorParser.toApiError((HttpException) error);
                        // 10003 carries a renewed token: store it and retry
                        if (eBody.getCode() == 10003) {
                            SessionStore.getInstance().setToken(eBody.getToken());
                            loadCrews();
                        } else if (eBody.getCode() == 10030) {
                            // This code and 10029 below leave the screen without showing an error
                            // message.
                            AppRestarter.restart();
                        } else if (eBody.getCode() == 10029) {
                            view.openMainScreen();
                        } else view.showError(ApiErrorParser.getErrorMessage(eBody));
                    } else if (error instanceof SocketTimeoutException) {
                        view.showError("Server doesn't response. Try again");
                    } else {
                        view.showError(error.getMessage());
                    }
                });
    }

    /**
     * Example: with 40 crews loaded and position 32 last visible, 40 - 32 = 8 <= 10, so a request
     * is sent if none is in flight; at position 25 the gap is 15 and nothing happens.
     */
    public void loadMoreItems(int lastVisibleItemPosition) {
        if (pagination.isIdle() && (crews.size() - lastVisibleItemPosition) <= 10) {
            // Marked busy before the request, so repeated scroll callbacks don't send the same
            // page twice. Any response or error sets it back.
            pagination.setRefreshing(true);
            Log.i(TAG, "loadMoreItems: start request");
            // Unlike loadCrews, this asks for the page number held in the paging state, with no
            // page URL.
            ApiProvider.getInstance().getCrews(pagination.getPagination().getNext(), ApiConstants.PAGE_SIZE, null)
                    .doOnSubscribe(disposable -> view.showProgress())
                    .doFinally(() -> view.hideProgress())
                    .subscribe(crewsResponse -> {
                        pagination.setRefreshing(false);
                        if (crewsResponse.getStatus() == 1) {
                            updatePagination(crewsResponse.getPagination());
                            view.appendCrew(crewsResponse.getCrews());
                            view.hideRefresh();
                            // The presenter's own list grows by the same page, so the distance
                            // check above keeps matching the loaded rows.
                            crews.addAll(crewsResponse.getCrews());
                        }
                    }, error -> {
                        pagination.setRefreshing(false);
                        Log.d(TAG, "load more items: error = " + error.getMessage());
                        Log.d(TAG, "load more items: error type = " + error.getClass());
                        if (error instanceof HttpException) {
                            ApiError eBody = ApiErrorParser.toApiError((HttpException) error);
                            // 10003 carries a renewed token: store it and retry
                            if (eBody.getCode() == 10003) {
                                SessionStore.getInstance().setToken(eBody.getToken());
                                // The busy flag was cleared above, so the retry can pass the
                                // paging check again with the same position.
                                loadMoreItems(lastVisibleItemPosition);
                            } else if (eBody.getCode() == 10030) {
                                AppRestarter.restart();
                            } else if (eBody.getCode() == 10029) {
                                view.openMainScreen();
                            } else view.showError(ApiErrorParser.getErrorMessage(eBody));
                        } else if (error instanceof SocketTimeoutException) {
                            view.showError("Server doesn't response. Try again");
                        } else {
                            view.showError(error.getMessage());
                        }
                    });
        }
    }

    private Observable<CrewsResponse> fetchCrews(String nextPageUrl) {
        return ApiProvider.getInstance()
                .getCrews(ApiConstants.FIRST_PAGE, ApiConstants.PAGE_SIZE, nextPageUrl);
    }

    private void updatePagination(Pagination pagination) {
        this.pagination.updateFrom(pagination);
    }

    /**
     * The list then holds only the page just loaded; an empty page shows the empty-state text
     * instead of the list.
     */
    private void showCrews(ArrayList<Crew> newCrews) {
        crews.clear();
        crews.addAll(newCrews);
        if (!crews.isEmpty()) {
            view.showCrew(crews);
            view.showCrewList();
        } else {
            view.showEmptyState();
        }
    }
}
