/*
 * Message display contract shared by many views: show, hide and dismiss.
 */
package com.telbevan.presentation.views;

public interface MessageView {
    void hideMessage();
    void showMessage(String message);
    void dismissMessage();
}
