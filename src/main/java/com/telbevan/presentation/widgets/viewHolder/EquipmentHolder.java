/*
 * Shows one Equipment item in a row from item_equipment. The row shows its name, the assigned
 * user's name with the StringUtils empty fallback, and a status label and background that
 * EquipmentStatus looks up from the same status value. create inflates the row, the constructor
 * binds the fields through ButterKnife, and bind fills them.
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
import com.telbevan.data.models.content.Equipment;
import com.telbevan.presentation.util.StringUtils;

import app.model.enums.EquipmentStatus;

public class EquipmentHolder extends RecyclerView.ViewHolder {
  TextView equipmentName;
  TextView equipmentEmployeeName;
  TextView equipmentStatus;

  public View itemView;

  public EquipmentHolder(View itemView) {
    super(itemView);
    this.itemView = itemView;
    ButterKnife.bind(this, this.itemView);
  }

  public static EquipmentHolder create(Context context, ViewGroup viewGroup) {
    // attachToRoot is false so the RecyclerView attaches the row itself, while the parent still
    // supplies the layout params.
    View itemView = LayoutInflater.from(context)
        .inflate(R.layout.item_equipment, viewGroup, false);
    return new EquipmentHolder(itemView);
  }

  public void bind(Equipment equipment) {
    equipmentName.setText(equipment.getEquipmentName());
    equipmentEmployeeName.setText(StringUtils.defaultIfEmpty(equipment.getUserName()));
    equipmentStatus.setText(EquipmentStatus.getLabelResFor(equipment.getEquipmentStatus()));
    equipmentStatus.setBackgroundResource(EquipmentStatus.getIconResFor(equipment.getEquipmentStatus()));

  }
}
