/*
 * Fetches a paged list of services for a search phrase and the type codes in the shared service
 * filter. It keeps a local copy of the records shown and a paging state. loadServices and
 * searchServices ask for the first page and replace the list. loadMoreServices asks for the next
 * page when the user scrolls near the end and appends it. All three route failures the same way:
 * code 10003 stores a token and repeats the call, 10030 restarts the app, 10029 opens the main
 * screen, and other HTTP errors, timeouts and exceptions are shown as a message.
 */
package com.telbevan.presentation.service.search;

import android.util.Log;

import com.telbevan.data.models.content.Service;
import com.telbevan.data.models.response.ApiError;
import com.telbevan.data.models.response.Pagination;
import com.telbevan.presentation.ui.AppRestarter;
import com.telbevan.presentation.util.ApiErrorParser;
import com.telbevan.presentation.util.PagingState;
import com.telbevan.presentation.views.ServiceListView;

import app.api.ApiProvider;
import app.filter.ServiceFilterState;
import app.geo.ApiConstants;
import app.session.SessionStore;

import java.net.SocketTimeoutException;
import java.util.ArrayList;

import retrofit2.HttpException;

/**
 * presenter is responsible for list of services
 */
public class ServiceListPresenter {
    private static final String LOG_TAG = "n";

    private ServiceListView view;
    /**
     * Mirrors every record shown so far, so its size is the list length used by the
     * scroll-distance check.
     */
    private ArrayList<Service> services;
    /**
     * Holds the busy flag and the last Pagination. loadMoreServices reads the next page number
     * from it.
     */
    private PagingState pagination;

    /**
     * @param view list service view
     */
    public ServiceListPresenter(ServiceListView view) {
        this.view = view;
        this.services = new ArrayList<>();
        this.pagination = new PagingState();
    }

    /**
     * Initial load: uses the full-screen loading indicator and is the only path that calls
     * hideKeyboard.
     */
    public void loadServices(String phrase ) {
        requestServiceList(phrase);
    }

    public void searchServices(final String phrase) {
        // Always requests FIRST_PAGE, so a new search replaces the list rather than appending to
        // it.
        ApiProvider.getInstance()
            .getServiceList(ApiConstants.FIRST_PAGE, phrase, ServiceFilterState.getServiceFilter().getTypeCodes()
        ).doOnSubscribe(b1 -> view.showLoading()
        ).doFinally(() -> view.hideLoading()
        ).subscribe(response -> {
              // Any status other than 1 only hides the indicator and leaves the current list as it
              // was.
              if(response.getStatus().intValue() == 1) {

                  updatePagination(response.getPagination());
                  showServices(response.getRecords());
                  view.disablePullRefresh();
              }
        }, e -> {
            Log.d(LOG_TAG, "searchService: error = " + e.getMessage());
            Log.d(LOG_TAG, "searchService: error type = " + e.getClass());

            if(e instanceof HttpException) {
                ApiError error = ApiErrorParser.toApiError((HttpException)e);
                // The error carries a new token. It is stored and the same search is sent again,
                // once for each such response. Other handled codes restart the app or open the
                // main screen; any other code is shown as the parsed message.
                if(error.getCode() == 10003) {
                    //store the new token and retry request
                    SessionStore.getInstance().setToken(error.getToken());
                    searchServices(phrase);

                } else if(error.getCode() == 10030) {
                    AppRestarter.restart();

                } else if(error.getCode() == 10029) {
                    view.openMainScreen();

                } else {
                    view.showMessage(ApiErrorParser.getErrorMessage(error));
                }
            } else if(e instanceof SocketTimeoutException) {
                // A timeout gets a fixed message instead of the exception text.
                view.showMessage("Server doesn't response. Try again");

            } else {
                // Errors that are neither HTTP nor timeout show the raw exception message.
                view.showMessage(e.getMessage());
            }

        });
    }

