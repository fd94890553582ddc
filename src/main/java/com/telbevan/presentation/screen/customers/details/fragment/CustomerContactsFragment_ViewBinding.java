/*
 * Connects the eight contact TextViews of CustomerContactsFragment to the views of its inflated
 * layout and disconnects them again. ButterKnife.bind finds this class by the target's class name
 * plus the _ViewBinding suffix. It runs the constructor to fill the fields and returns the
 * instance as the Unbinder that the fragment calls in onDestroyView.
 */
package com.telbevan.presentation.screen.customers.details.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telbevan.R;

public class CustomerContactsFragment_ViewBinding implements Unbinder {

    private CustomerContactsFragment target;

    public CustomerContactsFragment_ViewBinding(CustomerContactsFragment target, View source) {

        this.target = target;

        // findRequiredViewAsType throws an IllegalStateException naming the field when the id is
        // absent from the layout or the view is not a TextView, so a layout missing any of these
        // ids fails at bind time.
        target.customerEmail = Utils.findRequiredViewAsType(source, R.id.text_customer_details_contacts_email, "field 'customerEmail'", TextView.class);
        target.customerCountry = Utils.findRequiredViewAsType(source, R.id.text_customer_details_contacts_country, "field 'customerCountry'", TextView.class);
        target.customerState = Utils.findRequiredViewAsType(source, R.id.text_customer_details_contacts_state, "field 'customerState'", TextView.class);
        target.customerAddress = Utils.findRequiredViewAsType(source, R.id.text_customer_details_contacts_address, "field 'customerAddress'", TextView.class);
        target.customerCity = Utils.findRequiredViewAsType(source, R.id.text_customer_details_contacts_city, "field 'customerCity'", TextView.class);
        target.customerZip = Utils.findRequiredViewAsType(source, R.id.text_customer_details_contacts_zip, "field 'customerZip'", TextView.class);
        target.customerPhone = Utils.findRequiredViewAsType(source, R.id.text_customer_details_contacts_phone, "field 'customerPhone'", TextView.class);
        target.customerWebsite = Utils.findRequiredViewAsType(source, R.id.text_customer_details_contacts_website, "field 'customerWebsite'", TextView.class);

    }

    @Override
    public void unbind() {

        CustomerContactsFragment target = this.target;

        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Clearing target before the fields makes a second unbind call hit the check above and
        // throw.
        this.target = null;

        // Nulling the fields lets the destroyed view hierarchy be freed even while the fragment
        // instance lives on.
        target.customerEmail = null;
        target.customerCountry = null;
        target.customerState = null;
        target.customerAddress = null;
        target.customerCity = null;
        target.customerZip = null;
        target.customerPhone = null;
        target.customerWebsite = null;

    }

}
