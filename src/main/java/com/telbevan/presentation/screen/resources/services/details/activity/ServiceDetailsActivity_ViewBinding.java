/*
 * Connects ServiceDetailsActivity's view fields to the layout and clears them again. The
 * constructor looks up each view by id inside the given source view and assigns it to the matching
 * package-private field of the activity. unbind nulls the same fields. ButterKnife.bind(this) in
 * the activity reaches this class, so each id used here must be present in the layout the activity
 * inflates.
 */
package com.telbevan.presentation.screen.resources.services.details.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telbevan.R;

public class ServiceDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null value is how a second unbind is
     * detected.
     */
    private ServiceDetailsActivity target;

    public ServiceDetailsActivity_ViewBinding(ServiceDetailsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from source or the view is not of the
        // given class, and the quoted text names the field in that error. Binding fails at
        // creation instead of leaving a null field.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_main, "field 'toolbar'", Toolbar.class);
        target.serviceName = Utils.findRequiredViewAsType(source, R.id.text_service_details_name, "field 'serviceName'", TextView.class);
        target.serviceType = Utils.findRequiredViewAsType(source, R.id.text_service_details_type, "field 'serviceType'", TextView.class);
        target.serviceCategory = Utils.findRequiredViewAsType(source, R.id.text_service_details_category, "field 'serviceCategory'", TextView.class);
        target.serviceQty = Utils.findRequiredViewAsType(source, R.id.text_service_details_qty, "field 'serviceQty'", TextView.class);
        target.serviceUnit = Utils.findRequiredViewAsType(source, R.id.text_service_details_unit, "field 'serviceUnit'", TextView.class);
        target.serviceCost = Utils.findRequiredViewAsType(source, R.id.text_service_details_cost, "field 'serviceCost'", TextView.class);
        target.serviceTax1 = Utils.findRequiredViewAsType(source, R.id.text_service_details_tax_1, "field 'serviceTax1'", TextView.class);
        target.serviceTax2 = Utils.findRequiredViewAsType(source, R.id.text_service_details_tax_2, "field 'serviceTax2'", TextView.class);
        target.serviceNotes = Utils.findRequiredViewAsType(source, R.id.text_details_notes, "field 'serviceNotes'", TextView.class);
        // The list and the empty-list text are bound as a pair; the activity's showLoading and
        // hideLoading toggle their visibility against each other.
        target.serviceAdditionalInfo = Utils.findRequiredViewAsType(source, R.id.recycler_view_details_additional_info, "field 'serviceAdditionalInfo'", RecyclerView.class);
        target.serviceAdditionalInfoEmptyList = Utils.findRequiredViewAsType(source, R.id.text_empty_list, "field 'serviceAdditionalInfoEmptyList'", TextView.class);
    }

    @Override
    public void unbind() {
        ServiceDetailsActivity target = this.target;
        // A second unbind is rejected instead of being ignored silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so the guard above already applies if the nulling
        // below is ever interrupted.
        this.target = null;

        // After this the activity no longer holds any of its layout's views.
        target.toolbar = null;
        target.serviceName = null;
        target.serviceType = null;
        target.serviceCategory = null;
        target.serviceQty = null;
        target.serviceUnit = null;
        target.serviceCost = null;
        target.serviceTax1 = null;
        target.serviceTax2 = null;
        target.serviceNotes = null;
        target.serviceAdditionalInfo = null;
        target.serviceAdditionalInfoEmptyList = null;
    }
}
