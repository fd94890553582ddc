package com.telbevan.presentation.views;

import com.telbevan.data.models.content.Equipment;

public interface EquipmentDetailView extends MessageView, BaseView {
    void showEquipmentDetail(Equipment equipment);
    void showEquipmentDelete(Equipment equipment);

    /**
     * Both arguments are String, so swapping part and field still compiles.
     */
    void showEquipmentField(String part, String field);

    void showEquipmentMessage(String deleted);
}
