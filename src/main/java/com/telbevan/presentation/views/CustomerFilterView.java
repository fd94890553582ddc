/*
 * Adds filter apply, filter reset and a refreshing toggle to LoadingView and BaseView.
 */
package com.telbevan.presentation.views;

import com.telbevan.data.models.content.CustomerFilter;

public interface CustomerFilterView extends LoadingView, BaseView {

    void applyFilter(CustomerFilter filter);

    void setRefreshing(boolean b);

    void resetFilter();
}
