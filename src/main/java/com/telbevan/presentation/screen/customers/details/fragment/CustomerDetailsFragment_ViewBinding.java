/*
 * Wires the ten views of CustomerDetailsFragment to their ids in the details layout and clears
 * them on unbind. ButterKnife.bind finds this class by the fragment's class name plus the
 * _ViewBinding suffix. It calls the constructor and returns the instance to the fragment, which
 * calls unbind from onDestroyView.
 */
package com.telbevan.presentation.screen.customers.details.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telbevan.R;

public class CustomerDetailsFragment_ViewBinding implements Unbinder {

    private CustomerDetailsFragment target;

    public CustomerDetailsFragment_ViewBinding(CustomerDetailsFragment target, android.view.View source) {

        this.target = target;

        // A missing id or a view of the wrong type makes findRequiredViewAsType throw
        // IllegalStateException, with the field description in its message.
        target.customerStatus = Utils.findRequiredViewAsType(source, R.id.text_customer_details_details_status, "field 'customerStatus'", TextView.class);
        target.customerReasonTitle = Utils.findRequiredViewAsType(source, R.id.title_customer_details_details_reason, "field 'customerReasonTitle'", TextView.class);
        target.customerReason = Utils.findRequiredViewAsType(source, R.id.text_customer_details_details_reason, "field 'customerReason'", TextView.class);
        // findRequiredView does no type cast, matching the plain View field; any view type with
        // this id is accepted.
        target.customerReasonDivider = Utils.findRequiredView(source, R.id.divider_customer_details_reason, "field 'customerReasonDivider'");
        target.customerSince = Utils.findRequiredViewAsType(source, R.id.text_customer_details_details_since, "field 'customerSince'", TextView.class);
        target.customerType = Utils.findRequiredViewAsType(source, R.id.text_customer_details_details_type, "field 'customerType'", TextView.class);
        target.customerCategory = Utils.findRequiredViewAsType(source, R.id.text_customer_details_details_category, "field 'customerCategory'", TextView.class);
        target.customerId = Utils.findRequiredViewAsType(source, R.id.text_customer_details_details_id, "field 'customerId'", TextView.class);
        target.customerDiscount = Utils.findRequiredViewAsType(source, R.id.text_customer_details_details_discount, "field 'customerDiscount'", TextView.class);
        target.customerCredit = Utils.findRequiredViewAsType(source, R.id.text_customer_details_details_credit, "field 'customerCredit'", TextView.class);

    }

    @Override
    public void unbind() {

        CustomerDetailsFragment target = this.target;

        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // target is cleared before the fields, so a second unbind call fails the null check above
        // with an exception.
        this.target = null;

        // Dropping these references lets the destroyed views be freed while the fragment itself
        // may still be kept.
        target.customerStatus = null;
        target.customerReasonTitle = null;
        target.customerReason = null;
        target.customerReasonDivider = null;
        target.customerSince = null;
        target.customerType = null;
        target.customerCategory = null;
        target.customerId = null;
        target.customerDiscount = null;
        target.customerCredit = null;

    }

}
