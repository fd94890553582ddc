/*
 * Looks up SubjectActivity's toolbar and connects the filter apply button to resetAll. unbind
 * clears the toolbar field and the click listener.
 */
package com.telbevan.presentation.screen.timeTracking.tracker.details.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telbevan.R;

public class SubjectActivity_ViewBinding implements Unbinder {
  private SubjectActivity target;

  private View filterApplyButton;

  public SubjectActivity_ViewBinding(final SubjectActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_main, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.button_filter_apply, "method 'resetAll'");
    filterApplyButton = view;
    // DebouncingOnClickListener ignores repeated clicks that arrive together, so resetAll runs
    // once for each burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.resetAll();
      }
    });
  }

  @Override
  public void unbind() {
    SubjectActivity target = this.target;
    // target is cleared first, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;

    filterApplyButton.setOnClickListener(null);
    filterApplyButton = null;
  }
}
