/*
 * Loads pages of assets for a list screen, filtered by a keyword and by the customer id and status
 * code held in the shared AssetFilterState. refresh and search request the first page and replace
 * the presenter's cached list through showAssets. loadMoreAssets requests the next page recorded
 * in the PagingState and appends it to both the cache and the view. Every successful response
 * updates the PagingState before its records are shown, so the next load-more asks for the page
 * after the last one received. All three requests handle failures with the same chain of HTTP
 * error-code checks, and one of those codes stores a new session token and reruns the request.
 */
package com.telbevan.presentation.asset;

import android.util.Log;

import com.telbevan.data.models.content.Asset;
import com.telbevan.data.models.response.ApiError;
import com.telbevan.data.models.response.Pagination;
import com.telbevan.presentation.ui.AppRestarter;
import com.telbevan.presentation.util.ApiErrorParser;
import com.telbevan.presentation.util.PagingState;
import com.telbevan.presentation.util.Permissions;
import com.telbevan.presentation.views.AssetListView;

import app.api.ApiProvider;
import app.geo.ApiConstants;
import app.filter.AssetFilterState;
import app.session.SessionStore;

import java.net.SocketTimeoutException;
import java.util.ArrayList;

import retrofit2.HttpException;

public class AssetSearchPresenter {

    private static final String TAG = AssetSearchPresenter.class.getSimpleName();

    /**
     * The presenter's own copy of loaded records. A first-page load replaces it, each later page
     * extends it, and its size feeds the load-more check.
     */
    private ArrayList<Asset> assets;

    private AssetListView view;

    /**
     * Tracks whether a page request is in flight and which page comes next. loadMoreAssets reads
     * it and each successful response updates it.
     */
    private PagingState paginator;


    public AssetSearchPresenter(AssetListView view) {
        this.view = view;
        assets = new ArrayList<>();
        paginator = new PagingState();
    }

    /**
     * Calls view.showNoAssets only when the user is an admin or has the "Assets" feature;
     * otherwise the view is not touched here.
     */
    private void checkPermissions() {
        if (Permissions.isAdminUser() || Permissions.hasFeature("Assets")) {
            view.showNoAssets();
        }
    }

    /**
     * Goes through fetchAssets, which wraps the request in the view's message hooks rather than
     * the pull-refresh indicator, and then runs the permission check.
     */
    public void refresh(String query) {
        fetchAssets(query);
        checkPermissions();
    }

