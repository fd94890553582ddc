/*
 * Shows one Estimate in a row from item_estimate: two status icons, the recipient company name,
 * the estimate number, the date and the total. create inflates the row without attaching it, the
 * constructor binds the six views through ButterKnife, and bind converts the raw values before
 * setting them.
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
import com.telbevan.data.models.content.Estimate;
import com.telbevan.presentation.util.DateUtils;
import com.telbevan.presentation.util.NumberFormats;

import app.model.enums.EstimateStatus;
import app.model.enums.ViewStatus;

public class EstimatesHolder extends RecyclerView.ViewHolder {
  ImageView estimateStatus;
  ImageView estimateViewed;
  TextView recipientName;
  TextView estimateNumber;
  TextView estimateDate;
  TextView estimateAmount;

  public View itemView;

  public EstimatesHolder(View itemView) {
    super(itemView);
    this.itemView = itemView;
    ButterKnife.bind(this, this.itemView);
  }

  public static EstimatesHolder create(Context context, ViewGroup viewGroup) {
    View itemView = LayoutInflater.from(context)
        .inflate(R.layout.item_estimate, viewGroup, false);

    return new EstimatesHolder(itemView);
  }

  public void bind(Estimate estimate) {
    // DateUtils and NumberFormats format the date and the total first, so the views receive only
    // display strings.
    String date = DateUtils.formatDateOnly(estimate.getEstimateDate());
    String amount = NumberFormats.formatTwoDecimals(estimate.getEstimateTotal());

    // The two icons are separate: ViewStatus maps whether the estimate was viewed, and
    // EstimateStatus's list icon maps its status.
    estimateViewed.setImageResource(ViewStatus.getIconResFor(estimate.getEstimateView()));
    estimateStatus.setImageResource(EstimateStatus.getListIconResFor(estimate.getEstimateStatus()));
    recipientName.setText(estimate.getCustomerCompanyName());
    estimateNumber.setText(estimate.getEstimateNumber());
    estimateAmount.setText(amount);
    estimateDate.setText(date);
  }
}
