/*
 * Turns loading show and hide calls into the pull-to-refresh start and end callbacks of the
 * listener it is given.
 */
package com.telbevan.presentation.expenses.list;

import com.telbevan.presentation.views.PullRefreshListener;

public class ExpensesScreenCallbacks {

    /**
     * Listener that receives every loading change; it is set once in the constructor.
     */
    private PullRefreshListener view;

    public ExpensesScreenCallbacks(PullRefreshListener view) {
        this.view = view;
    }

    public void showLoading() {
        view.onPullStart();
    }

    public void hideLoading() {
        view.onPullEnd();
    }

}
