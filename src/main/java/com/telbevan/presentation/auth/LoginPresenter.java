/*
 * Logs in with the email and password held in SessionStore when the presenter is built. On success
 * it stores the returned token and key and then asks SetupPresenter for company details. Failures
 * hide the progress message and show the server's message or a parsed API error, except code
 * 10030, which restarts the app. retryLogin makes no request on its first call and logs in again
 * on each later call. resendEmail sends a request for the same stored email and reports success to
 * the view as a boolean.
 */
package com.telbevan.presentation.auth;

import android.util.Log;

import com.telbevan.data.models.response.ApiError;
import com.telbevan.presentation.ui.AppRestarter;
import com.telbevan.presentation.util.ApiErrorParser;
import com.telbevan.presentation.views.ErrorView;

import app.api.ApiProvider;
import app.session.SessionStore;
import app.setup.SetupPresenter;

import java.net.SocketTimeoutException;

import retrofit2.HttpException;

public class LoginPresenter {

    private static final String TAG = LoginPresenter.class.getSimpleName();

    /**
     * Read once in the constructor, so later changes in SessionStore do not reach this instance.
     */
    private String email, password;

    private ErrorView view;

    /**
     * Counts retryLogin calls, stopping at 1.
     */
    private int attemptCount;

    private SetupPresenter authHelper;

    public LoginPresenter(ErrorView view) {
        this.view = view;
        // Built with the same view, so the company-details step reports through this screen.
        authHelper = new SetupPresenter(view);
        email = SessionStore.getInstance().getEmail();
        password = SessionStore.getInstance().getPassword();
        attemptCount = 0;
    }

    public void showSavedEmail() {
        // The saved email is shown through the view's showErrorText.
        view.showErrorText(email);
    }

    public void login() {
        performLogin();
    }

    private void performLogin() {
        // hideMessage is called only on a non-1 status or an error, not on success.
        ApiProvider.getInstance().login(email, password)
                .doOnSubscribe(     s -> view.dismissMessage())
                .subscribe(     response -> {
                            if (response.getStatus() == 1) {
                                // The session token and key are stored first, then the
                                // company-details step starts.
                                SessionStore.getInstance().setToken(response.getAuthentication().getToken());
                                SessionStore.getInstance().setKey(response.getAuthentication().getKey());
                                authHelper.getCompanyDetails();
                            } else {
                                view.hideMessage();
                                view.showMessage(response.getMessage());
                            }
                        },
                        error -> {
                            Log.d(TAG, "makeLoginRequest: error = " + error.getMessage());
                            Log.d(TAG, "makeLoginRequest: error type = " + error.getClass());
                            view.hideMessage();
                            if (error instanceof HttpException) {
                                ApiError apiError = ApiErrorParser.toApiError((HttpException) error);
                                if(apiError.getCode() == 10030) {
                                    AppRestarter.restart();
                                } else {
                                    view.showMessage(ApiErrorParser.getErrorMessage(apiError));
                                }
                            }  else if (error instanceof SocketTimeoutException) {
                                view.showMessage("Server doesn't response. Try again");
                            } else {
                                view.showMessage(error.getMessage());
                            }
                        });
    }

    public void retryLogin() {
        // the first call only counts, later calls log in again
        if (attemptCount >= 1) {
            // First call: attemptCount goes from 0 to 1 and no request is made. Second and later
            // calls: 1 >= 1, so performLogin runs and the counter stays at 1.
            performLogin();
        } else {
            attemptCount++;
        }
    }

    /**
     * The view's onFlagChanged gets true only for a status of 1. Errors show a message instead and
     * do not call it.
     */
    public void resendEmail() {
        ApiProvider.getInstance().requestByEmail(email)
                .doOnSubscribe(     s -> view.dismissMessage())
                .doFinally(     () -> view.hideMessage())
                .subscribe(     response -> view.onFlagChanged(response.getStatus() == 1),
                        error -> {
                            Log.d(TAG, "resendEmail: error = " + error.getMessage());
                            Log.d(TAG, "resendEmail: error type = " + error.getClass());
                            if (error instanceof HttpException) {
                                ApiError apiError = ApiErrorParser.toApiError((HttpException) error);
                                if(apiError.getCode() == 10030) {
                                    AppRestarter.restart();
                                } else {
                                    view.showMessage(ApiErrorParser.getErrorMessage(apiError));
                                }
                            }  else if (error instanceof SocketTimeoutException) {
                                view.showMessage("Server doesn't response. Try again");
                            } else {
                                view.showMessage(error.getMessage());
                            }
                        });
    }
}
