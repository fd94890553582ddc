package com.telbevan.presentation.views;

/**
 * Refreshable interface any view that tries to implement this interface view can get refresh command and can be refreshed
 *
 */

public interface Refreshable {

    /**
     * Refresh this view
     * */
    void refresh();
}
