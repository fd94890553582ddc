/*
 * Shows one EquipmentPart in a row inflated from item_equipment_part. The part number is shown as
 * given, and the part notes go through StringUtils.defaultIfEmpty so that empty notes get its
 * fallback text. create inflates the row, the constructor binds both TextViews through
 * ButterKnife, and bind sets them for each part.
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
import com.telbevan.data.models.content.EquipmentPart;
import com.telbevan.presentation.util.StringUtils;

public class EquipmentPartsHolder extends RecyclerView.ViewHolder {
  TextView equipmentPartNumber;
  TextView equipmentPartDescription;

  public View itemView;

  public EquipmentPartsHolder(View itemView) {
    super(itemView);
    this.itemView = itemView;
    ButterKnife.bind(this, this.itemView);
  }

  public static EquipmentPartsHolder create(Context context, ViewGroup viewGroup) {
    View itemView = LayoutInflater.from(context)
        .inflate(R.layout.item_equipment_part, viewGroup, false);
    return new EquipmentPartsHolder(itemView);
  }

  public void bind(EquipmentPart equipmentPart) {
    equipmentPartNumber.setText(equipmentPart.getEquipmentPartNumber());
    // The description view shows the part's notes, not a separate description value.
    equipmentPartDescription.setText(StringUtils.defaultIfEmpty(equipmentPart.getEquipmentPartNotes()));
  }
}
