/*
 * Connects the views of the customer form layout to the view fields of CustomerNewEditActivity and
 * releases them again. The constructor finds each view in the given source view by resource id,
 * checks that it has the expected class, and stores it in the matching package-private field of
 * the target. unbind sets every one of those fields back to null and drops its own reference to
 * the target, so it can succeed only once per binding.
 */
package com.telbevan.presentation.screen.customers.details.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.telbevan.R;

public class CustomerNewEditActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; set to null by unbind, which is how a second unbind is
   * detected.
   */
  private CustomerNewEditActivity target;

  public CustomerNewEditActivity_ViewBinding(CustomerNewEditActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType finds the view by id and casts it to the given class; the quoted
    // field name is used in the error it raises when the view is missing or has another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_customer_new_edit, "field 'toolbar'", Toolbar.class);
    target.customerNameWrapper = Utils.findRequiredViewAsType(source, R.id.text_input_layout_customer_new_edit_name, "field 'customerNameWrapper'", TextInputLayout.class);
    target.customerRegDate = Utils.findRequiredViewAsType(source, R.id.edit_text_customer_new_edit_since, "field 'customerRegDate'", EditText.class);
    target.customerType = Utils.findRequiredViewAsType(source, R.id.spinner_customer_new_edit_type, "field 'customerType'", Spinner.class);
    target.emptyCategoryText = Utils.findRequiredViewAsType(source, R.id.text_customer_new_edit_empty_category, "field 'emptyCategoryText'", TextView.class);
    target.customerCategory = Utils.findRequiredViewAsType(source, R.id.spinner_customer_new_edit_category, "field 'customerCategory'", Spinner.class);
    target.customerActive = Utils.findRequiredViewAsType(source, R.id.switch_customer_new_edit_active, "field 'customerActive'", Switch.class);
    target.reasonTitle = Utils.findRequiredViewAsType(source, R.id.text_inactive_reason_title, "field 'reasonTitle'", TextView.class);
    target.inactiveReason = Utils.findRequiredViewAsType(source, R.id.edit_text_customer_new_edit_reason, "field 'inactiveReason'", EditText.class);
    target.customerDiscountWrapper = Utils.findRequiredViewAsType(source, R.id.text_input_layout_customer_new_edit_discount, "field 'customerDiscountWrapper'", TextInputLayout.class);
    target.customerEmail = Utils.findRequiredViewAsType(source, R.id.edit_text_customer_new_edit_email, "field 'customerEmail'", EditText.class);
    target.customerCountry = Utils.findRequiredViewAsType(source, R.id.spinner_customer_new_edit_country, "field 'customerCountry'", Spinner.class);
    target.customerState = Utils.findRequiredViewAsType(source, R.id.spinner_customer_new_edit_state, "field 'customerState'", Spinner.class);
    target.customerStateEditText = Utils.findRequiredViewAsType(source, R.id.edit_text_customer_new_edit_state, "field 'customerStateEditText'", EditText.class);
    // The divider is stored as a plain View, so only its presence is required and no type check is
    // made.
    target.stateDivider = Utils.findRequiredView(source, R.id.divider_state, "field 'stateDivider'");
    target.customerAddress = Utils.findRequiredViewAsType(source, R.id.edit_text_customer_new_edit_address, "field 'customerAddress'", EditText.class);
    target.customerCity = Utils.findRequiredViewAsType(source, R.id.edit_text_customer_new_edit_city, "field 'customerCity'", EditText.class);
    target.customerZip = Utils.findRequiredViewAsType(source, R.id.edit_text_customer_new_edit_zip, "field 'customerZip'", EditText.class);
    target.customerPhoneCode = Utils.findRequiredViewAsType(source, R.id.spinner_customer_new_edit_phone_code, "field 'customerPhoneCode'", Spinner.class);
    target.customerPhone = Utils.findRequiredViewAsType(source, R.id.edit_text_customer_new_edit_phone, "field 'customerPhone'", EditText.class);
    target.customerWebsite = Utils.findRequiredViewAsType(source, R.id.edit_text_customer_new_edit_website, "field 'customerWebsite'", EditText.class);
    target.customerInvoiceNotes = Utils.findRequiredViewAsType(source, R.id.edit_text_customer_new_edit_invoice_notes, "field 'customerInvoiceNotes'", EditText.class);
    target.customerInvoiceTerms = Utils.findRequiredViewAsType(source, R.id.edit_text_customer_new_edit_invoice_terms, "field 'customerInvoiceTerms'", EditText.class);
    target.customerEstimateNotes = Utils.findRequiredViewAsType(source, R.id.edit_text_customer_new_edit_estimate_notes, "field 'customerEstimateNotes'", EditText.class);
    target.customerEstimateTerms = Utils.findRequiredViewAsType(source, R.id.edit_text_customer_new_edit_estimate_terms, "field 'customerEstimateTerms'", EditText.class);
  }

  @Override
  public void unbind() {
    CustomerNewEditActivity target = this.target;
    // A second call finds the target already cleared and fails instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so a later unbind fails even if one
    // happened partway.
    this.target = null;

    // Clearing each field releases the view so the activity no longer holds the layout's views
    // after unbinding.
    target.toolbar = null;
    target.customerNameWrapper = null;
    target.customerRegDate = null;
    target.customerType = null;
    target.emptyCategoryText = null;
    target.customerCategory = null;
    target.customerActive = null;
    target.reasonTitle = null;
    target.inactiveReason = null;
    target.customerDiscountWrapper = null;
    target.customerEmail = null;
    target.customerCountry = null;
    target.customerState = null;
    target.customerStateEditText = null;
    target.stateDivider = null;
    target.customerAddress = null;
    target.customerCity = null;
    target.customerZip = null;
    target.customerPhoneCode = null;
    target.customerPhone = null;
    target.customerWebsite = null;
    target.customerInvoiceNotes = null;
    target.customerInvoiceTerms = null;
    target.customerEstimateNotes = null;
    target.customerEstimateTerms = null;
  }
}
