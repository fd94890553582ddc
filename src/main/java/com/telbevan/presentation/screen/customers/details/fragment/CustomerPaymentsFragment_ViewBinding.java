/*
 * Wires the three total views of CustomerPaymentsFragment to their layout ids and clears them
 * again on unbind, which throws if called twice.
 */
package com.telbevan.presentation.screen.customers.details.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telbevan.R;

public class CustomerPaymentsFragment_ViewBinding implements Unbinder {

    private CustomerPaymentsFragment target;

    public CustomerPaymentsFragment_ViewBinding(CustomerPaymentsFragment target, View source) {

        this.target = target;

        // A missing id or a view that is not a TextView makes the lookup throw
        // IllegalStateException naming the field.
        target.paymentsAll = Utils.findRequiredViewAsType(source, R.id.text_customer_details_payments_all, "field 'paymentsAll'", TextView.class);
        target.paymentsYear = Utils.findRequiredViewAsType(source, R.id.text_customer_details_payments_year, "field 'paymentsYear'", TextView.class);
        target.paymentsMonth = Utils.findRequiredViewAsType(source, R.id.text_customer_details_payments_month, "field 'paymentsMonth'", TextView.class);

    }

    @Override
    public void unbind() {

        CustomerPaymentsFragment target = this.target;

        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Clearing target first makes any later unbind call fail the check above.
        this.target = null;

        target.paymentsAll = null;
        target.paymentsYear = null;
        target.paymentsMonth = null;

    }

}
