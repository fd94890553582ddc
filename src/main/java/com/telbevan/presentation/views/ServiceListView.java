package com.telbevan.presentation.views;

import com.telbevan.data.models.content.Service;

import java.util.ArrayList;

public interface ServiceListView extends MessageView, LoadableView, PullRefreshView, BaseView {
    /**
     * Extends PullRefreshView, so implementers must support showing, hiding, enabling and
     * disabling pull refresh.
     */
    void showServices(ArrayList<Service> services);

    void appendServices(ArrayList<Service> otherServices);
}
