/*
 * Wraps a Refreshable, and confirm() simply triggers its refresh().
 */
package com.telbevan.presentation.ui.email;

import com.telbevan.presentation.views.Refreshable;

public class ConfirmPresenter {
    private Refreshable presenter;

    public ConfirmPresenter(Refreshable presenter) {
        this.presenter = presenter;
    }

    public void confirm() {
        presenter.refresh();
    }
}
