/*
 * Loading and base view that applies, enables or disables, and resets a service filter.
 */
package com.telbevan.presentation.views;

import com.telbevan.data.models.content.ServiceFilter;

public interface ServiceFilterView extends LoadingView, BaseView {

    void applyServiceFilter(ServiceFilter filter);

    void setServiceFilterEnabled(boolean isEnabled);

    void resetServiceFilter();
}
