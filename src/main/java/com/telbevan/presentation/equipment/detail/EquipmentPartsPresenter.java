/*
 * Shows the parts list of a given Equipment in an EquipmentPartView. load reads
 * equipment.getParts, and showParts picks the view calls by whether that list is empty; any
 * exception is only printed.
 */
package com.telbevan.presentation.equipment.detail;

import com.telbevan.data.models.content.Equipment;
import com.telbevan.data.models.content.EquipmentPart;
import com.telbevan.presentation.views.EquipmentPartView;

import java.util.ArrayList;

public class EquipmentPartsPresenter {

    private EquipmentPartView view;
    private Equipment equipment;

    public EquipmentPartsPresenter(EquipmentPartView view, Equipment equipment) {
        this.view = view;
        this.equipment = equipment;
    }

    public EquipmentPartsPresenter(EquipmentPartView view) {
        this.view = view;
    }

    public void load() {
        try {
            showParts(equipment.getParts());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Empty parts call view.showLoading only; otherwise hideLoading runs, then showEquipmentParts.
     */
    private void showParts(ArrayList<EquipmentPart> parts) {
        if (parts.isEmpty()) {
            view.showLoading();
        } else {
            view.hideLoading();
            view.showEquipmentParts(parts);
        }
    }
}
