package com.telbevan.presentation.views;

/**
 * Represents PageSelect Listener when page is selected 
 *
 */

public interface PageSelectListener {
    /**
     * The range and sign of direction are not fixed here, so callers and implementers must agree
     * on them.
     */
    void onPageSelected(int direction);
}
