/*
 * Looks up the date and description text views in an item view and stores them in a
 * HistoryHolder's fields, then sets them back to null on unbind. Unbind drops the holder reference
 * first, so a second call finds it null and throws IllegalStateException.
 */
package com.telbevan.presentation.widgets.viewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telbevan.R;

public class HistoryHolder_ViewBinding implements Unbinder {
  private HistoryHolder target;

  public HistoryHolder_ViewBinding(HistoryHolder target, View source) {
    this.target = target;

    target.historyDate = Utils.findRequiredViewAsType(source, R.id.text_money_history_date, "field 'historyDate'", TextView.class);
    target.historyDescription = Utils.findRequiredViewAsType(source, R.id.text_money_history_description, "field 'historyDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    HistoryHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.historyDate = null;
    target.historyDescription = null;
  }
}
