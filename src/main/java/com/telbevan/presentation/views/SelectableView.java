package com.telbevan.presentation.views;

import app.model.enums.TimeEntryMode;

/**
 * bindData takes a TimeEntryMode, and isActive reports the current state.
 */
public interface SelectableView {

    void bindData(TimeEntryMode mode);

    boolean isActive();
}
