/*
 * Wires FirstSetupActivity's step texts and buttons to views found by id in the given root, and
 * routes previous and next clicks to onPreviousClick and onNextClick; unbind nulls those fields,
 * detaches the click listeners and may only run once.
 */
package com.telbevan.presentation.screen.firstSetup.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telbevan.R;

public class FirstSetupActivity_ViewBinding implements Unbinder {
  private FirstSetupActivity target;

  private View viewPrevious;

  private View viewNext;

  /**
   * Each lookup throws if the id is missing or the view has another type; the quoted string only
   * names the member in that error.
   */
  public FirstSetupActivity_ViewBinding(final FirstSetupActivity target, View source) {
    this.target = target;

    View view;
    target.firstStep = Utils.findRequiredViewAsType(source, R.id.text_first_step, "field 'firstStep'", TextView.class);
    target.secondStep = Utils.findRequiredViewAsType(source, R.id.text_second_step, "field 'secondStep'", TextView.class);
    target.thirdStep = Utils.findRequiredViewAsType(source, R.id.text_third_step, "field 'thirdStep'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_first_setup_previous, "field 'previous' and method 'onPreviousClick'");
    target.previous = Utils.castView(view, R.id.button_first_setup_previous, "field 'previous'", Button.class);
    // The view is kept so unbind can remove its listener.
    viewPrevious = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so one tap triggers one navigation
    // call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onPreviousClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_first_setup_next, "field 'next' and method 'onNextClick'");
    target.next = Utils.castView(view, R.id.button_first_setup_next, "field 'next'", Button.class);
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onNextClick();
      }
    });
  }

  @Override
  public void unbind() {
    FirstSetupActivity target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.firstStep = null;
    target.secondStep = null;
    target.thirdStep = null;
    target.previous = null;
    target.next = null;

    viewPrevious.setOnClickListener(null);
    viewPrevious = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
  }
}
