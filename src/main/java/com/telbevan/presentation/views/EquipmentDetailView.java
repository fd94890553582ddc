package com.telbevan.presentation.views;

import com.telbevan.data.models.content.Equipment;

public interface EquipmentDetailView extends MessageView, BaseView {
    void showDetailsTab(Equipment equipment);
    void showPartsTab(Equipment equipment);

    /**
     * Both arguments are String, so swapping id and avatar name still compiles.
     */
    void showEquipmentAvatar(String equipmentId, String avatarName);

    void setEquipmentName(String name);
}
