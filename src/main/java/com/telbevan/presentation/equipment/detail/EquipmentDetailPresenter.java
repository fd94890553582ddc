/*
 * Formats one Equipment for an EquipmentView. load writes display strings back into the record
 * through its setters, then passes it to the general, maintenance and custom-field sections in
 * that order. The record is changed in place, so any other holder of it sees the formatted values.
 * With the one-argument constructor, equipment stays null and load ends in the catch, which only
 * prints the stack trace.
 */
package com.telbevan.presentation.equipment.detail;

import com.telbevan.data.models.content.CustomField;
import com.telbevan.data.models.content.Equipment;
import com.telbevan.presentation.util.DateUtils;
import com.telbevan.presentation.util.NumberFormats;
import com.telbevan.presentation.util.StringUtils;
import com.telbevan.presentation.views.EquipmentView;

import app.model.enums.EquipmentStatus;

import java.util.ArrayList;

public class EquipmentDetailPresenter {

    private EquipmentView view;
    private Equipment equipment;

    public EquipmentDetailPresenter(EquipmentView view, Equipment equipment) {
        this.view = view;
        this.equipment = equipment;
    }

    public EquipmentDetailPresenter(EquipmentView view) {
        this.view = view;
    }

    /**
     * The three steps share one try, so an exception in showDetails means neither the maintenance
     * section nor the custom fields are shown.
     */
    public void load() {
        try {
            showDetails(equipment);
            showMaintenance(equipment);
            showCustomFields(equipment.getCustomFields());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The setters run before view.showEquipmentDetails so the view reads the formatted date, price
     * and status label. Each text field is replaced by what StringUtils.defaultIfEmpty returns for
     * it.
     */
    private void showDetails(Equipment equipment) {
        String buyDate = DateUtils.formatDateOnly(equipment.getEquipmentDateBuy());
        String price = NumberFormats.formatTwoDecimals(equipment.getEquipmentPrice());

        equipment.setEquipmentDateBuyFormatted(buyDate);
        equipment.setEquipmentPriceFormatted(price);
        equipment.setEquipmentStatusName(EquipmentStatus.getLabelResFor(equipment.getEquipmentStatus()));

        equipment.setEquipmentModel(StringUtils.defaultIfEmpty(equipment.getEquipmentModel()));
        equipment.setEquipmentSerialNumber(StringUtils.defaultIfEmpty(equipment.getEquipmentSerialNumber()));
        equipment.setAssignedForEmployee(StringUtils.defaultIfEmpty(equipment.getAssignedForEmployee()));
        equipment.setCustomerCompanyName(StringUtils.defaultIfEmpty(equipment.getCustomerCompanyName()));
        equipment.setEquipmentNotes(StringUtils.defaultIfEmpty(equipment.getEquipmentNotes()));

        view.showEquipmentDetails(equipment);
    }

    private void showMaintenance(Equipment equipment) {
        String price = NumberFormats.formatTwoDecimals(equipment.getEquipmentMaintenancePrice());

        equipment.setEquipmentMaintenancePriceFormatted(price);

        view.showMaintenanceDetails(equipment);
    }

    /**
     * An empty list calls view.showLoading and never reaches showCustomFields; a non-empty list
     * calls hideLoading first, then passes the fields.
     */
    private void showCustomFields(ArrayList<CustomField> fields) {
        if (fields.isEmpty()) {
            view.showLoading();
        } else {
            view.hideLoading();
            view.showCustomFields(fields);
        }
    }
}
