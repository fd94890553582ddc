/*
 * Adds an action enable switch to paging, count and message callbacks.
 */
package com.telbevan.presentation.views;

public interface ActionView extends PagedView, CountView, MessageView {
    void setActionEnabled(boolean enabled);
}
