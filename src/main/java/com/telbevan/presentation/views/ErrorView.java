/*
 * Adds plain error text display to flag, count and message callbacks.
 */
package com.telbevan.presentation.views;

public interface ErrorView extends BooleanListener, CountView, MessageView {
    void showErrorText(String text);
}
