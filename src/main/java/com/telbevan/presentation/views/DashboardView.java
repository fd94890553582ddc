package com.telbevan.presentation.views;

import com.telbevan.data.models.content.Dashboard;

/**
 * Interface that represents dashboard view
 *
 */

public interface DashboardView extends MessageView, BaseView {

    /**
     * set summary of dashboard
     * */
    void showDashboard(Dashboard dashboard);

}
