/*
 * Accepts a delete confirmation dialog instance for the view to show.
 */
package com.telbevan.presentation.views;

import com.telbevan.presentation.general.dialog.DeleteConfirmDialog;

public interface DialogView {
    void showDialog(DeleteConfirmDialog dialog);
}
