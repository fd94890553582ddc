/*
 * Connects the twelve view fields of EquipmentDetailsFragment to views found under the fragment's
 * inflated root, and clears them on unbind.
 */
package com.telbevan.presentation.screen.resources.equipment.details.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telbevan.R;

public class EquipmentDetailsFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; a null here means the bindings are gone.
     */
    private EquipmentDetailsFragment target;

    public EquipmentDetailsFragment_ViewBinding(EquipmentDetailsFragment target, View source) {
        this.target = target;

        // Each lookup fails with an exception naming the field if the id is absent under source or
        // the view has another type.
        target.equipmentSerialNumber = Utils.findRequiredViewAsType(source, R.id.text_equipment_details_details_serial_number, "field 'equipmentSerialNumber'", TextView.class);
        target.equipmentModel = Utils.findRequiredViewAsType(source, R.id.text_equipment_details_details_model, "field 'equipmentModel'", TextView.class);
        target.equipmentAssignedToName = Utils.findRequiredViewAsType(source, R.id.text_equipment_details_details_assigned_to, "field 'equipmentAssignedToName'", TextView.class);
        target.equipmentStatus = Utils.findRequiredViewAsType(source, R.id.text_equipment_details_details_status, "field 'equipmentStatus'", TextView.class);
        target.equipmentPurchaseDate = Utils.findRequiredViewAsType(source, R.id.text_equipment_details_details_purchase_date, "field 'equipmentPurchaseDate'", TextView.class);
        target.equipmentPurchasePrice = Utils.findRequiredViewAsType(source, R.id.text_equipment_details_details_purchase_price, "field 'equipmentPurchasePrice'", TextView.class);
        target.equipmentSupplierName = Utils.findRequiredViewAsType(source, R.id.text_equipment_details_details_supplier, "field 'equipmentSupplierName'", TextView.class);
        target.equipmentMaintenanceDue = Utils.findRequiredViewAsType(source, R.id.text_equipment_details_details_maintenance_due, "field 'equipmentMaintenanceDue'", TextView.class);
        target.equipmentMaintenanceCost = Utils.findRequiredViewAsType(source, R.id.text_equipment_details_details_maintenance_cost, "field 'equipmentMaintenanceCost'", TextView.class);
        target.equipmentAdditionalInfo = Utils.findRequiredViewAsType(source, R.id.recycler_view_details_additional_info, "field 'equipmentAdditionalInfo'", RecyclerView.class);
        // text_empty_list is also used by the parts binding, but each search is limited to this
        // source view, so each fragment finds its own view.
        target.equipmentAdditionalInfoEmptyList = Utils.findRequiredViewAsType(source, R.id.text_empty_list, "field 'equipmentAdditionalInfoEmptyList'", TextView.class);
        // The lookups do not follow the field order; each field is assigned on its own, so the
        // order has no effect.
        target.equipmentNotes = Utils.findRequiredViewAsType(source, R.id.text_details_notes, "field 'equipmentNotes'", TextView.class);
    }

    @Override
    public void unbind() {
        EquipmentDetailsFragment target = this.target;
        // A second unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the view references lets the destroyed view hierarchy be freed while the
        // fragment lives on.
        target.equipmentSerialNumber = null;
        target.equipmentModel = null;
        target.equipmentAssignedToName = null;
        target.equipmentStatus = null;
        target.equipmentPurchaseDate = null;
        target.equipmentPurchasePrice = null;
        target.equipmentSupplierName = null;
        target.equipmentMaintenanceDue = null;
        target.equipmentMaintenanceCost = null;
        target.equipmentAdditionalInfo = null;
        target.equipmentAdditionalInfoEmptyList = null;
        target.equipmentNotes = null;
    }
}
