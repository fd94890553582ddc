package com.telbevan.presentation.views;

import com.telbevan.presentation.util.NetworkErrors.NetworkErrorListener;

/**
 * Selection control contract with label, range, index and hint setters, an enabled query, and
 * getters for label and value, plus network-error calls.
 */
public interface SelectionView extends NetworkErrorListener {
    void setSelectedLabel(String label);
    void setRange(int index, int count);
    void setSelectedIndex(int selectedIndex);
    boolean isSelectionEnabled();
    String getSelectedLabel();
    String getSelectedValue();

    void setHint(String hint);
}
