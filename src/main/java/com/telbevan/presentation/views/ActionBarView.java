package com.telbevan.presentation.views;

import com.telbevan.presentation.util.NetworkErrorListener;

import java.util.ArrayList;

public interface ActionBarView extends NetworkErrorListener, MessageView, BaseView {

    void showBack();

    void showTitle();

    void hideTitle();

    void showMenu();

    void hideMenu();

    /**
     * ArrayList<?> accepts any element type, so implementers must cast the items themselves.
     */
    void setMenuItems(ArrayList<?> menuItems);
}
