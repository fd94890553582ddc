package com.telbevan.presentation.ui;

import android.content.Context;
import android.content.Intent;

import com.telbevan.presentation.TelbeVanApp;
import com.telbevan.presentation.screen.greeting.GreetingActivity;

import app.session.SessionStore;
import app.store.PermissionStore;

/**
 * Helper to perform manual application restart
 */
public class AppRestarter {

    /**
     * Starts the restart intent from the application context and exits the process.
     */
    public static void restart() {
        // The intent is handed off before the process exits. System.exit then discards every
        // static field, so the app starts fresh.
        TelbeVanApp.getAppContext().startActivity(RestartIntents.createRestartIntent());
        System.exit(0);
    }

    /**
     * Clears the stored session data and opens the greeting screen in a new task.
     */
    public static void logout() {
        SessionStore.getInstance().clear();
        PermissionStore.create().clearPermissions();
        Context context = TelbeVanApp.getAppContext();
        Intent intent = new Intent(context, GreetingActivity.class);
        // NEW_TASK is required because the application context is not an Activity. CLEAR_TASK
        // drops the existing back stack, so Back cannot return to screens from the ended session.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}
