/*
 * Shows an ExpenseCategory name in the generic item_simple_title row. The constructor is private,
 * so rows come only from create, which inflates the layout unattached and binds the single
 * TextView through ButterKnife. bind then sets the category name.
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
import com.telbevan.data.models.content.ExpenseCategory;

public class ExpenseCategoryHolder extends RecyclerView.ViewHolder {
  TextView categoryName;

  /**
   * This package-visible copy of the row view is held alongside the inherited one.
   */
  View itemView;

  private ExpenseCategoryHolder(View itemView) {
    super(itemView);
    this.itemView = itemView;
    ButterKnife.bind(this, this.itemView);
  }

  public static ExpenseCategoryHolder create(Context context, ViewGroup viewGroup) {
    View itemView = LayoutInflater.from(context)
        .inflate(R.layout.item_simple_title, viewGroup, false);
    return new ExpenseCategoryHolder(itemView);
  }

  public void bind(ExpenseCategory category) {
    categoryName.setText(category.getExpenseCategoryName());
  }
}
