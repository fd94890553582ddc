/*
 * Attaches LinesHolder's layout and five text views to the views of a line row and clears them on
 * unbind. Each lookup names the field it fills, and a missing id or wrong class throws when the
 * holder is built.
 */
package com.telbevan.presentation.widgets.viewHolder;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telbevan.R;

public class LinesHolder_ViewBinding implements Unbinder {
  private LinesHolder target;

  public LinesHolder_ViewBinding(LinesHolder target, View source) {
    this.target = target;

    // LinesHolder.adjustConstraints clones and edits this layout and reads itemName's id, so both
    // lookups must succeed before the first bind.
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.constraint_layout_line_item, "field 'constraintLayout'", ConstraintLayout.class);
    target.itemName = Utils.findRequiredViewAsType(source, R.id.text_money_line_item, "field 'itemName'", TextView.class);
    target.itemDescription = Utils.findRequiredViewAsType(source, R.id.text_money_line_description, "field 'itemDescription'", TextView.class);
    target.itemRate = Utils.findRequiredViewAsType(source, R.id.text_money_line_rate, "field 'itemRate'", TextView.class);
    target.itemQty = Utils.findRequiredViewAsType(source, R.id.text_money_line_qtr, "field 'itemQty'", TextView.class);
    target.itemTotal = Utils.findRequiredViewAsType(source, R.id.text_money_line_total, "field 'itemTotal'", TextView.class);
  }

  @Override
  public void unbind() {
    LinesHolder target = this.target;
    // A repeated unbind throws, since the first one set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.constraintLayout = null;
    target.itemName = null;
    target.itemDescription = null;
    target.itemRate = null;
    target.itemQty = null;
    target.itemTotal = null;
  }
}
