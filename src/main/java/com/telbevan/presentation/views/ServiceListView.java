package com.telbevan.presentation.views;

import com.telbevan.data.models.content.Service;

import java.util.ArrayList;

public interface ServiceListView extends MessageView, LoadableView {
    /**
     * Adds a page to the shown rows; replaceServices discards the old rows first.
     */
    void showServices(ArrayList<Service> services);

    void replaceServices(ArrayList<Service> services);

    void showEmptyList();

    void hideEmptyList();

    void hideKeyboard();

    void disablePullRefresh();

    void openMainScreen();
}
