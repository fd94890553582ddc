/*
 * Applies, enables or disables, and resets an estimate filter, with inherited loading,
 * filter-list, message and base calls.
 */
package com.telbevan.presentation.views;

import com.telbevan.data.models.content.EstimateFilter;

public interface EstimateFilterView extends LoadingView, FilterListView, MessageView, BaseView {
    void applyEstimateFilter(EstimateFilter filter);

    void setEstimateFilterEnabled(boolean isEnabled);

    void resetEstimateFilter();
}
