package com.telbevan.presentation.views;

import com.telbevan.data.models.content.CustomField;
import com.telbevan.data.models.content.Equipment;

import java.util.ArrayList;

public interface EquipmentView extends LoadableView {
    void showCustomFields(ArrayList<CustomField> customFields);
    void showEquipmentDetails(Equipment equipment);
    /**
     * General and maintenance details are separate calls, and each receives the Equipment directly.
     */
    void showMaintenanceDetails(Equipment equipment);
}
