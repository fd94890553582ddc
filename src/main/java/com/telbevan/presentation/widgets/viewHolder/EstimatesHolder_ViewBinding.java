/*
 * Finds the two estimate status images and four text fields by id in a row view and assigns them
 * to an EstimatesHolder's package-visible fields. unbind later nulls all six and the held target.
 */
package com.telbevan.presentation.widgets.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telbevan.R;

public class EstimatesHolder_ViewBinding implements Unbinder {
  private EstimatesHolder target;

  public EstimatesHolder_ViewBinding(EstimatesHolder target, View source) {
    this.target = target;

    // The two image ids are cast to ImageView and the rest to TextView. findRequiredViewAsType
    // throws if an id is missing or has another type, so layout changes must keep these ids and
    // classes.
    target.estimateStatus = Utils.findRequiredViewAsType(source, R.id.image_estimate_status, "field 'estimateStatus'", ImageView.class);
    target.estimateViewed = Utils.findRequiredViewAsType(source, R.id.image_estimate_viewed, "field 'estimateViewed'", ImageView.class);
    target.recipientName = Utils.findRequiredViewAsType(source, R.id.text_estimate_recipient_name, "field 'recipientName'", TextView.class);
    target.estimateNumber = Utils.findRequiredViewAsType(source, R.id.text_estimate_number, "field 'estimateNumber'", TextView.class);
    target.estimateDate = Utils.findRequiredViewAsType(source, R.id.text_estimate_date, "field 'estimateDate'", TextView.class);
    target.estimateAmount = Utils.findRequiredViewAsType(source, R.id.text_estimate_amount, "field 'estimateAmount'", TextView.class);
  }

  @Override
  public void unbind() {
    EstimatesHolder target = this.target;
    // Each binding allows only one unbind, and a second call finds the target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.estimateStatus = null;
    target.estimateViewed = null;
    target.recipientName = null;
    target.estimateNumber = null;
    target.estimateDate = null;
    target.estimateAmount = null;
  }
}
