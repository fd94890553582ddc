/*
 * Loadable view showing equipment parts; the parameter named equipmentList holds EquipmentPart
 * items.
 */
package com.telbevan.presentation.views;

import com.telbevan.data.models.content.EquipmentPart;

import java.util.ArrayList;

public interface EquipmentPartView extends LoadableView {
    void showEquipmentParts(ArrayList<EquipmentPart> equipmentList);
}
