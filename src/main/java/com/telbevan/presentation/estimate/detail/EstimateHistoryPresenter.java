/*
 * Shows an estimate's history on a HistoryListView, switching to the view's loading state when
 * there is none.
 */
package com.telbevan.presentation.estimate.detail;

import com.telbevan.data.models.content.Estimate;
import com.telbevan.presentation.views.HistoryListView;

public class EstimateHistoryPresenter {

    private HistoryListView view;

    public EstimateHistoryPresenter(HistoryListView view) {
        this.view = view;
    }

    public void showHistory(Estimate estimate) {
        // getHistory must return a non-null list; an empty one leaves the history list untouched.
        if (!estimate.getHistory().isEmpty()) {
            view.showHistoryList(estimate.getHistory());
            view.hideLoading();
        } else {
            view.showLoading();
        }
    }

}
