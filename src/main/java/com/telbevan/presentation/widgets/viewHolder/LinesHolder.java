/*
 * Displays one line of an invoice or an estimate in a RecyclerView list. create inflates
 * item_line, the constructor fills the view fields through ButterKnife, and bind uses lineType to
 * pick the invoice or estimate values before formatting them. bind calls adjustConstraints, which
 * keeps a copy of the layout's first constraints in originalConstraints. That copy lets a recycled
 * row drop the changes made earlier for an empty description.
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
import com.telbevan.data.models.content.Line;
import com.telbevan.presentation.util.NumberFormats;

public class LinesHolder extends RecyclerView.ViewHolder {

  ConstraintLayout constraintLayout;

  TextView itemName;
  TextView itemDescription;

  TextView itemRate;
  TextView itemQty;

  TextView itemTotal;

  View rootView;

  /**
   * Null until the first bind; after that it holds the constraints as inflated, before any change
   * from adjustConstraints.
   */
  private ConstraintSet originalConstraints;

  public LinesHolder(View view) {
    super(view);
    rootView = view;
    ButterKnife.bind(this, rootView);
  }

  public static LinesHolder create(Context context, ViewGroup parent) {
    LayoutInflater layoutInflater = LayoutInflater.from(context);
    View view = layoutInflater.inflate(R.layout.item_line, parent, false);

    return new LinesHolder(view);
  }

  // lineType 1 shows the invoice fields of the line, any other value the estimate fields
  public void bind(Line line, int lineType) {
    String itemRate = NumberFormats.formatTwoDecimals(
        lineType == 1 ? line.getInvoiceLineCost() : line.getEstimateLineCost());
    String itemTotal = NumberFormats.formatTwoDecimals(
        lineType == 1 ? line.getInvoiceLineTotal() : line.getEstimateLineTotal());
    // The chosen description must not be null, since isEmpty is called on it; an empty one hides
    // the description view.
    boolean isDescriptionEmpty = lineType == 1 ? line.getInvoiceLineServiceDescription().isEmpty()
        : line.getEstimateLineServiceDescription().isEmpty();

    adjustConstraints(isDescriptionEmpty);

    this.itemName.setText(
        lineType == 1 ? line.getInvoiceLineServiceName() : line.getEstimateLineServiceName());

    this.itemDescription.setVisibility(isDescriptionEmpty ? View.GONE : View.VISIBLE);
    this.itemDescription.setText(
        lineType == 1 ? line.getInvoiceLineServiceDescription()
            : line.getEstimateLineServiceDescription());

    this.itemRate.setText(itemRate);
    this.itemQty.setText(lineType == 1 ? line.getInvoiceLineQty() : line.getEstimateLineQty());

    this.itemTotal.setText(itemTotal);
  }

  /**
   * Callers pass whether the line description is empty. The empty case edits the constraints, the
   * other case restores the layout's original constraints.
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
      // Sides 4 are ConstraintSet.BOTTOM: itemName's bottom is tied to the layout's bottom with a
      // 16-pixel margin while the description is hidden.
      constraintSet.connect(itemName.getId(), 4, constraintLayout.getId(), 4, 16);
      constraintSet.applyTo(constraintLayout);
    } else {
      // Cloning the current layout here would copy any edit left from an earlier empty line, which
      // is why the saved first copy is applied instead.
      originalConstraints.applyTo(constraintLayout);
    }
  }
}
