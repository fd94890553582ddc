/*
 * Connects MaintenanceDetailsFragment to its layout. The constructor looks up each required view
 * in the inflated layout by id, casts it to the declared type and writes it into the fragment's
 * package-private field. unbind sets all of those fields back to null and can run only once. The
 * fragment gets an instance of this class as the Unbinder returned by ButterKnife.bind in
 * onCreateView and calls unbind from onDestroyView.
 */
package com.telbevan.presentation.screen.calendar.details.maintenance;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telbevan.R;

public class MaintenanceDetailsFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields are filled. It stays set until unbind, which uses null here to
     * detect a second call.
     */
    private MaintenanceDetailsFragment target;

    /**
     * Every lookup is required. A missing id or a view of the wrong type makes ButterKnife's Utils
     * throw, and the quoted "field ..." text names the failing field in that error.
     */
    public MaintenanceDetailsFragment_ViewBinding(MaintenanceDetailsFragment target, View source) {
        this.target = target;

        target.maintenanceDetailsCalendarColor = Utils.findRequiredViewAsType(source, R.id.image_event_details_calendar_color, "field 'maintenanceDetailsCalendarColor'", ImageView.class);
        target.maintenanceDetailsType = Utils.findRequiredViewAsType(source, R.id.image_event_details_type, "field 'maintenanceDetailsType'", ImageView.class);
        target.maintenanceDetailsDate = Utils.findRequiredViewAsType(source, R.id.text_event_details_date, "field 'maintenanceDetailsDate'", TextView.class);
        target.maintenanceDetailsStatus = Utils.findRequiredViewAsType(source, R.id.text_event_details_status, "field 'maintenanceDetailsStatus'", TextView.class);
        target.maintenanceDetailsTitle = Utils.findRequiredViewAsType(source, R.id.text_event_details_title, "field 'maintenanceDetailsTitle'", TextView.class);
        target.maintenanceDetailsTime = Utils.findRequiredViewAsType(source, R.id.text_event_details_time, "field 'maintenanceDetailsTime'", TextView.class);
        target.maintenanceDetailsDescription = Utils.findRequiredViewAsType(source, R.id.text_maintenance_details_description, "field 'maintenanceDetailsDescription'", TextView.class);
        target.maintenanceDetailsEquipment = Utils.findRequiredViewAsType(source, R.id.text_maintenance_details_equipment, "field 'maintenanceDetailsEquipment'", TextView.class);
        target.recyclerViewAdditionalInfo = Utils.findRequiredViewAsType(source, R.id.recycler_view_details_additional_info, "field 'recyclerViewAdditionalInfo'", RecyclerView.class);
        // This field binds the layout's shared empty-list text view, which the fragment toggles
        // against the additional-info recycler.
        target.textAdditionalInfoEmptyList = Utils.findRequiredViewAsType(source, R.id.text_empty_list, "field 'textAdditionalInfoEmptyList'", TextView.class);
        target.maintenanceDetailsCostSubtotalAmountCurrency = Utils.findRequiredViewAsType(source, R.id.text_maintenance_details_cost_subtotal, "field 'maintenanceDetailsCostSubtotalAmountCurrency'", TextView.class);
        target.maintenanceDetailsCostTax1Percent = Utils.findRequiredViewAsType(source, R.id.text_maintenance_details_tax_1_percent, "field 'maintenanceDetailsCostTax1Percent'", TextView.class);
        target.maintenanceDetailsCostTax1AmountCurrency = Utils.findRequiredViewAsType(source, R.id.text_maintenance_details_tax_1_currency, "field 'maintenanceDetailsCostTax1AmountCurrency'", TextView.class);
        target.maintenanceDetailsCostTax2Percent = Utils.findRequiredViewAsType(source, R.id.text_maintenance_details_tax_2_percent, "field 'maintenanceDetailsCostTax2Percent'", TextView.class);
        target.maintenanceDetailsCostTax2AmountCurrency = Utils.findRequiredViewAsType(source, R.id.text_maintenance_details_tax_2_currency, "field 'maintenanceDetailsCostTax2AmountCurrency'", TextView.class);
        target.maintenanceDetailsCostTotal = Utils.findRequiredViewAsType(source, R.id.text_maintenance_details_total, "field 'maintenanceDetailsCostTotal'", TextView.class);
        target.maintenanceDetailsCompletionNotes = Utils.findRequiredViewAsType(source, R.id.text_maintenance_details_notes, "field 'maintenanceDetailsCompletionNotes'", TextView.class);
        target.maintenanceDetailsStaffTitle = Utils.findRequiredViewAsType(source, R.id.title_maintenance_details_staff, "field 'maintenanceDetailsStaffTitle'", TextView.class);
        // The staff section is bound as a CardView so the fragment can hide the whole card when
        // the staff list is empty.
        target.maintenanceDetailsStaffLayout = Utils.findRequiredViewAsType(source, R.id.card_content_maintenance_details_staff, "field 'maintenanceDetailsStaffLayout'", CardView.class);
        // Must be bound before the fragment's setupEmployeesList passes it to ViewHelper.
        target.recyclerViewEmployees = Utils.findRequiredViewAsType(source, R.id.recycler_view_maintenance_details_employees, "field 'recyclerViewEmployees'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MaintenanceDetailsFragment target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The reference is dropped before the fields are cleared, so this binding no longer holds
        // the fragment.
        this.target = null;

        // Each view reference is released so the fragment stops holding the destroyed view
        // hierarchy; code reading these fields after this sees null.
        target.maintenanceDetailsCalendarColor = null;
        target.maintenanceDetailsType = null;
        target.maintenanceDetailsDate = null;
        target.maintenanceDetailsStatus = null;
        target.maintenanceDetailsTitle = null;
        target.maintenanceDetailsTime = null;
        target.maintenanceDetailsDescription = null;
        target.maintenanceDetailsEquipment = null;
        target.recyclerViewAdditionalInfo = null;
        target.textAdditionalInfoEmptyList = null;
        target.maintenanceDetailsCostSubtotalAmountCurrency = null;
        target.maintenanceDetailsCostTax1Percent = null;
        target.maintenanceDetailsCostTax1AmountCurrency = null;
        target.maintenanceDetailsCostTax2Percent = null;
        target.maintenanceDetailsCostTax2AmountCurrency = null;
        target.maintenanceDetailsCostTotal = null;
        target.maintenanceDetailsCompletionNotes = null;
        target.maintenanceDetailsStaffTitle = null;
        target.maintenanceDetailsStaffLayout = null;
        target.recyclerViewEmployees = null;
    }
}
