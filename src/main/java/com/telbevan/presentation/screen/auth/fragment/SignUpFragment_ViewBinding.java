/*
 * Connects SignUpFragment to its inflated layout. The constructor assigns the three input
 * wrappers, the privacy text and both buttons to the fragment, and attaches debouncing click
 * listeners to the sign-up and login buttons. unbind nulls those fields and removes both
 * listeners, and it throws if called a second time.
 */
package com.telbevan.presentation.screen.auth.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.telbevan.R;

public class SignUpFragment_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind runs. unbind checks it to reject a repeated call.
   */
  private SignUpFragment signUpFragment;

  /**
   * Kept so unbind can remove the listener even after the fragment's field is cleared.
   */
  private View signUpView;

  private View loginView;

  public SignUpFragment_ViewBinding(final SignUpFragment target, View source) {
    signUpFragment = target;

    View view;
    // The quoted text names the field in the error raised when the id is missing or the view has
    // another class.
    target.emailWrapper = Utils.findRequiredViewAsType(source, R.id.text_input_layout_sign_up_email, "field 'emailWrapper'", TextInputLayout.class);
    target.passwordWrapper = Utils.findRequiredViewAsType(source, R.id.text_input_layout_sign_up_password, "field 'passwordWrapper'", TextInputLayout.class);
    target.passwordRepeatWrapper = Utils.findRequiredViewAsType(source, R.id.text_input_layout_sign_up_password_repeat, "field 'passwordRepeatWrapper'", TextInputLayout.class);
    target.privacyPolicy = Utils.findRequiredViewAsType(source, R.id.text_sign_up_info_privacy_policy, "field 'privacyPolicy'", TextView.class);
    // Looked up once as a View and reused for the typed field, the listener and the stored
    // reference.
    view = Utils.findRequiredView(source, R.id.button_sign_up, "field 'signUp' and method 'onSignUpClick'");
    target.signUp = Utils.castView(view, R.id.button_sign_up, "field 'signUp'", Button.class);
    signUpView = view;
    // The listener captures the final target, so it holds the fragment until unbind detaches it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSignUpClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_sign_up_login, "field 'login' and method 'onLoginClick'");
    target.login = Utils.castView(view, R.id.button_sign_up_login, "field 'login'", Button.class);
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLoginClick();
      }
    });
  }

  @Override
  public void unbind() {
    SignUpFragment target = signUpFragment;
    // A second unbind fails here rather than dereferencing the already-nulled view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    signUpFragment = null;

    target.emailWrapper = null;
    target.passwordWrapper = null;
    target.passwordRepeatWrapper = null;
    target.privacyPolicy = null;
    target.signUp = null;
    target.login = null;

    // Detaching the listeners releases their captured fragment reference.
    signUpView.setOnClickListener(null);
    signUpView = null;
    loginView.setOnClickListener(null);
    loginView = null;
  }
}
