/*
 * Applies a routes filter, inheriting loading, filter-list, message and network-error calls;
 * unlike most sibling filter views, it does not extend BaseView.
 */
package com.telbevan.presentation.views;

import com.telbevan.data.models.content.RoutesFilter;
import com.telbevan.presentation.util.NetworkErrors.NetworkErrorListener;

public interface RoutesFilterView extends LoadingView, FilterListView, MessageView, NetworkErrorListener {
    void applyRoutesFilter(RoutesFilter filter);
}
