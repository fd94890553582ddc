/*
 * Message and base view with one extra call to finish itself.
 */
package com.telbevan.presentation.views;

/**
 * Finishable View
 */
public interface FinishableView extends MessageView, BaseView {
    void finishView();
}
