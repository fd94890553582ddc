/*
 * Receives an event completion result dialog for the view to display.
 */
package com.telbevan.presentation.views;

import com.telbevan.presentation.general.dialog.EventCompleteResultDialog;

public interface EventCompleteView {
    void showCompleteResult(EventCompleteResultDialog completeResultDialog);
}
