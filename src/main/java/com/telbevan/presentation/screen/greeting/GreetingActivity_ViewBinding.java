/*
 * Connects GreetingActivity's pager, tab layout and two buttons to their views, and routes button
 * clicks to onLoginClick and onSignUpClick. The button views are also kept in their own fields so
 * unbind can detach the click listeners. The listeners capture target directly, so without that
 * step they would keep calling the activity after its fields are cleared.
 */
package com.telbevan.presentation.screen.greeting;

import android.view.View;
import android.widget.Button;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.telbevan.R;

public class GreetingActivity_ViewBinding implements Unbinder {
  private GreetingActivity target;

  private View loginView;

  private View signUpView;

  public GreetingActivity_ViewBinding(final GreetingActivity target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_greeting, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout_greeting, "field 'tabLayout'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.button_greeting_login, "field 'login' and method 'onLoginClick'");
    target.login = Utils.castView(view, R.id.button_greeting_login, "field 'login'", Button.class);
    loginView = view;
    // DebouncingOnClickListener drops clicks that follow too quickly after an earlier one, so a
    // quick double tap is handled as one click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLoginClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_greeting_sign_up, "field 'signUp' and method 'onSignUpClick'");
    target.signUp = Utils.castView(view, R.id.button_greeting_sign_up, "field 'signUp'", Button.class);
    signUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSignUpClick();
      }
    });
  }

  @Override
  public void unbind() {
    GreetingActivity target = this.target;
    // Unbinding twice throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
    target.login = null;
    target.signUp = null;

    loginView.setOnClickListener(null);
    loginView = null;
    signUpView.setOnClickListener(null);
    signUpView = null;
  }
}
