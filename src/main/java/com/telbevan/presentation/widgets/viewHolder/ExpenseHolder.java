/*
 * Shows one Expense in a row from item_expense: the date, the description, the category name, and
 * the cost with a currency symbol. The constructor is private, so instances come only from create.
 * bind formats the values before it sets the four TextViews.
 */
package com.telbevan.presentation.widgets.viewHolder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.telbevan.R;
import com.telbevan.data.models.content.Expense;
import com.telbevan.presentation.util.DateUtils;
import com.telbevan.presentation.util.NumberFormats;

public class ExpenseHolder extends RecyclerView.ViewHolder {
  TextView expenseDate;
  TextView expenseName;
  TextView expenseCategory;
  TextView expenseCost;

  private ExpenseHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
  }

  public static ExpenseHolder create(Context context, ViewGroup viewGroup) {
    View itemView = LayoutInflater.from(context).inflate(R.layout.item_expense, viewGroup, false);
    return new ExpenseHolder(itemView);
  }

  public void bind(Expense expense) {
    String date = DateUtils.formatDateOnly(expense.getExpenseDate());
    String cost = NumberFormats.formatTwoDecimals(expense.getExpenseCost());
    // The value of getCurrencyUnicode is passed through NumberFormats.unescapeUnicode. The result
    // becomes the first argument of money_amount_currency, and the two-decimal cost becomes the
    // second.
    String currencySymbol = NumberFormats.unescapeUnicode(expense.getCurrencyUnicode());

    expenseDate.setText(date);
    expenseName.setText(expense.getExpenseDescription());
    expenseCategory.setText(expense.getExpenseCategoryName());
    expenseCost.setText(itemView.getContext().getString(R.string.money_amount_currency, currencySymbol, cost));
  }
}
