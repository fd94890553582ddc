/*
 * Finds the expense date, name, category and cost TextViews by id in a row view and stores them in
 * an ExpenseHolder's fields. unbind nulls all four and the held target.
 */
package com.telbevan.presentation.widgets.viewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telbevan.R;

public class ExpenseHolder_ViewBinding implements Unbinder {
  private ExpenseHolder target;

  public ExpenseHolder_ViewBinding(ExpenseHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or is not a TextView, so a layout mismatch fails
    // when the holder is created.
    target.expenseDate = Utils.findRequiredViewAsType(source, R.id.text_expense_date, "field 'expenseDate'", TextView.class);
    target.expenseName = Utils.findRequiredViewAsType(source, R.id.text_expense_name, "field 'expenseName'", TextView.class);
    target.expenseCategory = Utils.findRequiredViewAsType(source, R.id.text_expense_category, "field 'expenseCategory'", TextView.class);
    target.expenseCost = Utils.findRequiredViewAsType(source, R.id.text_expense_cost, "field 'expenseCost'", TextView.class);
  }

  @Override
  public void unbind() {
    ExpenseHolder target = this.target;
    // A binding is single-use, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.expenseDate = null;
    target.expenseName = null;
    target.expenseCategory = null;
    target.expenseCost = null;
  }
}