    /**
     * Example: with 40 services, position 31 gives 9 (at most 10), so a page is requested, while
     * position 29 gives 11, so nothing happens.
     */
    public void loadMoreServices(int scrolledPosition, final String phrase) {
        //-- request the next page only when scrolled near the end of the list
        if(pagination.isIdle() && services.size() - scrolledPosition <= 10) {
            // Marked busy before the request so that further scroll events skip this call until a
            // response or error arrives.
            pagination.setRefreshing(true);
            ApiProvider.getInstance()
                .getServiceList(pagination.getPagination().getNext(), phrase, ServiceFilterState.getServiceFilter().getTypeCodes()
            ).doOnSubscribe(b1 -> view.showLoading()
            ).doFinally(() -> view.hideLoading()
            ).subscribe(response -> {
                // The busy flag is cleared before the status check, so a non-success response
                // still lets the next scroll try again.
                pagination.setRefreshing(false);
                if(response.getStatus().intValue() == 1) {
                    updatePagination(response.getPagination());

                    // The view receives only the new page, while the local list grows by that
                    // page, so services.size() stays the full length for the distance check.
                    view.showServices(response.getRecords());
                    view.disablePullRefresh();

                    services.addAll(response.getRecords());
                }

            }, e -> {
                // The flag is cleared before the error is routed. The 10003 retry re-enters
                // loadMoreServices, which checks isIdle and the scroll distance again.
                pagination.setRefreshing(false);
                Log.d(LOG_TAG, "load more items: error = " + e.getMessage());
                Log.d(LOG_TAG, "load more items: error type = " + e.getClass());

                if(e instanceof HttpException) {
                    ApiError error = ApiErrorParser.toApiError((HttpException)e);
                    if(error.getCode() == 10003) {
                        //store the new token and retry list request
                        SessionStore.getInstance().setToken(error.getToken());
                        // The retry reuses the original scrolledPosition, so the distance check
                        // gives the same result as long as the list has not changed.
                        loadMoreServices(scrolledPosition, phrase);

                    } else if(error.getCode() == 10030) {
                        AppRestarter.restart();

                    } else if(error.getCode() == 10029) {
                        view.openMainScreen();

                    } else {
                        view.showMessage(ApiErrorParser.getErrorMessage(error));
                    }
                } else if(e instanceof SocketTimeoutException) {
                    view.showMessage("Server doesn't response. Try again");

                } else {
                    view.showMessage(e.getMessage());
                }

            });
        }
    }

    /**
     * Unlike searchServices, this path uses the message overlay instead of the loading indicator
     * and hides the keyboard on success.
     */
    private void requestServiceList(final String phrase) {
        ApiProvider.getInstance()
            .getServiceList(ApiConstants.FIRST_PAGE, phrase, ServiceFilterState.getServiceFilter().getTypeCodes()
        ).doOnSubscribe(b1 -> view.dismissMessage()
        ).doFinally(() -> view.hideMessage()
        ).subscribe(response -> {
            if(response.getStatus().intValue() == 1) {

                updatePagination(response.getPagination());
                showServices(response.getRecords());
                view.disablePullRefresh();
                view.hideKeyboard();
            }
        }, e -> {
            Log.d(LOG_TAG, "getServiceList: error = " + e.getMessage());
            Log.d(LOG_TAG, "getServiceList: error type = " + e.getClass());

            if(e instanceof HttpException) {
                ApiError error = ApiErrorParser.toApiError((HttpException)e);
                if(error.getCode() == 10003) {
                    //store the new token and retry list request
                    SessionStore.getInstance().setToken(error.getToken());
                    requestServiceList(phrase);

                } else if(error.getCode() == 10030) {
                    AppRestarter.restart();

                } else if(error.getCode() == 10029) {
                    view.openMainScreen();

                } else {
                    view.showMessage(ApiErrorParser.getErrorMessage(error));
                }
            } else if(e instanceof SocketTimeoutException) {
                view.showMessage("Server doesn't response. Try again");

            } else {
                view.showMessage(e.getMessage());
            }

        });
    }

    private void updatePagination(Pagination pagination) {
        // The paging state is refreshed from every successful response, so getNext always refers
        // to the page after the latest one loaded.
        this.pagination.updateFrom(pagination);
    }

    private void showServices(ArrayList<Service> services) {
        // The list is replaced, not appended to, so first-page loads never accumulate records.
        this.services.clear();
        this.services.addAll(services);

        if(this.services.isEmpty()) {
            // An empty result shows the empty state without calling replaceServices.
            view.showEmptyList();
        } else {
            view.replaceServices(this.services);
            view.hideEmptyList();
        }
    }
}
