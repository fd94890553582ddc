/*
 * Connects EmployeeFilterActivity to its inflated layout. The constructor finds the toolbar, the
 * apply button and three radio buttons by id, writes them into the activity's fields and attaches
 * listeners. The listeners forward a click to applyFilter and checked-state changes to the three
 * handle methods. unbind reverses this by nulling the activity fields and detaching the listeners.
 * It works only once, because the first call clears the target and a second call throws. The
 * listener views are held in this class's own fields so they can still be reached after the
 * activity fields are nulled.
 */
package com.telbevan.presentation.screen.employees.list.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telbevan.R;

public class EmployeeFilterActivity_ViewBinding implements Unbinder {
  private EmployeeFilterActivity target;

  /**
   * Copies of the views that carry listeners; unbind needs them to detach the listeners.
   */
  private View applyFilterView;
  private View anyStatusView;
  private View enabledStatusView;
  private View disabledStatusView;

  public EmployeeFilterActivity_ViewBinding(final EmployeeFilterActivity target, View source) {
    this.target = target;

    // Throws if no view with this id exists or it is not a Toolbar; the quoted text names the
    // field in that error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_main, "field 'toolbar'", Toolbar.class);
    View view;
    // The assignment inside the call captures the found View in view, so the same object can get
    // its listener and be remembered for unbind; the description names both the field and the
    // method it drives.
    target.applyFilterButton = Utils.castView(view = Utils.findRequiredView(source, R.id.button_filter_apply, "field 'applyFilterButton' and method 'applyFilter'"), R.id.button_filter_apply,
        "field 'applyFilterButton'", Button.class);
    applyFilterView = view;
    // The debouncing listener ignores further clicks until its reset runs on the main thread, so a
    // rapid double tap calls applyFilter once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.applyFilter();
      }
    });

    target.loginStatusAnyRadioButton = Utils.castView(view = Utils.findRequiredView(source, R.id.radio_button_employee_filter_login_any, "field 'loginStatusAnyRadioButton' and method 'handleAnyStatusCheck'"), R.id.radio_button_employee_filter_login_any,
        "field 'loginStatusAnyRadioButton'", RadioButton.class);
    anyStatusView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      // p1 is the new checked state and is passed on unfiltered; the activity's handler ignores
      // false.
      @Override public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.handleAnyStatusCheck(p1);
      }
    });

    target.loginStatusEnabledRadioButton = Utils.castView(view = Utils.findRequiredView(source, R.id.radio_button_employee_filter_login_enabled, "field 'loginStatusEnabledRadioButton' and method 'handleActiveStatusCheck'"), R.id.radio_button_employee_filter_login_enabled,
        "field 'loginStatusEnabledRadioButton'", RadioButton.class);
    enabledStatusView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.handleActiveStatusCheck(p1);
      }
    });

    target.loginStatusDisabledRadioButton = Utils.castView(view = Utils.findRequiredView(source, R.id.radio_button_employee_filter_login_disabled, "field 'loginStatusDisabledRadioButton' and method 'handleInactiveStatusCheck'"), R.id.radio_button_employee_filter_login_disabled,
        "field 'loginStatusDisabledRadioButton'", RadioButton.class);
    disabledStatusView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.handleInactiveStatusCheck(p1);
      }
    });
  }

  @Override
  public void unbind() {
    EmployeeFilterActivity target = this.target;
    // Guards against a second unbind; once target is null the bindings are treated as gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields below so that a repeated call hits the guard above.
    this.target = null;

    target.toolbar = null;
    target.applyFilterButton = null;
    target.loginStatusAnyRadioButton = null;
    target.loginStatusEnabledRadioButton = null;
    target.loginStatusDisabledRadioButton = null;

    // The anonymous listeners capture target, so detaching them stops the views from holding the
    // activity after unbinding.
    applyFilterView.setOnClickListener(null);
    applyFilterView = null;
    ((CompoundButton) anyStatusView).setOnCheckedChangeListener(null);
    anyStatusView = null;
    ((CompoundButton) enabledStatusView).setOnCheckedChangeListener(null);
    enabledStatusView = null;
    ((CompoundButton) disabledStatusView).setOnCheckedChangeListener(null);
    disabledStatusView = null;
  }
}
