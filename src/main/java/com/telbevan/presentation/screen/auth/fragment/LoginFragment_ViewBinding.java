/*
 * Connects the login fragment to its inflated layout. The constructor finds each required view by
 * id and stores it on the fragment's fields. For every clickable view it also keeps its own
 * reference and attaches a debouncing click listener that calls the matching fragment method.
 * unbind undoes this by nulling the fragment's fields and removing every listener; it may run only
 * once after construction, and a second call throws. The Facebook and Google buttons get listeners
 * but no fragment fields.
 */
package com.telbevan.presentation.screen.auth.fragment;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.telbevan.R;

public class LoginFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Null marks the binding as cleared, and unbind checks
   * for that before doing anything.
   */
  private LoginFragment loginFragment;

  /**
   * The binding keeps its own view references so unbind can still detach listeners after the
   * fragment's fields are nulled.
   */
  private View bannerDismissView;

  private View bannerOpenEmailView;

  private View forgotPasswordView;

  private View loginView;

  private View signUpView;

  private View facebookLoginView;

  private View googleLoginView;

  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    loginFragment = target;

    View view;
    // The quoted text names the field in the error raised when the id is absent or the view is not
    // of the requested class.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner_reset_password_response, "field 'banner'", ConstraintLayout.class);
    // The view is looked up once as a plain View. That single instance then serves as the typed
    // field, as the listener owner and as the stored reference.
    view = Utils.findRequiredView(source, R.id.button_banner_reset_password_info_dismiss, "field 'bannerDismiss' and method 'onDismissBannerClick'");
    target.bannerDismiss = Utils.castView(view, R.id.button_banner_reset_password_info_dismiss, "field 'bannerDismiss'", Button.class);
    bannerDismissView = view;
    // The anonymous listener captures the final target, so the view holds the fragment until the
    // listener is removed in unbind.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDismissBannerClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_banner_reset_password_info_email, "field 'bannerOpenEmail' and method 'onOpenEmailClick'");
    target.bannerOpenEmail = Utils.castView(view, R.id.button_banner_reset_password_info_email, "field 'bannerOpenEmail'", Button.class);
    bannerOpenEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOpenEmailClick();
      }
    });
    // The input wrappers get no listeners, so unbind only has to null them.
    target.emailWrapper = Utils.findRequiredViewAsType(source, R.id.text_input_layout_login_email, "field 'emailWrapper'", TextInputLayout.class);
    target.passwordWrapper = Utils.findRequiredViewAsType(source, R.id.text_input_layout_login_password, "field 'passwordWrapper'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.button_login_forgot_password, "field 'forgotPassword' and method 'onForgotPasswordClick'");
    target.forgotPassword = Utils.castView(view, R.id.button_login_forgot_password, "field 'forgotPassword'", Button.class);
    forgotPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onForgotPasswordClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_login, "field 'login' and method 'onLoginClick'");
    target.login = Utils.castView(view, R.id.button_login, "field 'login'", Button.class);
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLoginClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_login_sign_up, "field 'signUp' and method 'onSignUpClick'");
    target.signUp = Utils.castView(view, R.id.button_login_sign_up, "field 'signUp'", Button.class);
    signUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSignUpClick();
      }
    });
    //for login via facebook and google
    view = Utils.findRequiredView(source, R.id.btnFacebookLogin, "method 'onFacebookLogInClick'");
    // No castView call here, because the fragment has no field for this button. This private
    // reference is the only handle unbind has to detach the listener.
    facebookLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFacebookLogInClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnGoogleLogin, "method 'onGoogleLogInClick'");
    googleLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGoogleLogInClick();
      }
    });
  }

  @Override
  public void unbind() {
    LoginFragment target = loginFragment;
    // A second unbind call fails here instead of dereferencing the already-nulled view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    loginFragment = null;

    target.banner = null;
    target.bannerDismiss = null;
    target.bannerOpenEmail = null;
    target.emailWrapper = null;
    target.passwordWrapper = null;
    target.forgotPassword = null;
    target.login = null;
    target.signUp = null;

    // Removing each listener drops the captured fragment reference from views that may outlive
    // this binding.
    bannerDismissView.setOnClickListener(null);
    bannerDismissView = null;
    bannerOpenEmailView.setOnClickListener(null);
    bannerOpenEmailView = null;
    forgotPasswordView.setOnClickListener(null);
    forgotPasswordView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    signUpView.setOnClickListener(null);
    signUpView = null;
    facebookLoginView.setOnClickListener(null);
    facebookLoginView = null;
    googleLoginView.setOnClickListener(null);
    googleLoginView = null;
    }
}
