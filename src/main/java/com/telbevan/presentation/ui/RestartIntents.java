package com.telbevan.presentation.ui;

import android.content.Context;
import android.content.Intent;

import com.telbevan.presentation.TelbeVanApp;
import com.telbevan.presentation.screen.splash.SplashActivity;

/**
 * Builds the intent that starts the app anew from its launcher screen.
 */
public class RestartIntents {

    public static Intent createRestartIntent() {
        Context context = TelbeVanApp.getAppContext();
        Intent intent = new Intent(context, SplashActivity.class);
        // NEW_TASK because it is started from the application context; CLEAR_TASK drops the old back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }
}
