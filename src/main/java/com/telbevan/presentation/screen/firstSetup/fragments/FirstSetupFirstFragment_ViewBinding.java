/*
 * Binds FirstSetupFirstFragment's three text input layouts and its dropdown to views in the
 * inflated root, and routes a click on the dropdown to onFieldClick; unbind, which the fragment
 * calls in onDestroyView, nulls the four fields, detaches the click listener and throws if run
 * twice.
 */
package com.telbevan.presentation.screen.firstSetup.fragments;

import android.view.View;
import android.widget.AutoCompleteTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.telbevan.R;

public class FirstSetupFirstFragment_ViewBinding implements Unbinder {
  private FirstSetupFirstFragment target;

  private View viewField;

  public FirstSetupFirstFragment_ViewBinding(final FirstSetupFirstFragment target, View source) {
    this.target = target;

    View view;
    target.companyNameWrapper = Utils.findRequiredViewAsType(source, R.id.text_input_layout_first_setup_company_name, "field 'companyNameWrapper'", TextInputLayout.class);
    // The dropdown is looked up once as a plain View so the same reference gets the click listener
    // and, after the cast, the field.
    view = Utils.findRequiredView(source, R.id.auto_complete_text_dropdown_field, "field 'field' and method 'onFieldClick'");
    target.field = Utils.castView(view, R.id.auto_complete_text_dropdown_field, "field 'field'", AutoCompleteTextView.class);
    // Kept so unbind can still remove the listener after the fragment's field is cleared.
    viewField = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onFieldClick();
      }
    });
    target.firstNameWrapper = Utils.findRequiredViewAsType(source, R.id.text_input_layout_first_setup_first_name, "field 'firstNameWrapper'", TextInputLayout.class);
    target.lastNameWrapper = Utils.findRequiredViewAsType(source, R.id.text_input_layout_first_setup_last_name, "field 'lastNameWrapper'", TextInputLayout.class);
  }

  @Override
  public void unbind() {
    FirstSetupFirstFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.companyNameWrapper = null;
    target.field = null;
    target.firstNameWrapper = null;
    target.lastNameWrapper = null;

    viewField.setOnClickListener(null);
    viewField = null;
  }
}
