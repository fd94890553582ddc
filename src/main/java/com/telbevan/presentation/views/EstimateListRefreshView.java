/*
 * Shows or appends estimate pages, inheriting message, loading, pull-refresh and base calls for
 * list screens.
 */
package com.telbevan.presentation.views;

import com.telbevan.data.models.content.Estimate;

import java.util.ArrayList;

public interface EstimateListRefreshView extends MessageView, LoadableView, PullRefreshView, BaseView {
    void showEstimates(ArrayList<Estimate> estimates);
    void appendEstimates(ArrayList<Estimate> estimates);
}
