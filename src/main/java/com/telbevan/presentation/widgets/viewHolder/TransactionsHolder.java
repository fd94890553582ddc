/*
 * Shows one transaction row. create inflates item_transaction with the given context. The
 * constructor keeps the root view and lets ButterKnife assign the five child views. bind turns a
 * Transaction into an icon, a date, a title, a payment label and an amount text. Date and number
 * formatting is handed to DateUtils and NumberFormats, so the holder itself only picks resources
 * and composes strings.
 */
package com.telbevan.presentation.widgets.viewHolder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.telbevan.R;
import com.telbevan.data.models.content.Transaction;
import com.telbevan.presentation.util.DateUtils;
import com.telbevan.presentation.util.NumberFormats;

import app.model.enums.PaymentMethod;
import app.model.enums.TransactionType;

public class TransactionsHolder extends RecyclerView.ViewHolder {

  View rootView;

  ImageView transactionType;

  TextView transactionDate;

  TextView transactionTitle;

  TextView transactionPayMethod;

  TextView transactionAmountCurrency;

  public TransactionsHolder(View view) {
    super(view);
    // This is assigned here, not by the binding class, so it survives unbind and supplies the
    // Context that bind uses.
    rootView = view;
    ButterKnife.bind(this, rootView);
  }

  public static TransactionsHolder create(Context context, ViewGroup parent) {
    LayoutInflater inflater = LayoutInflater.from(context);
    View view = inflater.inflate(R.layout.item_transaction, parent, false);
    return new TransactionsHolder(view);
  }

  // Expenses show their description, other transactions the customer's company name.
  private String getTitle(Transaction transaction) {
    // This compares the boxed type's int value with the enum's value, so every type code other
    // than EXPENSE falls through to the company name.
    return transaction.getTransactionType().intValue() == TransactionType.EXPENSE.getValue()
        ? transaction.getTransactionExpenseDescription()
        : transaction.getCustomerCompanyName();
  }

  public void bind(Transaction transaction) {
    String date = DateUtils.formatDateOnly(transaction.getTransactionDate());
    String amount = NumberFormats.formatTwoDecimals(transaction.getTransactionTotalAmount());
    String currency = NumberFormats.unescapeUnicode(transaction.getCurrencyUnicode());

    transactionType.setBackgroundResource(TransactionType.getIconResFor(transaction.getTransactionType()));
    transactionDate.setText(date);
    transactionTitle.setText(getTitle(transaction));
    // getLabelResFor yields a string resource id, which the setText(int) overload resolves to
    // text.
    transactionPayMethod.setText(PaymentMethod.getLabelResFor(transaction.getTransactionMethod().intValue()));
    // The format's first argument is the unescaped currency symbol, and its second is the amount
    // text with two decimals.
    transactionAmountCurrency.setText(rootView.getContext().getString(R.string.money_amount_currency, currency, amount));
  }
}
