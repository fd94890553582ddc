/*
 * Shows, hides, enables and disables a pull-to-refresh control.
 */
package com.telbevan.presentation.views;

public interface PullRefreshView {
    void showPullRefresh();
    void hidePullRefresh();
    void enablePullRefresh();
    void disablePullRefresh();
}