    /**
     * Requests the first page with the current filter's customer id and status code, showing the
     * pull-refresh indicator while it runs. On success the cached list is replaced, not appended
     * to.
     */
    public void search(String keyword) {
        ApiProvider.getInstance().getAssetsList(ApiConstants.FIRST_PAGE, keyword, AssetFilterState.getAssetFilter().getCustomerId(), AssetFilterState.getAssetFilter().getStatusCode())
                .doOnSubscribe(    s -> view.showPullRefresh())
                .doFinally(    () -> view.hidePullRefresh())
                .subscribe(    response -> {
                    // Only a status of 1 counts as success. Any other status leaves the cache,
                    // pagination and view unchanged.
                    if (response.getStatus() == 1) {
                        // Pagination is stored before the records are shown, so a following
                        // loadMoreAssets uses this response's next page.
                        updatePagination(response.getPagination());
                        showAssets(response.getRecords());
                        view.disablePullRefresh();
                    }
                },
                error -> {
                    Log.d(TAG, "searchAsset: error = " + error.getMessage());
                    Log.d(TAG, "searchAsset: error type = " + error.getClass());
                    // HTTP failures are parsed into an ApiError and dispatched by code: 10003
                    // stores the token and retries, 10030 restarts the app, 10029 calls
                    // view.onBaseAction, and any other code shows the parsed message.
                    if (error instanceof HttpException) {
                        ApiError apiError = ApiErrorParser.toApiError((HttpException) error);
                        // 10003: token expired, store the new one and retry
                        if (apiError.getCode() == 10003) {
                            SessionStore.getInstance().setToken(apiError.getToken());
                            // The retry calls search again with the same keyword, so it re-reads
                            // the filter state and runs the pull-refresh hooks again. Each further
                            // 10003 reply starts another round.
                            search(keyword);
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

    public void loadMoreAssets(int totalCount, String keyword) {
        // Starts only when no page request is running and the cache is at most ten larger than
        // totalCount. For example, 20 cached and a totalCount of 15 gives 5, so it loads; 30
        // cached and 15 gives 15, so it does nothing.
        if (paginator.isIdle() && assets.size() - totalCount <= 10) {
            // Marking the paginator busy before subscribing makes later calls fail the isIdle
            // check until this request succeeds or fails.
            paginator.setRefreshing(true);
            ApiProvider.getInstance()
                    .getAssetsList(paginator.getPagination().getNext(), keyword,
                            AssetFilterState.getAssetFilter().getCustomerId(),
                            AssetFilterState.getAssetFilter().getStatusCode())
                    .doOnSubscribe(    s -> view.showPullRefresh())
                    .doFinally(    () -> view.hidePullRefresh())
                    .subscribe(    response -> {
                                // The busy flag is cleared before the status check, so a non-1
                                // status still lets the next load-more run.
                                paginator.setRefreshing(false);
                                if (response.getStatus() == 1) {
                                    updatePagination(response.getPagination());
                                    // The new page goes to the view with appendAssets and is added
                                    // to the cache below. Unlike showAssets, nothing is cleared.
                                    view.appendAssets(response.getRecords());
                                    view.disablePullRefresh();
                                    assets.addAll(response.getRecords());
                                }
                            },
                            error -> {
                                // Cleared on failure as well, so the token-refresh retry below
                                // passes the idle check again.
                                paginator.setRefreshing(false);
                                Log.d(TAG, "loadMoreItems: error = " + error.getMessage());
                                Log.d(TAG, "loadMoreItems: error type = " + error.getClass());
                                if (error instanceof HttpException) {
                                    ApiError apiError = ApiErrorParser.toApiError((HttpException) error);
                                    if (apiError.getCode() == 10003) {
                                        SessionStore.getInstance().setToken(apiError.getToken());
                                        // Retries with the same totalCount and keyword, so the
                                        // size check runs again against the current cache.
                                        loadMoreAssets(totalCount, keyword);
                                    } else if(apiError.getCode() == 10030) {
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
     * Requests the same first page as search, but brackets it with dismissMessage and hideMessage
     * instead of the pull-refresh indicator.
     */
    private void fetchAssets(String keyword) {
        ApiProvider.getInstance().getAssetsList(ApiConstants.FIRST_PAGE, keyword, AssetFilterState.getAssetFilter().getCustomerId(), AssetFilterState.getAssetFilter().getStatusCode())
                .doOnSubscribe(    s -> view.dismissMessage())
                .doFinally(    () -> view.hideMessage())
                .subscribe(    response -> {
                            if (response.getStatus() == 1) {
                                updatePagination(response.getPagination());
                                showAssets(response.getRecords());
                                view.disablePullRefresh();
                                // Pull-refresh is disabled and then enabled, so the last state set
                                // after a first-page load is enabled.
                                view.enablePullRefresh();
                            }
                        },
                        error -> {
                            Log.d(TAG, "getAssets: error = " + error.getMessage());
                            Log.d(TAG, "getAssets: error type = " + error.getClass());
                            if (error instanceof HttpException) {
                                ApiError apiError = ApiErrorParser.toApiError((HttpException) error);
                                if (apiError.getCode() == 10003) {
                                    SessionStore.getInstance().setToken(apiError.getToken());
                                    // Reruns fetchAssets only; the permission check from refresh
                                    // is not repeated.
                                    fetchAssets(keyword);
                                } else if(apiError.getCode() == 10030) {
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
     * Delegates to PagingState.updateFrom. The load-more path later reads the stored value through
     * getPagination().getNext().
     */
    private void updatePagination(Pagination pagination) {
        paginator.updateFrom(pagination);
    }

    /**
     * Replaces the cache with the given records. A non-empty result is shown and the loading view
     * hidden, while an empty result only calls view.showLoading.
     */
    private void showAssets(ArrayList<Asset> assets) {
        // The parameter shadows the field, so this. selects the cache. Clearing first leaves it
        // holding exactly the latest first page.
        this.assets.clear();
        this.assets.addAll(assets);
        if (!this.assets.isEmpty()) {
            view.showAssets(this.assets);
            view.hideLoading();
        } else {
            view.showLoading();
        }
    }
}
