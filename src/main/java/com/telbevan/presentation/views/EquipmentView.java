package com.telbevan.presentation.views;

import com.telbevan.data.models.content.CustomField;
import com.telbevan.data.models.content.Equipment;

import java.util.ArrayList;

public interface EquipmentView extends LoadableView {
    void showEquipmentFields(ArrayList<CustomField> customFields);
    void showEquipment(Equipment equipment);
    /**
     * Display and edit are separate calls, and each receives the Equipment directly.
     */
    void showEquipmentEdit(Equipment masterEquipment);
}
