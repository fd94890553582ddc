/*
 * Two callbacks marking the start and end of a pull.
 */
package com.telbevan.presentation.views;

public interface PullRefreshListener {
    void onPullStart();
    void onPullEnd();
}
