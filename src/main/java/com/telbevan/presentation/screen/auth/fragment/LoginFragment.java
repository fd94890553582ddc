/*
 * Login screen: email and password fields checked as the user types, a password-reset dialog,
 * Facebook and Google sign-in, and a banner with an open-email action. A PasswordResetPresenter
 * handles submit, field changes, saving a social sign-in and reset requests, and answers through
 * ActionView. setPage and onPageSelected put a string resource on the email or password field as
 * an error, setActionEnabled shows the banner, and clearCount or showCount move to the next
 * activity. The fragment itself serves as the text watcher for both fields and as the click and
 * show listener for the reset dialog. onActivityResult relies on the social helper created in
 * onCreateView.
 */
package com.telbevan.presentation.screen.auth.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;
import com.telbevan.R;
import com.telbevan.presentation.abstractions.HostedFragment;
import com.telbevan.presentation.general.dialog.PasswordResetDialog;
import com.telbevan.presentation.auth.PasswordResetPresenter;
import com.telbevan.presentation.screen.content.MainActivity;
import com.telbevan.presentation.screen.firstSetup.activity.FirstSetupActivity;
import com.telbevan.presentation.util.IntentResolver;
import com.telbevan.presentation.utils.vlytvyne_utils.SocialSignInHelper;
import com.telbevan.presentation.views.ActionView;

import kotlin.Unit;

import timber.log.Timber;

public class LoginFragment extends HostedFragment implements ActionView, TextWatcher,
        DialogInterface.OnClickListener,
        DialogInterface.OnShowListener {

    TextInputLayout emailWrapper;
    TextInputLayout passwordWrapper;
    Button forgotPassword;

    Button login;
    Button signUp;

    ConstraintLayout banner;
    Button bannerDismiss;
    Button bannerOpenEmail;

    private Unbinder unbinder;
    private PasswordResetPresenter passwordResetPresenter;

    private SocialSignInHelper socialLoginHelper;
    private PasswordResetDialog passwordResetDialog;

    public static LoginFragment newInstance() {
        LoginFragment fragment = new LoginFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_login, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // The presenter is created after binding; the watchers and the dialog set up below rely on
        // it and on the bound fields.
        passwordResetPresenter = new PasswordResetPresenter(this);

        // A social sign-in result is saved through the presenter, a refusal shows the server's
        // message. A failure is logged and its message is shown.
        socialLoginHelper = new SocialSignInHelper(this, authenticationModel -> {
            if (authenticationModel.getStatus() == 1) passwordResetPresenter.saveAuthentication(authenticationModel);
            else showMessage(authenticationModel.getMessage());

            // The helper takes Kotlin function types, so each lambda returns Unit.INSTANCE.
            return Unit.INSTANCE;
        }, throwable -> {
            Timber.e(throwable);
            // Some throwables have no message; toString then gives at least the exception's class
            // name.
            showMessage(throwable.getMessage() != null ? throwable.getMessage() : throwable.toString());
            return Unit.INSTANCE;
        });

        // One watcher serves both fields. The callbacks tell the fields apart by comparing the
        // changed text with each field's own text instance.
        emailWrapper.getEditText().addTextChangedListener(this);
        passwordWrapper.getEditText().addTextChangedListener(this);

        // The fragment handles the dialog's button clicks and its onShow event.
        passwordResetDialog = PasswordResetDialog.newInstance(this, this);

        return rootView;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Both checks run on their own; the full text goes to the presenter, while onTextChanged
        // only clears that field's error.
        if (s == emailWrapper.getEditText().getText()) {
            passwordResetPresenter.onEmailChanged(s);
        }
        if (s == passwordWrapper.getEditText().getText()) {
            passwordResetPresenter.onPasswordChanged(s);
        }
    }

    @Override
    public void setActionEnabled(boolean enabled) {
        // Enabled shows the banner and disabled removes it from layout; onDismissBannerClick uses
        // the disabled case.
        banner.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onPageSelected(int page) {
        // page is read as a string resource id, shown as the password error, and focus moves to
        // that field.
        passwordWrapper.setError(getString(page));
        passwordWrapper.requestFocus();
    }

    @Override
    public void setPage(int page) {
        // Same as onPageSelected, but for the email field.
        emailWrapper.setError(getString(page));
        emailWrapper.requestFocus();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Negative cancels the dialog. Positive reads the email typed in the dialog, requests the
        // reset, then dismisses; other buttons are ignored.
        switch (which) {
            case DialogInterface.BUTTON_NEGATIVE: {
                dialog.cancel();
                break;
            }
            case DialogInterface.BUTTON_POSITIVE: {
                passwordResetPresenter.requestPasswordReset(passwordResetDialog.getEmail());
                dialog.dismiss();
                break;
            }
        }
    }

    public void onDismissBannerClick() {
        setActionEnabled(false);
    }

    public void onFacebookLogInClick() {
        socialLoginHelper.logInWithFacebook();
    }

    public void onForgotPasswordClick() {
        // Shown under PasswordResetDialog.TAG through the fragment manager.
        passwordResetDialog.show(getFragmentManager(), PasswordResetDialog.TAG);
    }

    public void onGoogleLogInClick() {
        socialLoginHelper.startGoogleSignIn();
    }

    public void onLoginClick() {
        passwordResetPresenter.submit();
    }

    public void onOpenEmailClick() {
        final Intent intent = new Intent("android.intent.action.MAIN");
        intent.addCategory("android.intent.category.APP_EMAIL");
        if (IntentResolver.canResolveIntent(getActivity(), intent)) {
            startActivity(intent);
        }
    }

    @Override
    public void onShow(DialogInterface dialog) {
        if (emailWrapper.getEditText().getText().toString() != null) {
            // The current email is copied into the dialog, and the reset button is enabled only
            // when the dialog's own check accepts it.
            passwordResetDialog.setEmail(emailWrapper.getEditText().getText().toString());
            passwordResetDialog.setPositiveEnabled(!passwordResetDialog.isEmailInvalid());
        }
    }

    public void onSignUpClick() {
        // listener is the host from HostedFragment; it replaces this screen with sign-up.
        listener.showFragment(SignUpFragment.newInstance());
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        if (s == emailWrapper.getEditText().getText()) {
            // Typing clears the field's error, so an error from setPage or onPageSelected lasts
            // only until the next edit.
            emailWrapper.setError(null);
        }
        if (s == passwordWrapper.getEditText().getText()) {
            passwordWrapper.setError(null);
        }
    }

    @Override
    public void clearCount() {
        Timber.d("show main screen");
        // Goes to the main screen and finishes, so back does not return to login.
        MainActivity.start(getActivity());
        getActivity().finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every activity result is handed to the social sign-in helper.
        socialLoginHelper.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showCount(Integer countId) {
        // Opens first setup for the given id and finishes this screen.
        FirstSetupActivity.start(getActivity(), countId);
        getActivity().finish();
    }
}
