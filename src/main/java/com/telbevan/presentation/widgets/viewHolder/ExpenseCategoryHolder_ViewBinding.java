/*
 * Binds the single text_simple_title TextView of a row to ExpenseCategoryHolder.categoryName and
 * clears it on unbind. A second unbind throws because the target is already null, and a missing or
 * non-TextView id throws at binding.
 */
package com.telbevan.presentation.widgets.viewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telbevan.R;

public class ExpenseCategoryHolder_ViewBinding implements Unbinder {
  private ExpenseCategoryHolder target;

  public ExpenseCategoryHolder_ViewBinding(ExpenseCategoryHolder target, View source) {
    this.target = target;

    target.categoryName = Utils.findRequiredViewAsType(source, R.id.text_simple_title, "field 'categoryName'", TextView.class);
  }

  @Override
  public void unbind() {
    ExpenseCategoryHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categoryName = null;
  }
}
