/*
 * Applies and enables or disables a timeline filter, with filter-list, loading, message and base
 * calls.
 */
package com.telbevan.presentation.views;

import com.telbevan.data.models.content.TimelineHistoryFilter;

public interface TimelineFilterView extends FilterListView, LoadingView, MessageView, BaseView {
    void applyTimelineFilter(TimelineHistoryFilter filter);

    void setTimelineFilterEnabled(boolean isEnabled);
}
