/*
 * Routes a failed request's Throwable to a reaction. Network failures go to the given listener
 * through NetworkErrors first; other HTTP errors are decoded into an ApiError and dispatched by
 * code to a token update, an app restart, a view callback or a shown message; anything else is
 * only logged.
 */
package com.telbevan.presentation.util;

import android.app.Activity;
import android.widget.Toast;

import com.telbevan.R;
import com.telbevan.data.models.response.ApiError;
import com.telbevan.presentation.ui.AppRestarter;
import com.telbevan.presentation.screen.content.MainActivity;
import com.telbevan.presentation.views.BaseView;
import com.telbevan.presentation.views.MessageView;

import app.session.SessionStore;

import retrofit2.HttpException;

public class ErrorHandler {

    public static void handleError(String message, Throwable throwable, NetworkErrors.NetworkErrorListener networkErrorListener, BaseView baseView, MessageView messageView, Runnable tokenUpdatedAction) {
        if (!NetworkErrors.handleNetworkError(throwable, networkErrorListener)) {
            if (throwable instanceof HttpException) {
                HttpException httpError = (HttpException) throwable;
                ApiError apiError = ApiErrorParser.toApiError(httpError);

                // The new token is stored before tokenUpdatedAction runs, so that action sees the
                // updated session.
                if (apiError.getCode() == 10003) {
                    SessionStore.getInstance().setToken(apiError.getToken());
                    tokenUpdatedAction.run();
                } else if (apiError.getCode() == 10030) {
                    AppRestarter.restart();
                } else if (apiError.getCode() == 10029) {
                    baseView.onBaseAction();
                } else {
                    // Every other code shows the server's message with its first letter
                    // capitalized.
                    String errorMessage = ApiErrorParser.getErrorMessage(apiError);
                    messageView.showMessage(errorMessage);
                }
            } else {
                timber.log.Timber.e(throwable);
            }
        }
    }

    /**
     * Same dispatch, except that a network failure only writes a debug log line instead of
     * notifying a caller's listener.
     */
    public static void handleErrorOffline(String message, Throwable throwable, BaseView baseView, MessageView messageView, Runnable action) {
        ErrorHandler.handleError(
                message,
                throwable,
                () -> timber.log.Timber.d("no internet"),
                baseView,
                messageView,
                action);
    }

    /**
     * Shows a short toast, then opens MainActivity from the given activity.
     */
    public static void showPermissionDenied(Activity activity) {
        Toast.makeText(activity, activity.getString(R.string.permission_denied), Toast.LENGTH_SHORT).show();
        MainActivity.start(activity);
    }
}
