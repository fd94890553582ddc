/*
 * Finds the part number and part description TextViews by id in a row view and stores them in an
 * EquipmentPartsHolder's fields. unbind nulls both fields and the held target.
 */
package com.telbevan.presentation.widgets.viewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telbevan.R;

public class EquipmentPartsHolder_ViewBinding implements Unbinder {
  private EquipmentPartsHolder target;

  public EquipmentPartsHolder_ViewBinding(EquipmentPartsHolder target, View source) {
    this.target = target;

    target.equipmentPartNumber = Utils.findRequiredViewAsType(source, R.id.text_equipment_part_number, "field 'equipmentPartNumber'", TextView.class);
    target.equipmentPartDescription = Utils.findRequiredViewAsType(source, R.id.text_equipment_part_description, "field 'equipmentPartDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    EquipmentPartsHolder target = this.target;
    // A binding is single-use: after the first unbind the target is null and any further call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.equipmentPartNumber = null;
    target.equipmentPartDescription = null;
  }
}
