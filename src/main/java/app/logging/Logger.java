package app.logging;

import android.util.Log;

/**
 * Static debug log for code that keeps no tag of its own.
 */
public final class Logger {

    private static final String TAG = "Logger";

    private Logger() {
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }
}
