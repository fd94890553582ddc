/*
 * Combines network-error, message and base-view callbacks with list display calls: progress
 * toggles, showing, emptying, clearing and appending items.
 */
package com.telbevan.presentation.views;

import com.telbevan.presentation.util.NetworkErrors.NetworkErrorListener;

import java.util.ArrayList;

public interface ActionBarView extends NetworkErrorListener, MessageView, BaseView {

    void showProgress();

    void hideProgress();

    void showList();

    void showEmptyList();

    void clearList();

    void addItems(ArrayList<?> items);
}
