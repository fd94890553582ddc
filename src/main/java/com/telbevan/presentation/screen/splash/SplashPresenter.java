package com.telbevan.presentation.screen.splash;

import android.text.TextUtils;

import com.telbevan.presentation.views.ResetView;

import app.core.domain.interactor.StartupInteractor;
import app.core.domain.storage.SessionStorage;

public class SplashPresenter {

    private final ResetView view;
    private StartupInteractor startupHelper;

    public SplashPresenter(ResetView view) {
        this.view = view;
        startupHelper = new StartupInteractor(view);
    }

    /**
     * Both values must be non-null and non-empty; if either is missing, the user counts as logged
     * out.
     */
    private boolean isLoggedIn() {
        String token = SessionStorage.getInstance().getToken();
        String key = SessionStorage.getInstance().getKey();

        return !TextUtils.isEmpty(token) && !TextUtils.isEmpty(key);
    }

    /**
     * Logged-in users go on to loading company details; everyone else is sent to the greeting
     * screen via resetView().
     */
    public void start() {
        if (isLoggedIn()) startupHelper.getCompanyDetails();
        else view.resetView();
    }
}
