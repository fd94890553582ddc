/*
 * Sends a not-serviced update for one event and maps the outcome onto a FinishableView.
 * updateEntity receives the event id and comment. dismissMessage runs on subscribe and hideMessage
 * when the call ends either way. Status 1 finishes the view, while errors lead to a retry, an app
 * restart, a base action or a message. The presenter holds only the view, so each call is
 * independent of the previous one.
 */
package com.telbevan.presentation.screen.calendar.task_not_serviced_dialog;

import android.util.Log;

import com.telbevan.data.models.response.ApiError;
import com.telbevan.presentation.ui.AppRestarter;
import com.telbevan.presentation.util.ApiErrorParser;
import com.telbevan.presentation.views.FinishableView;

import app.api.ApiProvider;
import app.session.SessionStore;

import java.net.SocketTimeoutException;

import retrofit2.HttpException;

public class TaskNotServicedPresenter {
    private static final String TAG = "e";
    private FinishableView view;

    public TaskNotServicedPresenter(FinishableView view) {
        this.view = view;
    }

    /**
     * Every call, including the retry after code 10003, subscribes to a fresh request built from
     * the same eventId and notServicedComments.
     */
    public void createNotServicedTask(int eventId, String notServicedComments) {
        ApiProvider.getInstance()
                .updateEntity(eventId, notServicedComments)
                .doOnSubscribe(disposable -> view.dismissMessage())
                .doFinally(() -> view.hideMessage())
                .subscribe(defaultResponse -> {
                    // Only status 1 closes the screen; any other status leaves it open and shows
                    // a message.
                    if (defaultResponse.getStatus() == 1L) {
                        view.finishView();
                    } else {
                        view.showMessage("Request was not completed. Try again");
                    }
                }, throwable -> {
                    Log.d(TAG, "makeNotServicedTask: error = " + throwable.getMessage());
                    Log.d(TAG, "makeNotServicedTask: error type = " + throwable.getClass());
                    if (throwable instanceof HttpException) {
                        ApiError error = ApiErrorParser.toApiError((HttpException) throwable);
                        if (error.getCode() == 10003) {
                            // Store the token sent back by the server and retry the request
                            SessionStore.getInstance().setToken(error.getToken());
                            createNotServicedTask(eventId, notServicedComments);
                        } else if (error.getCode() == 10030) {
                            // Code 10030 restarts the app, and code 10029 calls onBaseAction,
                            // which the dialog activity implements by opening the main screen.
                            AppRestarter.restart();
                        } else if (error.getCode() == 10029) {
                            view.onBaseAction();
                        } else {
                            view.showMessage(ApiErrorParser.getErrorMessage(error));
                        }
                    } else if (throwable instanceof SocketTimeoutException) {
                        view.showMessage("Server doesn't response. Try again");
                    } else {
                        // Non-HTTP failures other than timeouts show the throwable's message, and
                        // the activity's showMessage also re-enables its inputs so the user can
                        // try again.
                        view.showMessage(throwable.getMessage());
                    }
                });
    }
}
