/*
 * Fills SimpleItemSubtitleHolder's one text view from a subtitle row and clears it on unbind. The
 * lookup throws if the id is missing or the view is not a TextView, and a second unbind throws
 * because the target is already null.
 */
package com.telbevan.presentation.widgets.viewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telbevan.R;

public class SimpleItemSubtitleHolder_ViewBinding implements Unbinder {
  private SimpleItemSubtitleHolder target;

  public SimpleItemSubtitleHolder_ViewBinding(SimpleItemSubtitleHolder target, View source) {
    this.target = target;

    target.text = Utils.findRequiredViewAsType(source, R.id.text_simple_subtitle, "field 'text'", TextView.class);
  }

  @Override
  public void unbind() {
    SimpleItemSubtitleHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
  }
}
