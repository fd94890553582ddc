/*
 * Shows one History log entry as a formatted date and an HTML description. bind picks a string
 * resource for the entry's action from MoneyHistoryLabels. It fills that resource with a name,
 * plus a formatted amount for cancel and payment, and renders the result as HTML. Names are
 * escaped first so that their characters show as text.
 */
package com.telbevan.presentation.widgets.viewHolder;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.telbevan.R;
import com.telbevan.data.models.content.History;
import com.telbevan.presentation.util.DateUtils;
import com.telbevan.presentation.util.MoneyHistoryLabels;
import com.telbevan.presentation.util.NumberFormats;

import com.orhanobut.hawk.Hawk;

public class HistoryHolder  extends RecyclerView.ViewHolder {
  TextView historyDate;
  TextView historyDescription;

  View itemView;
  private Context context;

  public HistoryHolder(View itemView) {
    super(itemView);
    this.itemView = itemView;
    context = this.itemView.getContext();
    ButterKnife.bind(this, this.itemView);
  }

  public static HistoryHolder create(Context context, ViewGroup viewGroup) {
    View itemView = LayoutInflater.from(context)
        .inflate(R.layout.item_history, viewGroup, false);
    return new HistoryHolder(itemView);
  }

  private String getDescriptionName(History history) {
    // A user id that is empty or "0" counts as absent, so the entry is attributed to the customer
    // company; otherwise it is attributed to the user name.
    return hasValue(history.getLogUserId()) ? history.getUserName() : history.getCustomerCompanyName();
  }

  public void bind(History history) {
    historyDate.setText(DateUtils.formatDateTime(history.getLogDate()));
    int res = MoneyHistoryLabels.getInstance().getLabelResId(history.getLogAction());
    Spanned description;
    // For cancel and payment the format receives the amount and then the name, and every other
    // action receives the name alone. The action string is compared case-sensitively.
    if (history.getLogAction().equals("cancel") || history.getLogAction().equals("payment")) {
      description = Html.fromHtml(context.getString(res, formatAmount(history.getLogAmount()), escapeHtml(getDescriptionName(history))));
    } else {
      description = Html.fromHtml(context.getString(res, escapeHtml(getDescriptionName(history))));
    }
    historyDescription.setText(description);
  }

  private boolean hasValue(String value) {
    return !value.equals("") && !value.equals("0");
  }

  // names are inserted into HTML markup, so their markup characters are escaped
  private String escapeHtml(String value) {
    return value == null ? null : TextUtils.htmlEncode(value);
  }

  private String formatAmount(String amount) {
    // Appends the value stored in Hawk under "currency", after a space, to the two-decimal amount.
    String currency = (String) Hawk.get("currency");
    return NumberFormats.formatTwoDecimals(amount) + " " + currency;
  }
}
