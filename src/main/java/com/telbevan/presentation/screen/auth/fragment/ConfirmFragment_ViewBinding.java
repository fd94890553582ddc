/*
 * Binds ConfirmFragment's banner, instruction text and five buttons to views found by id under its
 * root. Each button is stored both in the fragment's field and in a private field here, and gets a
 * DebouncingOnClickListener that calls the matching handler on the fragment. A missing view or a
 * wrong type throws while binding, and the description string names the field and the handler.
 * unbind nulls the fragment's fields, removes each button's listener, and forgets the views and
 * the target, so a second call throws.
 */
package com.telbevan.presentation.screen.auth.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telbevan.R;

public class ConfirmFragment_ViewBinding implements Unbinder {
  private ConfirmFragment target;

  /**
   * The button views are held here apart from the fragment's fields, so unbind can still remove
   * their listeners after nulling those fields.
   */
  private View bannerDismissView;

  private View bannerOpenEmailView;

  private View resendEmailView;

  private View reSignUpView;

  private View loginView;

  /**
   * target is final so the anonymous listeners below can capture it.
   */
  public ConfirmFragment_ViewBinding(final ConfirmFragment target, View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.banner_re_send_email_response, "field 'banner'", ConstraintLayout.class);
    View view;
    // Each button is found as a plain View, then cast, because the same view is stored in the
    // field and also gets the click listener.
    view = Utils.findRequiredView(source, R.id.button_banner_re_send_email_dismiss, "field 'bannerDismiss' and method 'onDismissBannerClick'");
    target.bannerDismiss = Utils.castView(view, R.id.button_banner_re_send_email_dismiss, "field 'bannerDismiss'", Button.class);
    bannerDismissView = view;
    // DebouncingOnClickListener passes clicks to doClick but drops a rapid repeat tap, so a
    // handler does not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDismissBannerClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_banner_re_send_email_email, "field 'bannerOpenEmail' and method 'onOpenEmailClick'");
    target.bannerOpenEmail = Utils.castView(view, R.id.button_banner_re_send_email_email, "field 'bannerOpenEmail'", Button.class);
    bannerOpenEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOpenEmailClick();
      }
    });
    // Text views have no handler, so they are found and cast in one step.
    target.confirmationInfo = Utils.findRequiredViewAsType(source, R.id.text_confirmation_instruction, "field 'confirmationInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_confirmation_re_send_email, "field 'resendEmail' and method 'onReSendEmailClick'");
    target.resendEmail = Utils.castView(view, R.id.button_confirmation_re_send_email, "field 'resendEmail'", Button.class);
    resendEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onReSendEmailClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_confirmation_re_sign_up, "field 'reSignUp' and method 'onReSignUpClick'");
    target.reSignUp = Utils.castView(view, R.id.button_confirmation_re_sign_up, "field 'reSignUp'", Button.class);
    reSignUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onReSignUpClick();
      }
    });
    // The login button's listener calls onLoginClick, which starts a login through the presenter.
    view = Utils.findRequiredView(source, R.id.button_confirmation_login, "field 'login' and method 'onLoginClick'");
    target.login = Utils.castView(view, R.id.button_confirmation_login, "field 'login'", Button.class);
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
    ConfirmFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes a second unbind throw IllegalStateException.
    this.target = null;

    target.banner = null;
    target.bannerDismiss = null;
    target.bannerOpenEmail = null;
    target.confirmationInfo = null;
    target.resendEmail = null;
    target.reSignUp = null;
    target.login = null;

    // Removing the listeners stops the views from reaching the fragment through the captured
    // target after unbind.
    bannerDismissView.setOnClickListener(null);
    bannerDismissView = null;
    bannerOpenEmailView.setOnClickListener(null);
    bannerOpenEmailView = null;
    resendEmailView.setOnClickListener(null);
    resendEmailView = null;
    reSignUpView.setOnClickListener(null);
    reSignUpView = null;
    loginView.setOnClickListener(null);
    loginView = null;
  }
}
