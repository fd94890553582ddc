/*
 * Shows a whole equipment list or appends more, with inherited message, loading, pull-refresh and
 * base calls.
 */
package com.telbevan.presentation.views;

import com.telbevan.data.models.content.Equipment;

import java.util.ArrayList;

public interface EquipmentListView extends MessageView, LoadableView, PullRefreshView, BaseView {
    void showEquipmentList(ArrayList<Equipment> equipmentList);

    void appendEquipmentList(ArrayList<Equipment> otherEquipments);
}
