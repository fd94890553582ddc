/*
 * Entry screen that checks connectivity, hands routing to SplashPresenter, and finishes itself as
 * soon as it starts the screen the presenter picks. onCreate sets up crash reporting, the
 * loading-message controller and the presenter before it calls startApp, so the presenter always
 * exists when startApp uses it. With no network connection, a dialog that cannot be cancelled
 * offers a retry that runs startApp again, and this repeats until a connection is found.
 */
package com.telbevan.presentation.screen.splash;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.crashlytics.android.Crashlytics;
import com.telbevan.R;
import com.telbevan.presentation.general.dialog.LoadingDialogFragment;
import com.telbevan.presentation.screen.content.MainActivity;
import com.telbevan.presentation.screen.firstSetup.activity.FirstSetupActivity;
import com.telbevan.presentation.screen.greeting.GreetingActivity;
import com.telbevan.presentation.utils.vlytvyne_utils.CommonUtilsKt;
import com.telbevan.presentation.views.MessageView;
import com.telbevan.presentation.views.ResetView;

import io.fabric.sdk.android.Fabric;

public class SplashActivity extends AppCompatActivity implements ResetView {

    private SplashPresenter splashPresenter;
    private MessageView loadingView;

    /**
     * Called again from the retry button. Each retry that still finds no connection shows a fresh
     * dialog, so the user cannot get past this screen while offline.
     */
    private void startApp() {
        timber.log.Timber.d("START app");
        if (CommonUtilsKt.isNetworkConnected()) {
            splashPresenter.start();
        } else {
            // No connection: offer a retry that runs the start-up check again
            new com.google.android.material.dialog.MaterialAlertDialogBuilder(this)
                    .setTitle(R.string.no_internet_on_splash)
                    .setPositiveButton(R.string.btn_retry, (dialog, which) -> startApp())
                    .setCancelable(false)
                    .create()
                    .show();
        }
    }

    /**
     * Each navigation callback finishes the splash screen, so pressing Back on the next screen
     * does not return here.
     */
    @Override public void resetView() {
        GreetingActivity.start(this);
        finish();
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        // Crash reporting starts before the presenter is built and before the start-up check runs.
        Fabric.with(this, new Crashlytics());
        loadingView = LoadingDialogFragment.createController(this, getSupportFragmentManager());
        splashPresenter = new SplashPresenter(this);
        startApp();
    }

    @Override public void clearCount() {
        MainActivity.start(this);
        finish();
    }

    /**
     * companyId is passed unchanged to the first-setup screen.
     */
    @Override public void showCount(Integer companyId) {
        FirstSetupActivity.start(this, companyId);
        finish();
    }

    @Override public void showMessage(String message) {
        loadingView.showMessage(message);
    }

    @Override public void hideMessage() {
    }

    @Override public void dismissMessage() {
    }
}
