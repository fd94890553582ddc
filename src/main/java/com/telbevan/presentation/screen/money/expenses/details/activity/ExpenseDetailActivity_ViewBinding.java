/*
 * Connects the 19 view fields of ExpenseDetailActivity to views under a root by resource id, and
 * sets them all to null on unbind. The constructor does every lookup at once, so the activity's
 * fields are ready as soon as it returns. A missing view, or one of the wrong type, stops binding
 * with an exception at that point. unbind can succeed only once per instance.
 */
package com.telbevan.presentation.screen.money.expenses.details.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telbevan.R;

public class ExpenseDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, and that null also marks the binding as already
   * cleared.
   */
  private ExpenseDetailActivity target;

  public ExpenseDetailActivity_ViewBinding(ExpenseDetailActivity target, View source) {
    this.target = target;

    // The description string names the target field, and Utils uses it in its error message when
    // the id is absent or the view is not of the requested class.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_main, "field 'toolbar'", Toolbar.class);
    target.expenseDescription = Utils.findRequiredViewAsType(source, R.id.text_expense_details_description, "field 'expenseDescription'", TextView.class);
    target.expenseCategory = Utils.findRequiredViewAsType(source, R.id.text_expense_details_category, "field 'expenseCategory'", TextView.class);
    target.expenseDate = Utils.findRequiredViewAsType(source, R.id.text_expense_details_date, "field 'expenseDate'", TextView.class);
    target.expenseStatus = Utils.findRequiredViewAsType(source, R.id.text_expense_details_status, "field 'expenseStatus'", TextView.class);
    target.expenseSubtotalAmount = Utils.findRequiredViewAsType(source, R.id.text_expense_details_subtotal_amount, "field 'expenseSubtotalAmount'", TextView.class);
    target.expenseTax1Percent = Utils.findRequiredViewAsType(source, R.id.text_expense_details_tax_1_percent, "field 'expenseTax1Percent'", TextView.class);
    target.expenseTax1Amount = Utils.findRequiredViewAsType(source, R.id.text_expense_details_tax_1_amount, "field 'expenseTax1Amount'", TextView.class);
    target.expenseTax2Percent = Utils.findRequiredViewAsType(source, R.id.text_expense_details_tax_2_percent, "field 'expenseTax2Percent'", TextView.class);
    target.expenseTax2Amount = Utils.findRequiredViewAsType(source, R.id.text_expense_details_tax_2_amount, "field 'expenseTax2Amount'", TextView.class);
    target.expensePaidAmount = Utils.findRequiredViewAsType(source, R.id.text_expense_details_paid_amount, "field 'expensePaidAmount'", TextView.class);
    target.expensePayMethod = Utils.findRequiredViewAsType(source, R.id.text_expense_details_pay_method, "field 'expensePayMethod'", TextView.class);
    target.expenseAssignedTo = Utils.findRequiredViewAsType(source, R.id.text_expense_details_assigned_to, "field 'expenseAssignedTo'", TextView.class);
    // The divider is looked up with findRequiredView and no class, because its field is a plain
    // View and needs no cast.
    target.expenseAssignedToNameDivider = Utils.findRequiredView(source, R.id.divider_expense_details_assigned_to_name, "field 'expenseAssignedToNameDivider'");
    target.expenseAssignedToTitle = Utils.findRequiredViewAsType(source, R.id.text_expense_details_assigned_to_title, "field 'expenseAssignedToTitle'", TextView.class);
    target.expenseAssignedToName = Utils.findRequiredViewAsType(source, R.id.text_expense_details_assigned_to_name, "field 'expenseAssignedToName'", TextView.class);
    // The notes, the custom-field list and its empty text use ids without the expense_details
    // prefix (text_details_notes, recycler_view_details_additional_info, text_empty_list), so they
    // must exist under those exact names in the bound layout.
    target.expenseNotes = Utils.findRequiredViewAsType(source, R.id.text_details_notes, "field 'expenseNotes'", TextView.class);
    target.expenseAdditionalInfo = Utils.findRequiredViewAsType(source, R.id.recycler_view_details_additional_info, "field 'expenseAdditionalInfo'", RecyclerView.class);
    target.expenseAdditionalInfoEmptyList = Utils.findRequiredViewAsType(source, R.id.text_empty_list, "field 'expenseAdditionalInfoEmptyList'", TextView.class);
  }

  @Override
  public void unbind() {
    ExpenseDetailActivity target = this.target;
    // Reading the target into a local before nulling the field lets this guard catch a repeated
    // call, which throws IllegalStateException instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the same 19 fields the constructor set, so any field added there needs a matching
    // line here.
    target.toolbar = null;
    target.expenseDescription = null;
    target.expenseCategory = null;
    target.expenseDate = null;
    target.expenseStatus = null;
    target.expenseSubtotalAmount = null;
    target.expenseTax1Percent = null;
    target.expenseTax1Amount = null;
    target.expenseTax2Percent = null;
    target.expenseTax2Amount = null;
    target.expensePaidAmount = null;
    target.expensePayMethod = null;
    target.expenseAssignedTo = null;
    target.expenseAssignedToNameDivider = null;
    target.expenseAssignedToTitle = null;
    target.expenseAssignedToName = null;
    target.expenseNotes = null;
    target.expenseAdditionalInfo = null;
    target.expenseAdditionalInfoEmptyList = null;
  }
}
