/*
 * Stores the layout, title, description, rate, quantity, two tax and total views of a service line
 * row in ServiceLinesHolder's fields and sets them to null on unbind. Each lookup pairs an id with
 * an expected class and throws, naming the field, if either does not match.
 */
package com.telbevan.presentation.widgets.viewHolder;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telbevan.R;

public class ServiceLinesHolder_ViewBinding implements Unbinder {
  private ServiceLinesHolder target;

  public ServiceLinesHolder_ViewBinding(ServiceLinesHolder target, View source) {
    this.target = target;

    // adjustConstraints in ServiceLinesHolder clones and edits this layout, so it must be the
    // ConstraintLayout that holds itemTitle and itemTotal.
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.constraint_layout_task_line_item, "field 'constraintLayout'", ConstraintLayout.class);
    target.itemTitle = Utils.findRequiredViewAsType(source, R.id.text_item_line_title, "field 'itemTitle'", TextView.class);
    target.itemDescription = Utils.findRequiredViewAsType(source, R.id.text_item_line_description, "field 'itemDescription'", TextView.class);
    target.itemRate = Utils.findRequiredViewAsType(source, R.id.text_item_line_rate, "field 'itemRate'", TextView.class);
    target.itemQtr = Utils.findRequiredViewAsType(source, R.id.text_item_line_qtr, "field 'itemQtr'", TextView.class);
    target.itemTaxes1 = Utils.findRequiredViewAsType(source, R.id.text_item_line_taxes_1, "field 'itemTaxes1'", TextView.class);
    target.itemTaxes2 = Utils.findRequiredViewAsType(source, R.id.text_item_line_taxes_2, "field 'itemTaxes2'", TextView.class);
    target.itemTotal = Utils.findRequiredViewAsType(source, R.id.text_item_line_total_amount_currency, "field 'itemTotal'", TextView.class);
  }

  @Override
  public void unbind() {
    ServiceLinesHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so only the first unbind gets past the null check
    // and later calls throw.
    this.target = null;

    target.constraintLayout = null;
    target.itemTitle = null;
    target.itemDescription = null;
    target.itemRate = null;
    target.itemQtr = null;
    target.itemTaxes1 = null;
    target.itemTaxes2 = null;
    target.itemTotal = null;
  }
}
