/*
 * One no-argument call asking the view to refresh itself.
 */
package com.telbevan.presentation.views;

public interface RefreshableView {
    void refreshView();
}
