/*
 * Connects CustomerFilterActivity to its inflated layout and undoes that link on unbind. The
 * constructor finds each view by id, stores it in the matching activity field and attaches a
 * listener that calls one handler. Every view with a listener is also kept in a private View field
 * here, because unbind clears the activity fields first and still needs those views to detach
 * their listeners. The apply button gets a debounced click listener, and each radio button and
 * check box gets a checked-change listener that passes isChecked straight to its handler. The
 * constructor runs once; unbind may run once and throws on a second call.
 */
package com.telbevan.presentation.screen.customers.list.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telbevan.R;

public class CustomerFilterActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set by the constructor and cleared first in unbind, so null means the
   * bindings are gone.
   */
  private CustomerFilterActivity target;
  /**
   * Private references to each view that has a listener; the toolbar and the status title have
   * none, so they have no field here.
   */
  private View applyFilterButtonView;
  private View creditStatusAnyView;
  private View creditStatusWithView;
  private View creditStatusWithoutView;
  private View statusAnyView;
  private View statusActiveView;
  private View statusInactiveView;
  private View typeAnyView;
  private View typeCustomerView;
  private View typePotentialCustomerView;
  private View typeSupplierView;
  private View typeCompetitorView;
  private View typePartnerView;

  /**
   * Views are looked up under source; Utils.findRequiredView throws if an id is missing and
   * Utils.castView throws if a view is not the expected class, with the description string naming
   * the field in the message.
   */
  public CustomerFilterActivity_ViewBinding(CustomerFilterActivity target, View source) {
    this.target = target;

    // The toolbar, like statusTitle later, is only assigned, with no listener attached.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_main, "field 'toolbar'", Toolbar.class);
    View view;
    // The description names both the field and the method that need this view, so a missing id
    // reports both.
    view = Utils.findRequiredView(source, R.id.button_filter_apply, "field 'applyFilterButton' and method 'onApplyClick'");
    target.applyFilterButton = Utils.castView(view, R.id.button_filter_apply, "field 'applyFilterButton'", Button.class);
    this.applyFilterButtonView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so a quick double tap calls onApplyClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onApplyClick();
      }
    });

    view = Utils.findRequiredView(source, R.id.radio_button_customer_filter_credit_any, "field 'creditStatusAnyRadioButton' and method 'handleAnyCreditCheck'");
    target.creditStatusAnyRadioButton = Utils.castView(view, R.id.radio_button_customer_filter_credit_any, "field 'creditStatusAnyRadioButton'", RadioButton.class);
    this.creditStatusAnyView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Fires for every state change, including those made by setChecked calls in the activity,
        // and passes false when the button is cleared; the handler decides what to ignore.
        target.handleAnyCreditCheck(isChecked);
      }
    });

    // Same lookup, cast and listener pattern as above; only the id and the handler differ.
    view = Utils.findRequiredView(source, R.id.radio_button_customer_filter_credit_with, "field 'creditStatusWithRadioButton' and method 'handleWithCreditCheck'");
    target.creditStatusWithRadioButton = Utils.castView(view, R.id.radio_button_customer_filter_credit_with, "field 'creditStatusWithRadioButton'", RadioButton.class);
    this.creditStatusWithView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.handleWithCreditCheck(isChecked);
      }
    });

    view = Utils.findRequiredView(source, R.id.radio_button_customer_filter_credit_without, "field 'creditStatusWithoutRadioButton' and method 'handleWithoutCreditCheck'");
    target.creditStatusWithoutRadioButton = Utils.castView(view, R.id.radio_button_customer_filter_credit_without, "field 'creditStatusWithoutRadioButton'", RadioButton.class);
    this.creditStatusWithoutView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.handleWithoutCreditCheck(isChecked);
      }
    });

    // The status title needs no listener; the activity sets its text in onCreate.
    target.statusTitle = Utils.findRequiredViewAsType(source, R.id.text_status_title, "field 'statusTitle'", TextView.class);

    // The three status radio buttons follow the same pattern as the credit ones, each with its own
    // handler.
    view = Utils.findRequiredView(source, R.id.radio_button_filter_status_any, "field 'statusAnyRadioButton' and method 'handleAnyStatusCheck'");
    target.statusAnyRadioButton = Utils.castView(view, R.id.radio_button_filter_status_any, "field 'statusAnyRadioButton'", RadioButton.class);
    this.statusAnyView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.handleAnyStatusCheck(isChecked);
      }
    });

    view = Utils.findRequiredView(source, R.id.radio_button_filter_status_active, "field 'statusActiveRadioButton' and method 'handleActiveStatusCheck'");
    target.statusActiveRadioButton = Utils.castView(view, R.id.radio_button_filter_status_active, "field 'statusActiveRadioButton'", RadioButton.class);
    this.statusActiveView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.handleActiveStatusCheck(isChecked);
      }
    });

    view = Utils.findRequiredView(source, R.id.radio_button_filter_status_inactive, "field 'statusInactiveRadioButton' and method 'handleInactiveStatusCheck'");
    target.statusInactiveRadioButton = Utils.castView(view, R.id.radio_button_filter_status_inactive, "field 'statusInactiveRadioButton'", RadioButton.class);
    this.statusInactiveView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.handleInactiveStatusCheck(isChecked);
      }
    });

    // The activity's own setChecked calls on 'any type' come back through this listener as
    // handleAnyTypeCheck, so toggling it from code also reaches the controller.
    view = Utils.findRequiredView(source, R.id.radio_button_customer_filter_type_any, "field 'typeAnyRadioButton' and method 'handleAnyTypeCheck'");
    target.typeAnyRadioButton = Utils.castView(view, R.id.radio_button_customer_filter_type_any, "field 'typeAnyRadioButton'", RadioButton.class);
    this.typeAnyView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.handleAnyTypeCheck(isChecked);
      }
    });

    // Each contact-type check box maps to one handler fixed to one ContactType; this one ends in
    // selectType(isChecked, ContactType.CUSTOMER).
    view = Utils.findRequiredView(source, R.id.check_box_customer_filter_type_customer, "field 'typeCustomerCheckBox' and method 'handleCustomerTypeCheck'");
    target.typeCustomerCheckBox = Utils.castView(view, R.id.check_box_customer_filter_type_customer, "field 'typeCustomerCheckBox'", CheckBox.class);
    this.typeCustomerView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.handleCustomerTypeCheck(isChecked);
      }
    });

    view = Utils.findRequiredView(source, R.id.check_box_customer_filter_type_potential_customer, "field 'typePotentialCustomerCheckBox' and method 'handlePotentialCustomerTypeCheck'");
    target.typePotentialCustomerCheckBox = Utils.castView(view, R.id.check_box_customer_filter_type_potential_customer, "field 'typePotentialCustomerCheckBox'", CheckBox.class);
    this.typePotentialCustomerView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.handlePotentialCustomerTypeCheck(isChecked);
      }
    });

    view = Utils.findRequiredView(source, R.id.check_box_customer_filter_type_supplier, "field 'typeSupplierCheckBox' and method 'handleSupplierTypeCheck'");
    target.typeSupplierCheckBox = Utils.castView(view, R.id.check_box_customer_filter_type_supplier, "field 'typeSupplierCheckBox'", CheckBox.class);
    this.typeSupplierView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.handleSupplierTypeCheck(isChecked);
      }
    });

    view = Utils.findRequiredView(source, R.id.check_box_customer_filter_type_competitor, "field 'typeCompetitorCheckBox' and method 'handleCompetitorTypeCheck'");
    target.typeCompetitorCheckBox = Utils.castView(view, R.id.check_box_customer_filter_type_competitor, "field 'typeCompetitorCheckBox'", CheckBox.class);
    this.typeCompetitorView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.handleCompetitorTypeCheck(isChecked);
      }
    });

    view = Utils.findRequiredView(source, R.id.check_box_customer_filter_type_partner, "field 'typePartnerCheckBox' and method 'handlePartnerTypeCheck'");
    target.typePartnerCheckBox = Utils.castView(view, R.id.check_box_customer_filter_type_partner, "field 'typePartnerCheckBox'", CheckBox.class);
    this.typePartnerView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.handlePartnerTypeCheck(isChecked);
      }
    });
  }

  /**
   * Releases the binding: activity fields are set to null, then each listener is removed and each
   * kept view dropped.
   */
  @Override
  public void unbind() {
    CustomerFilterActivity target = this.target;
    // A second call finds target already null and throws instead of touching the views again.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      // Cleared before anything else so any later call fails at the check above.
      this.target = null;

      // Clears every widget field on the activity, so code there that reads them after unbind
      // finds null.
      target.toolbar = null;
      target.applyFilterButton = null;
      target.creditStatusAnyRadioButton = null;
      target.creditStatusWithRadioButton = null;
      target.creditStatusWithoutRadioButton = null;
      target.statusTitle = null;
      target.statusAnyRadioButton = null;
      target.statusActiveRadioButton = null;
      target.statusInactiveRadioButton = null;
      target.typeAnyRadioButton = null;
      target.typeCustomerCheckBox = null;
      target.typePotentialCustomerCheckBox = null;
      target.typeSupplierCheckBox = null;
      target.typeCompetitorCheckBox = null;
      target.typePartnerCheckBox = null;

      // Listeners are detached through the kept views because the activity fields were cleared
      // above; removing them stops further handler calls from these widgets.
      this.applyFilterButtonView.setOnClickListener(null);
      this.applyFilterButtonView = null;
      ((CompoundButton) this.creditStatusAnyView).setOnCheckedChangeListener(null);
      // Each checked-change listener is removed through the same CompoundButton cast used when it
      // was attached.
      this.creditStatusAnyView = null;
      ((CompoundButton) this.creditStatusWithView).setOnCheckedChangeListener(null);
      this.creditStatusWithView = null;
      ((CompoundButton) this.creditStatusWithoutView).setOnCheckedChangeListener(null);
      this.creditStatusWithoutView = null;
      ((CompoundButton) this.statusAnyView).setOnCheckedChangeListener(null);
      this.statusAnyView = null;
      ((CompoundButton) this.statusActiveView).setOnCheckedChangeListener(null);
      this.statusActiveView = null;
      ((CompoundButton) this.statusInactiveView).setOnCheckedChangeListener(null);
      this.statusInactiveView = null;
      ((CompoundButton) this.typeAnyView).setOnCheckedChangeListener(null);
      this.typeAnyView = null;
      ((CompoundButton) this.typeCustomerView).setOnCheckedChangeListener(null);
      this.typeCustomerView = null;
      ((CompoundButton) this.typePotentialCustomerView).setOnCheckedChangeListener(null);
      this.typePotentialCustomerView = null;
      ((CompoundButton) this.typeSupplierView).setOnCheckedChangeListener(null);
      this.typeSupplierView = null;
      ((CompoundButton) this.typeCompetitorView).setOnCheckedChangeListener(null);
      this.typeCompetitorView = null;
      ((CompoundButton) this.typePartnerView).setOnCheckedChangeListener(null);
      // Once the last view is dropped, the binding holds no reference to the activity or any of
      // its views.
      this.typePartnerView = null;
    }
  }
}
