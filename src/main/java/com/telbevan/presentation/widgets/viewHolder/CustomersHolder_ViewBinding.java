/*
 * Looks up the customer name, info and status TextViews by id in a row view and stores them in a
 * CustomersHolder's package-visible fields. unbind later nulls those fields and the held target.
 */
package com.telbevan.presentation.widgets.viewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telbevan.R;

public class CustomersHolder_ViewBinding implements Unbinder {
  private CustomersHolder target;

  public CustomersHolder_ViewBinding(CustomersHolder target, View source) {
    this.target = target;

    target.customerName = Utils.findRequiredViewAsType(source, R.id.text_customer_name, "field 'customerName'", TextView.class);
    target.customerInfo = Utils.findRequiredViewAsType(source, R.id.text_customer_info, "field 'customerInfo'", TextView.class);
    target.customerStatus = Utils.findRequiredViewAsType(source, R.id.text_customer_status, "field 'customerStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    CustomersHolder target = this.target;
    // A null target means unbind already ran, so a second call throws instead of silently clearing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customerName = null;
    target.customerInfo = null;
    target.customerStatus = null;
  }
}
