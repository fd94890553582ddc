/*
 * Fills ServicesHolder's name, cost and type text views from a service row and sets them to null
 * on unbind. A missing id or a view that is not a TextView throws at construction, and a second
 * unbind throws IllegalStateException because the target is already null.
 */
package com.telbevan.presentation.widgets.viewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telbevan.R;

public class ServicesHolder_ViewBinding implements Unbinder {
  private ServicesHolder target;

  public ServicesHolder_ViewBinding(ServicesHolder target, View source) {
    this.target = target;

    target.serviceName = Utils.findRequiredViewAsType(source, R.id.text_service_name, "field 'serviceName'", TextView.class);
    target.serviceCost = Utils.findRequiredViewAsType(source, R.id.text_service_cost, "field 'serviceCost'", TextView.class);
    target.serviceType = Utils.findRequiredViewAsType(source, R.id.text_service_type, "field 'serviceType'", TextView.class);
  }

  @Override
  public void unbind() {
    ServicesHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.serviceName = null;
    target.serviceCost = null;
    target.serviceType = null;
  }
}
