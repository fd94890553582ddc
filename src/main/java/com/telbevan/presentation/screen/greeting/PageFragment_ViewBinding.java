/*
 * Looks up PageFragment's image and description views by id in the inflated layout, failing if
 * either is missing or of the wrong type, and nulls both fields on unbind.
 */
package com.telbevan.presentation.screen.greeting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telbevan.R;

public class PageFragment_ViewBinding implements Unbinder {
  private PageFragment target;

  public PageFragment_ViewBinding(PageFragment target, View source) {
    this.target = target;

    target.pageImage = Utils.findRequiredViewAsType(source, R.id.image_greeting_page, "field 'pageImage'", ImageView.class);
    target.pageDescription = Utils.findRequiredViewAsType(source, R.id.text_greeting_page_description, "field 'pageDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    PageFragment target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pageImage = null;
    target.pageDescription = null;
  }
}
