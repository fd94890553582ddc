/*
 * Displays one service line with its rate, quantity, two tax fields and a tax total with the app's
 * currency symbol. create inflates item_task_line, the constructor fills the fields through
 * ButterKnife, and bind formats the values and then fills every view. As in LinesHolder,
 * adjustConstraints saves the layout's first constraints on the first bind. A recycled row can
 * then return to them after being changed for an empty description.
 */
package com.telbevan.presentation.widgets.viewHolder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.telbevan.R;
import com.telbevan.data.models.content.Service;
import com.telbevan.presentation.util.NumberFormats;

import app.settings.storage.AppSettings;

public class ServiceLinesHolder extends RecyclerView.ViewHolder {

  ConstraintLayout constraintLayout;
  TextView itemTitle;
  TextView itemDescription;

  TextView itemRate;
  TextView itemQtr;

  TextView itemTaxes1;
  TextView itemTaxes2;
  TextView itemTotal;

  View rootView;

  private ConstraintSet originalConstraints;

  public ServiceLinesHolder(View view) {
    super(view);
    rootView = view;
    ButterKnife.bind(this, rootView);
  }

  public static ServiceLinesHolder create(Context context, ViewGroup parent) {
    LayoutInflater layoutInflater = LayoutInflater.from(context);
    View view = layoutInflater.inflate(R.layout.item_task_line, parent, false);

    return new ServiceLinesHolder(view);
  }

  public void bind(Service service) {
    String servicePrice = NumberFormats.formatTwoDecimals(service.getServicePrice());
    String serviceTax = NumberFormats.formatTwoDecimals(service.getServiceTotalTax());
    // The currency setting must hold a String, since the value is cast without a check.
    String currencySymbol = (String) AppSettings.get("currency");
    boolean isDescriptionEmpty = service.getServiceDescription().isEmpty();

    adjustConstraints(isDescriptionEmpty);

    itemTitle.setText(service.getServiceName());
    itemDescription.setVisibility(isDescriptionEmpty ? View.GONE : View.VISIBLE);
    itemDescription.setText(service.getServiceDescription());
    itemRate.setText(servicePrice);
    itemQtr.setText(service.getServiceQty());
    itemTaxes1.setText(service.getServiceTax1());
    itemTaxes2.setText(service.getServiceTax2());

    // The total field shows the formatted total tax, not the price, placed into
    // money_amount_currency with the tax as the first argument and the symbol as the second.
    itemTotal.setText(
        rootView.getContext().getString(R.string.money_amount_currency, serviceTax, currencySymbol));
  }

  /**
   * Callers pass whether the service description is empty. The empty case edits the
   * constraints; otherwise the layout's original constraints are restored.
   */
  private void adjustConstraints(boolean isCurrencyEmpty) {
    if (originalConstraints == null) {
      originalConstraints = new ConstraintSet();
      originalConstraints.clone(constraintLayout);
    }
    if (isCurrencyEmpty) {
      // Change constraints
      ConstraintSet constraintSet = new ConstraintSet();
      constraintSet.clone(constraintLayout);
      // Sides 4 and 3 are ConstraintSet.BOTTOM and TOP: itemTitle's bottom is tied to itemTotal's
      // top with a 16-pixel margin.
      constraintSet.connect(itemTitle.getId(), 4, itemTotal.getId(), 3, 16);
      constraintSet.applyTo(constraintLayout);
    } else {
      originalConstraints.applyTo(constraintLayout);
    }
  }
}
