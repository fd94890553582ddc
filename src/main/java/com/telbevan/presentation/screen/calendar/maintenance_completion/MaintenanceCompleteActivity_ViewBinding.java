/*
 * Connects the views of MaintenanceCompleteActivity to its package-private fields. The constructor
 * looks up each view by id inside the given root view and assigns it to the matching field. unbind
 * later sets every one of those fields back to null. The calls must come in that order, and unbind
 * may run only once for each binding.
 */
package com.telbevan.presentation.screen.calendar.maintenance_completion;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.telbevan.R;

public class MaintenanceCompleteActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, which is what lets a second unbind call be detected.
     */
    private MaintenanceCompleteActivity target;

    public MaintenanceCompleteActivity_ViewBinding(MaintenanceCompleteActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted field name goes into that error message.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_main, "field 'toolbar'", Toolbar.class);
        target.maintenanceSubTotalAmountWrapper = Utils.findRequiredViewAsType(source, R.id.text_input_layout_maintenance_complete_subtotal_amount, "field 'maintenanceSubTotalAmountWrapper'", TextInputLayout.class);
        target.maintenanceSubtotalCurrency = Utils.findRequiredViewAsType(source, R.id.text_maintenance_complete_subtotal_currency, "field 'maintenanceSubtotalCurrency'", TextView.class);
        target.maintenanceTax1PercentWrapper = Utils.findRequiredViewAsType(source, R.id.text_input_layout_maintenance_complete_tax_1, "field 'maintenanceTax1PercentWrapper'", TextInputLayout.class);
        target.maintenanceTax1AmountCurrency = Utils.findRequiredViewAsType(source, R.id.text_maintenance_complete_tax_1_amount_currency, "field 'maintenanceTax1AmountCurrency'", TextView.class);
        target.maintenanceTax2PercentWrapper = Utils.findRequiredViewAsType(source, R.id.text_input_layout_maintenance_complete_tax_2, "field 'maintenanceTax2PercentWrapper'", TextInputLayout.class);
        target.maintenanceTax2AmountCurrency = Utils.findRequiredViewAsType(source, R.id.text_maintenance_complete_tax_2_amount_currency, "field 'maintenanceTax2AmountCurrency'", TextView.class);
        target.maintenanceTotalAmountCurrency = Utils.findRequiredViewAsType(source, R.id.text_maintenance_complete_total_amount_currency, "field 'maintenanceTotalAmountCurrency'", TextView.class);
        target.maintenanceCompletionNotes = Utils.findRequiredViewAsType(source, R.id.edit_text_event_complete_comment, "field 'maintenanceCompletionNotes'", EditText.class);
    }

    @Override
    public void unbind() {
        MaintenanceCompleteActivity target = this.target;
        // A second unbind fails here, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are nulled, so the activity is no longer held
        // by this binding.
        this.target = null;

        target.toolbar = null;
        target.maintenanceSubTotalAmountWrapper = null;
        target.maintenanceSubtotalCurrency = null;
        target.maintenanceTax1PercentWrapper = null;
        target.maintenanceTax1AmountCurrency = null;
        target.maintenanceTax2PercentWrapper = null;
        target.maintenanceTax2AmountCurrency = null;
        target.maintenanceTotalAmountCurrency = null;
        target.maintenanceCompletionNotes = null;
    }
}
