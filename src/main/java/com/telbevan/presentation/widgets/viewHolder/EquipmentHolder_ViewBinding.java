/*
 * Finds the equipment name, assigned employee name and status TextViews by id in a row view and
 * sets them on an EquipmentHolder. unbind clears them along with the held target.
 */
package com.telbevan.presentation.widgets.viewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telbevan.R;

public class EquipmentHolder_ViewBinding implements Unbinder {
  private EquipmentHolder target;

  public EquipmentHolder_ViewBinding(EquipmentHolder target, View source) {
    this.target = target;

    target.equipmentName = Utils.findRequiredViewAsType(source, R.id.text_equipment_name, "field 'equipmentName'", TextView.class);
    target.equipmentEmployeeName = Utils.findRequiredViewAsType(source, R.id.text_equipment_employee_name, "field 'equipmentEmployeeName'", TextView.class);
    target.equipmentStatus = Utils.findRequiredViewAsType(source, R.id.text_equipment_status, "field 'equipmentStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    EquipmentHolder target = this.target;
    // unbind works only once: the target is nulled first, so a repeated call reaches this check
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.equipmentName = null;
    target.equipmentEmployeeName = null;
    target.equipmentStatus = null;
  }
}
