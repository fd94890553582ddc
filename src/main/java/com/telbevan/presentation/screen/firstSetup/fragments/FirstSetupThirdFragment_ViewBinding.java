/*
 * Connects FirstSetupThirdFragment's four dropdown fields and its week-start toggle group to views
 * in an inflated layout, and clears them again. The constructor looks up each view by id in source
 * and casts it, failing if a view is missing or of another type. unbind nulls the same fields and
 * may run only once.
 */
package com.telbevan.presentation.screen.firstSetup.fragments;

import android.view.View;
import android.widget.AutoCompleteTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.telbevan.R;

public class FirstSetupThirdFragment_ViewBinding implements Unbinder {
  private FirstSetupThirdFragment target;

  public FirstSetupThirdFragment_ViewBinding(FirstSetupThirdFragment target, View source) {
    this.target = target;

    target.currency = Utils.findRequiredViewAsType(source, R.id.auto_complete_text_dropdown_currency, "field 'currency'", AutoCompleteTextView.class);
    target.dateFormat = Utils.findRequiredViewAsType(source, R.id.auto_complete_text_dropdown_date_format, "field 'dateFormat'", AutoCompleteTextView.class);
    target.timeFormat = Utils.findRequiredViewAsType(source, R.id.auto_complete_text_dropdown_time_format, "field 'timeFormat'", AutoCompleteTextView.class);
    target.moneyFormat = Utils.findRequiredViewAsType(source, R.id.auto_complete_text_dropdown_money_format, "field 'moneyFormat'", AutoCompleteTextView.class);
    target.toggleGroup = Utils.findRequiredViewAsType(source, R.id.toggle_button_group_week_start, "field 'toggleGroup'", MaterialButtonToggleGroup.class);
  }

  @Override
  public void unbind() {
    FirstSetupThirdFragment target = this.target;
    // A second unbind finds target already null and throws, so the fragment must unbind exactly
    // once per bind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.currency = null;
    target.dateFormat = null;
    target.timeFormat = null;
    target.moneyFormat = null;
    target.toggleGroup = null;
  }
}
