/*
 * Validates an email and password as text changes, logs in with them on submit, and separately
 * requests a password reset for a given address. Each validator stores the value and a validity
 * flag together. An empty or invalid value sends an error string resource to the view: email
 * errors go to setPage and password errors to onPageSelected. submit re-validates the last stored
 * values and logs in only when both flags are true. A successful login saves the token and key and
 * hands off to SetupPresenter for company details.
 */
package com.telbevan.presentation.auth;

import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;

import com.telbevan.R;
import com.telbevan.data.models.response.ApiError;
import com.telbevan.data.models.response.AuthenticationResponse;
import com.telbevan.presentation.ui.AppRestarter;
import com.telbevan.presentation.util.ApiErrorParser;
import com.telbevan.presentation.util.EmailValidator;
import com.telbevan.presentation.views.ActionView;

import app.api.ApiProvider;
import app.session.SessionStore;
import app.setup.SetupPresenter;

import io.reactivex.functions.Action;

import java.net.SocketTimeoutException;

import retrofit2.HttpException;

public class PasswordResetPresenter {

    private static final String TAG = PasswordResetPresenter.class.getSimpleName();

    /**
     * The last values seen by the validators; empty input is stored as null.
     */
    private String password, email;

    private boolean passwordValid, emailValid;

    private ActionView view;

    private SetupPresenter authHelper;

    public PasswordResetPresenter(ActionView view) {
        this.view = view;
        authHelper = new SetupPresenter(view);
    }

    public void onEmailChanged(Editable s) {
        validateEmail(s.toString());
    }

    public void onPasswordChanged(Editable s) {
        validatePassword(s.toString());
    }

    public void submit() {
        // Re-validation uses the stored values, so a field never edited is null and reports the
        // field-required error.
        validateEmail(email);
        validatePassword(password);
        if (emailValid && passwordValid) {
            login();
        }
    }

    private void validatePassword(String value) {
        // Empty input stores null with the flag false, so a later submit treats the field as
        // missing.
        if (TextUtils.isEmpty(value) || value == null) {
            setPassword(false, null);
            view.onPageSelected(R.string.error_field_required);
        } else {
            // A non-empty value that fails the rule is still stored, with the flag false.
            if (!EmailValidator.isValidPassword(value)) {
                setPassword(false, value);
                view.onPageSelected(R.string.error_password_invalid);
            } else {
                setPassword(true, value);
            }
        }
    }

    private void validateEmail(String value) {
        if (TextUtils.isEmpty(value) || value == null) {
            setEmail(false, null);
            view.setPage(R.string.error_field_required);
        } else {
            if (!EmailValidator.isValidEmail(value)) {
                setEmail(false, value);
                view.setPage(R.string.error_email_invalid);
            } else {
                setEmail(true, value);
            }
        }
    }

    private void setPassword(boolean isRight, String value) {
        passwordValid = isRight;
        password = value;
    }

    private void setEmail(boolean isRight, String value) {
        emailValid = isRight;
        email = value;
    }

    private void login() {
        ApiProvider.getInstance().login(email, password)
                .doOnSubscribe(     s -> view.dismissMessage())
                .doAfterTerminate(     (Action) () -> view.hideMessage())
                .subscribe(     response -> {
                            if (response.getStatus() == 1) {
                                saveAuthentication(response);
                            } else {
                                view.showMessage(response.getMessage());
                            }
                        },
                        error -> {
                            // This handler has no logging and no app-restart branch; every HTTP
                            // error shows its parsed message.
                            if (error instanceof HttpException) {
                                ApiError apiError = ApiErrorParser.toApiError((HttpException) error);
                                view.showMessage(ApiErrorParser.getErrorMessage(apiError));
                            } else if (error instanceof SocketTimeoutException) {
                                view.showMessage("Server doesn't response. Try again");
                            } else {
                                view.showMessage(error.getMessage());
                            }
                        });
    }

    /**
     * Uses the email argument directly, not the validated field. Success only enables the view's
     * action, and a non-1 status does nothing.
     */
    public void requestPasswordReset(String email) {
        ApiProvider.getInstance().forgotPassword(email)
                .doOnSubscribe(     s -> view.dismissMessage())
                .doFinally(     () -> view.hideMessage())
                .subscribe(     response -> {
                            if (response.getStatus() == 1) {
                                view.setActionEnabled(true);
                            }
                        },
                        error -> {
                            Log.d(TAG, "resetPassword: error = " + error.getMessage());
                            Log.d(TAG, "resetPassword: error type = " + error.getClass());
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

    /**
     * Stores the token, then the key, then starts the company-details step. It is public, so it
     * can also be called outside login.
     */
    public void saveAuthentication(AuthenticationResponse response) {
        SessionStore.getInstance().setToken(response.getAuthentication().getToken());
        SessionStore.getInstance().setKey(response.getAuthentication().getKey());
        authHelper.getCompanyDetails();
    }
}
