/*
 * Count view with one extra no-argument call to reset.
 */
package com.telbevan.presentation.views;

public interface ResetView extends CountView {
    void resetView();
}
