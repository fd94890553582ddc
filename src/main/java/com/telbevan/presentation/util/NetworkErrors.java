/*
 * Detects connectivity failures in a Throwable and shows a no-connection Snackbar with a Try again
 * action.
 */
package com.telbevan.presentation.util;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import io.reactivex.exceptions.CompositeException;

import java.io.IOException;

public class NetworkErrors {
    public interface NetworkErrorListener {
        void onNetworkError();
    }

    /**
     * Returns true and calls the listener once for an IOException, or for a CompositeException
     * whose listed exceptions include one; otherwise returns false without calling it.
     */
    public static boolean handleNetworkError(Throwable throwable, NetworkErrorListener networkErrorListener) {
        if (throwable instanceof IOException) {
            networkErrorListener.onNetworkError();
            return true;
        } else if (throwable instanceof CompositeException) {
            for (Throwable e : ((CompositeException) throwable).getExceptions()) {
                if (e instanceof IOException) {
                    networkErrorListener.onNetworkError();
                    return true;
                }
            }
        }
        return false;
    }

    public static void showNoInternetSnackbar(View view, Runnable action) {
        // -2 is Snackbar.LENGTH_INDEFINITE, so the bar stays until dismissed or its action is
        // tapped.
        Snackbar snackbar = Snackbar.make(view, "No internet connection", -2);
        snackbar.setAction("Try again", v -> action.run());
        snackbar.show();
    }
}
