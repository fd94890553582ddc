package com.telbevan.presentation.views;

/**
 * Represents base view so that child views extend this View
 *
 */

public interface BaseView {
    /**
     * Every extending view must implement this one callback; what the action does is left to each
     * implementation.
     */
    void onBaseAction();
}
