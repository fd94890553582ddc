/*
 * Routes the app at launch by session state. When both a token and a key are stored, it asks a
 * SetupPresenter that shares the same view to load company details; otherwise it tells the view to
 * reset.
 */
package com.telbevan.presentation.screen.splash;

import android.text.TextUtils;

import com.telbevan.presentation.views.ResetView;

import app.session.SessionStore;
import app.setup.SetupPresenter;

public class SplashPresenter {

    private final ResetView view;
    private SetupPresenter startupHelper;

    public SplashPresenter(ResetView view) {
        this.view = view;
        startupHelper = new SetupPresenter(view);
    }

    private boolean isLoggedIn() {
        String token = SessionStore.getInstance().getToken();
        String key = SessionStore.getInstance().getKey();

        // TextUtils.isEmpty treats null and "" alike, so a missing or blank token or key counts as
        // logged out.
        return !TextUtils.isEmpty(token) && !TextUtils.isEmpty(key);
    }

    public void start() {
        if (isLoggedIn()) startupHelper.getCompanyDetails();
        else view.resetView();
    }
}
