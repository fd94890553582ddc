/*
 * Validates an email, password and password confirmation as text changes, and sends a sign-up
 * request when all three are valid on submit. The confirmation is compared with the password
 * stored at that moment, so a later password edit does not re-check an earlier confirmation until
 * submit. On a status of 1 the email and password are saved to SessionStore and the view is told
 * to refresh its schedule. Other statuses and errors show a message.
 */
package com.telbevan.presentation.auth;

import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;

import com.telbevan.R;
import com.telbevan.data.models.response.ApiError;
import com.telbevan.presentation.ui.AppRestarter;
import com.telbevan.presentation.util.ApiErrorParser;
import com.telbevan.presentation.util.EmailValidator;
import com.telbevan.presentation.views.ScheduleRefreshView;

import app.api.ApiProvider;
import app.session.SessionStore;

import java.net.SocketTimeoutException;

import retrofit2.HttpException;

public class SignUpPresenter {

    public static final String TAG = SignUpPresenter.class.getSimpleName();

    private ScheduleRefreshView view;

    private boolean emailValid, passwordValid, confirmValid;

    /**
     * The last values seen by the validators; empty input is stored as null.
     */
    private String email, password, confirmPassword;

    public SignUpPresenter(ScheduleRefreshView view) {
        this.view = view;
    }

    public void onEmailChanged(Editable s) {
        validateEmail(s.toString());
    }

    public void onPasswordChanged(Editable s) {
        validatePassword(s.toString());
    }

    public void onConfirmChanged(Editable s) {
        validateConfirmPassword(s.toString());
    }

    /**
     * Checks in order: missing, then the password rule, then equality with the current password.
     * If "abc12345" and "abc12346" both pass the rule, this reports error_passwords_not_equal.
     */
    private void validateConfirmPassword(String value) {
        if (TextUtils.isEmpty(value) || value == null) {
            setConfirmPassword(false, null);
            // Confirmation errors go to setScheduleIndex, password errors to onPageSelected and
            // email errors to setPage, each as a string resource id.
            view.setScheduleIndex(R.string.error_field_required);
        } else {
            if (!EmailValidator.isValidPassword(value)) {
                setConfirmPassword(false, value);
                view.setScheduleIndex(R.string.error_password_invalid);
            } else if (!value.equals(password)) {
                setConfirmPassword(false, value);
                view.setScheduleIndex(R.string.error_passwords_not_equal);
            } else {
                setConfirmPassword(true, value);
            }
        }
    }

    private void validatePassword(String value) {
        if (TextUtils.isEmpty(value) || value == null) {
            setPassword(false, null);
            view.onPageSelected(R.string.error_field_required);
        } else {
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

    public void submit() {
        validateEmail(email);
        validatePassword(password);
        // Runs last, so the confirmation is compared with the password that was just re-validated.
        validateConfirmPassword(confirmPassword);

        if (emailValid && passwordValid && confirmValid) {
            signUp();
        }
    }

    private void setEmail(boolean isRight, String value) {
        emailValid = isRight;
        email = value;
    }

    private void setPassword(boolean isRight, String value) {
        passwordValid = isRight;
        password = value;
    }

    private void setConfirmPassword(boolean isRight, String value) {
        confirmValid = isRight;
        confirmPassword = value;
    }

    private void signUp() {
        // The confirmation is sent along with the password.
        ApiProvider.getInstance().signUp(email, password, confirmPassword)
                .doOnSubscribe(     s -> view.dismissMessage())
                .doFinally(     () -> view.hideMessage())
                .subscribe(     response -> {
                            if (response.getStatus() == 1) {
                                // Credentials are saved only after a status-1 reply.
                                // LoginPresenter reads these same SessionStore values when it is
                                // built.
                                SessionStore.getInstance().setEmail(email);
                                SessionStore.getInstance().setPassword(password);
                                view.refreshSchedule();
                            } else {
                                view.showMessage(response.getMessage());
                            }
                        },
                        error -> {
                            Log.d(TAG, "makeSignUpRequest: error = " + error.getMessage());
                            Log.d(TAG, "makeSignUpRequest: error type = " + error.getClass());
                            if (error instanceof HttpException) {
                                ApiError apiError = ApiErrorParser.toApiError((HttpException) error);
                                // Code 10030 restarts the app; any other HTTP error shows the
                                // parsed message.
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
