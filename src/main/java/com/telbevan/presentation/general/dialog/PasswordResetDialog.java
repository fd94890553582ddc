/*
 * Asks for an email address for a password reset and validates it as the user types. The dialog
 * registers itself as the field's TextWatcher. Each change clears the error, then re-validates,
 * shows a required or invalid-format error, and enables the positive button only while the address
 * is valid. The button listener and show listener are static values set by newInstance. A caller's
 * listener can read isEmailInvalid and getEmail to act on the input.
 */
package com.telbevan.presentation.general.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputLayout;
import com.telbevan.R;
import com.telbevan.presentation.util.EmailValidator;

public class PasswordResetDialog extends DialogFragment implements TextWatcher {

    public static final String TAG = PasswordResetDialog.class.getSimpleName();
    TextInputLayout emailWrapper;
    private AlertDialog alertDialog;
    private boolean emailInvalid;
    /**
     * Holds the last address that passed validation, or whatever setEmail was given. A later
     * invalid edit does not clear it, so check isEmailInvalid as well.
     */
    private String validEmail;
    private static DialogInterface.OnClickListener buttonListener;
    private static DialogInterface.OnShowListener showListener;


    public PasswordResetDialog() {
        super();
    }


    public static PasswordResetDialog newInstance(DialogInterface.OnClickListener buttonListener, DialogInterface.OnShowListener showListener) {
        PasswordResetDialog.buttonListener = buttonListener;
        PasswordResetDialog.showListener = showListener;
        return new PasswordResetDialog();
    }

    private void showEmailError(int errResId) {
        emailWrapper.setError(getString(errResId));
        emailWrapper.requestFocus();
    }

    public boolean isEmailInvalid() {
        return emailInvalid;
    }

    public String getEmail() {
        return validEmail;
    }

    /**
     * setText fires the watcher, which validates and toggles the positive button, so the dialog
     * must already be shown. The assignment after it then stores email even if it is invalid.
     */
    public void setEmail(String email) {
        emailWrapper.getEditText().setText(email);
        validEmail = email;
    }

    public void setPositiveEnabled(boolean enable) {
        // getButton returns null until the dialog is shown, so call this only after that.
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(enable);
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Compares hash codes to confirm that the change belongs to the email field's text before
        // validating it.
        if (s.hashCode() == emailWrapper.getEditText().getText().hashCode()) {
            validateEmail(s);
            setPositiveEnabled(!emailInvalid);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        View view = View.inflate(getContext(), R.layout.dialog_reset_password, null);
        ButterKnife.bind(this, view);

        // Registered before show, so validation starts with the first edit. An untouched empty
        // field gets no error, and the positive button keeps its default state.
        emailWrapper.getEditText().addTextChangedListener(this);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.dialog_reset_password_title)
                .setView(view)
                .setPositiveButton(R.string.dialog_button_reset, buttonListener)
                .setNegativeButton(R.string.dialog_button_cancel, buttonListener);
        alertDialog = builder.create();
        alertDialog.setOnShowListener(showListener);
        return alertDialog;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.hashCode() == emailWrapper.getEditText().getText().hashCode()) {
            // Clears the error on every edit; afterTextChanged runs next and sets the error again
            // if the address is still invalid.
            emailWrapper.setError(null);
        }
    }

    private void validateEmail(Editable value) {
        String email = value.toString();
        // Empty is checked first, so an empty field shows the required error rather than the
        // format error.
        if (TextUtils.isEmpty(email)) {
            emailInvalid = true;
            showEmailError(R.string.error_field_required);
        } else if (!EmailValidator.isValidEmail(email)) {
            emailInvalid = true;
            showEmailError(R.string.error_email_invalid);
        } else {
            emailInvalid = false;
            validEmail = email;
        }
    }
}
