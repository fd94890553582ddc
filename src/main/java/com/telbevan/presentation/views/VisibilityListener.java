/*
 * Single setter passing a visibility flag to its implementer.
 */
package com.telbevan.presentation.views;

public interface VisibilityListener {
    void setVisible(boolean isVisible);
}
