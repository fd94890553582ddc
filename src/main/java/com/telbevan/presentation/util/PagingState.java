/*
 * Tracks list paging: the server's Pagination, the current and last page numbers, and loading and
 * refreshing flags. isIdle is true only when neither flag is set, and updateFrom refreshes the
 * state from a server response.
 */
package com.telbevan.presentation.util;

import com.telbevan.data.models.response.Pagination;

import app.geo.ApiConstants;

public class PagingState {

    private Pagination pagination = new Pagination();
    private int currentPage = ApiConstants.FIRST_PAGE;
    /**
     * Stays 0 until updateFrom or setLastPage runs.
     */
    private int lastPage;
    private boolean loading = false;
    private boolean refreshing = false;

    public void setPagination(Pagination pagination) {
        this.pagination = pagination;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getLastPage() {
        return lastPage;
    }

    public int getNextPage() {
        return pagination.getNext();
    }

    public Pagination getPagination() {
        return pagination;
    }

    private boolean isLastPage() {
        return getCurrentPage() == getLastPage();
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setLastPage(int lastPage) {
        this.lastPage = lastPage;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }

    public boolean isIdle() {
        return !refreshing && !loading;
    }

    public void updateFrom(Pagination pagination) {
        setPagination(pagination);
        setCurrentPage(pagination.getCurrent());
        setLastPage(pagination.getLast());
        // Current and last are stored first, then loading is set when they are equal: current 3 of
        // last 3 sets it and makes isIdle false, while current 2 of 3 clears it.
        setLoading(isLastPage());
    }
}
