package com.telbevan.presentation.views;

import app.model.enums.TimeEntryMode;

/**
 * bindData takes a TimeEntryMode, and onSupportNavigateUp closes the screen.
 */
public interface SelectableView {

    void bindData(TimeEntryMode mode);

    boolean onSupportNavigateUp();
}
