/*
 * Shows one service in a list with its name, its price with a currency symbol, and a type label.
 * create inflates item_service, the constructor fills the fields through ButterKnife, and bind
 * formats the price and fills all three views.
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
import com.telbevan.data.models.content.Service;
import com.telbevan.presentation.util.NumberFormats;

import app.model.enums.ItemType;

public class ServicesHolder extends RecyclerView.ViewHolder {

  TextView serviceName;
  TextView serviceCost;
  TextView serviceType;

  View rootView;

  public ServicesHolder(View view) {
    super(view);
    rootView = view;
    ButterKnife.bind(this, rootView);
  }

  public static ServicesHolder create(Context context, ViewGroup parent) {
    LayoutInflater layoutInflater = LayoutInflater.from(context);
    View view = layoutInflater.inflate(R.layout.item_service, parent, false);

    return new ServicesHolder(view);
  }

  public void bind(Service service) {
    String servicePrice = NumberFormats.formatTwoDecimals(service.getItemPrice());
    // The symbol comes from the service's own currency field, not from the app setting that
    // ServiceLinesHolder reads.
    String currencySymbol = NumberFormats.unescapeUnicode(service.getCurrencyUnicode());

    serviceName.setText(service.getItemName());

    serviceCost.setText(
        rootView.getContext().getString(R.string.money_amount_currency, currencySymbol, servicePrice));

    serviceType.setText(ItemType.getLabelResFor(service.getItemType()));
    // Both the label text and the background drawable are chosen by the same item type.
    serviceType.setBackgroundResource(ItemType.getIconResFor(service.getItemType()));
  }
}
