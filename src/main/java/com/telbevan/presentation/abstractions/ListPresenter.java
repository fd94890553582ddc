package com.telbevan.presentation.abstractions;

import com.telbevan.data.models.response.ListResponseWithPagination;
import com.telbevan.presentation.util.ErrorHandler;
import com.telbevan.presentation.utils.vlytvyne_utils.PaginationState;
import com.telbevan.presentation.views.ActionBarView;

import app.api.ApiProvider;
import app.api.ApiService;

/**
 *
 * ListPresenter is a superclass for all presenters which make
 * paginated requests to obtain a list of data
 * Received records are passed to the view to be shown
 *
 */

public abstract class ListPresenter<Response extends ListResponseWithPagination<?>> {

    private static final String TAG = "j";

    /**
     * Set while a request is in flight; loadPage ignores calls until the final callback clears it,
     * even after an error.
     */
    public boolean loading;
    public ActionBarView view;
    public PaginationState pagination;
    public String query;

    public ListPresenter(ActionBarView view) {
        this.view = view;
        pagination = new PaginationState();
    }

    /**
     * clear=true empties the list, restarts paging and brackets the request with dismissMessage
     * and hideMessage. clear=false appends the next page and uses the progress bar.
     */
    public void loadPage(final boolean clear) {
        if (clear) reset();
        if (pagination.getHasMore() && !loading) {
            loading = true;
            createObservable(ApiProvider.getInstance())
                    .doOnSubscribe(disposable -> {
                        if (clear)
                            view.dismissMessage();
                        else
                            view.showProgress();
                    })
                    .doFinally(() -> {
                        if (clear)
                            view.hideMessage();
                        else
                            view.hideProgress();
                        loading = false;
                    })
                    .subscribe(response -> {
                        // Only status 1 changes anything: the empty state follows this response's
                        // records, the records are appended, and then paging advances. Other
                        // statuses leave the list and paging as they were. The error retry reuses
                        // the same clear flag.
                        if (response.getStatus() == 1) {
                            updateEmptyState(response);
                            view.addItems(response.getRecords());
                            pagination.update(response.getPagination());
                        }
                    }, e -> ErrorHandler.handleError(TAG, e, view, view, view,
                            () -> loadPage(clear)));
        }
    }

    public void setQuery(String query) {
        this.query = query;
    }

    /**
     *
     * Creates the Observable with which the data is loaded
     * It can be any observable, consisting of some ListResponseWithPagination
     *
     * @param service ApiService object to execute api calls
     */
    public abstract io.reactivex.Observable<Response> createObservable(ApiService service);

    public void updateEmptyState(ListResponseWithPagination<?> response) {
        if (response.getRecords().isEmpty()) {
            view.showEmptyList();
        } else view.showList();
    }

    /** method for clearing the list and resetting pagination**/
    public void reset() {
        // The view is cleared immediately, before any new request returns.
        view.clearList();
        this.pagination = new PaginationState();
    }

    /** method for query searching.
     * Minimum three chars in search query required **/
    public void onSearch(String query) {
        // query must not be null. Three or more characters start a new search. A shorter query
        // reloads only when it replaces one of three or more: going from "abc" to "ab" clears the
        // search, but going from "a" to "ab" does nothing.
        if (query.length() >= 3) {
            this.setQuery(query);
            reset();
            // reset already ran, so loadPage(false) fills an empty list and shows the progress bar
            // instead of the message.
            this.loadPage(false);
        } else {
            /* if the previous query was searchable but the new one is too short*/
            if (this.query != null && this.query.length() >= 3
                    && query.length() < 3) {
                setQuery(null);
                reset();
                this.loadPage(false);
            }
        }
    }
}
