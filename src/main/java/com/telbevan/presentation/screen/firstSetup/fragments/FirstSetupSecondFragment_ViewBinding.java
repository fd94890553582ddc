/*
 * Binds FirstSetupSecondFragment's two dropdowns and seven text input layouts to views in the
 * inflated root, and routes clicks on the country and state dropdowns to onCountryClick and
 * onStateClick. unbind nulls all nine fields, removes both click listeners and throws if called a
 * second time.
 */
package com.telbevan.presentation.screen.firstSetup.fragments;

import android.view.View;
import android.widget.AutoCompleteTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.telbevan.R;

public class FirstSetupSecondFragment_ViewBinding implements Unbinder {
  private FirstSetupSecondFragment target;

  private View viewCountry;

  private View viewState;

  public FirstSetupSecondFragment_ViewBinding(final FirstSetupSecondFragment target, View source) {
    this.target = target;

    View view;
    // Each dropdown is found once as a plain View, then cast for the field, and the same reference
    // is kept so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.auto_complete_text_dropdown_country, "field 'country' and method 'onCountryClick'");
    target.country = Utils.castView(view, R.id.auto_complete_text_dropdown_country, "field 'country'", AutoCompleteTextView.class);
    viewCountry = view;
    // Drops rapid repeat clicks; the handler only hides the keyboard, while choosing an entry is
    // handled by the item listener set in the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCountryClick();
      }
    });
    // The _state_autocomplete layout goes into statesWrapper and the plain _state layout into
    // stateWrapper; swapping these two similar names would invert what setCompanyEnabled shows.
    target.statesWrapper = Utils.findRequiredViewAsType(source, R.id.text_input_layout_first_setup_state_autocomplete, "field 'statesWrapper'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.auto_complete_text_dropdown_state, "field 'state' and method 'onStateClick'");
    target.state = Utils.castView(view, R.id.auto_complete_text_dropdown_state, "field 'state'", AutoCompleteTextView.class);
    viewState = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onStateClick();
      }
    });
    target.stateWrapper = Utils.findRequiredViewAsType(source, R.id.text_input_layout_first_setup_state, "field 'stateWrapper'", TextInputLayout.class);
    target.cityWrapper = Utils.findRequiredViewAsType(source, R.id.text_input_layout_first_setup_city, "field 'cityWrapper'", TextInputLayout.class);
    target.addressWrapper = Utils.findRequiredViewAsType(source, R.id.text_input_layout_first_setup_address, "field 'addressWrapper'", TextInputLayout.class);
    target.zipWrapper = Utils.findRequiredViewAsType(source, R.id.text_input_layout_first_setup_zip, "field 'zipWrapper'", TextInputLayout.class);
    target.phoneCodeWrapper = Utils.findRequiredViewAsType(source, R.id.text_input_layout_first_setup_phone_code, "field 'phoneCodeWrapper'", TextInputLayout.class);
    // Any missing id or wrong type among these throws, with the quoted member named in the
    // message.
    target.phoneNumberWrapper = Utils.findRequiredViewAsType(source, R.id.text_input_layout_first_setup_phone, "field 'phoneNumberWrapper'", TextInputLayout.class);
  }

  @Override
  public void unbind() {
    FirstSetupSecondFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.country = null;
    target.statesWrapper = null;
    target.state = null;
    target.stateWrapper = null;
    target.cityWrapper = null;
    target.addressWrapper = null;
    target.zipWrapper = null;
    target.phoneCodeWrapper = null;
    target.phoneNumberWrapper = null;

    // Listeners are removed after the fields are cleared, which the kept view references make
    // possible.
    viewCountry.setOnClickListener(null);
    viewCountry = null;
    viewState.setOnClickListener(null);
    viewState = null;
  }
}
