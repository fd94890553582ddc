/*
 * Shows a customer's general details: status, inactive reason, type, category, registration date,
 * id, discount and credit. newInstance stores the customer in the arguments, and onCreate builds a
 * CustomerStatusFormatter presenter with this fragment as its view. onCreateView binds the views
 * and calls loadCustomerDetails. onCustomerSave writes the values into the views, and
 * setCustomerEditEnabled shows or hides the reason row.
 */
package com.telbevan.presentation.screen.customers.details.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.telbevan.R;
import com.telbevan.data.models.content.Customer;
import com.telbevan.presentation.customer.presenter.CustomerStatusFormatter;
import com.telbevan.presentation.util.StringUtils;
import com.telbevan.presentation.views.CustomerEditView;

public class CustomerDetailsFragment extends Fragment implements CustomerEditView {

    private Unbinder unbinder;

    TextView customerStatus;

    TextView customerReasonTitle;

    TextView customerReason;

    /**
     * Only its visibility changes, so it is held as a plain View rather than a TextView.
     */
    android.view.View customerReasonDivider;

    TextView customerSince;

    TextView customerType;

    TextView customerCategory;

    TextView customerId;

    TextView customerDiscount;

    TextView customerCredit;

    private CustomerStatusFormatter presenter;

    public static CustomerDetailsFragment newInstance(Customer customer) {

        CustomerDetailsFragment fragment = new CustomerDetailsFragment();
        Bundle args = new Bundle();

        args.putParcelable("customer", customer);
        fragment.setArguments(args);

        return fragment;

    }

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        android.view.View view = inflater.inflate(R.layout.fragment_customer_details_details, container, false);

        // Binding must precede loadCustomerDetails, because onCustomerSave and
        // setCustomerEditEnabled write to fields that are null until bound. presenter comes from
        // onCreate, which runs earlier.
        unbinder = ButterKnife.bind(this, view);
        presenter.loadCustomerDetails();

        return view;

    }

    @Override
    public void onCustomerSave(Customer customer, String currency) {

        // Only the category goes through StringUtils.defaultIfEmpty; the other texts are shown as
        // the getters return them.
        customerStatus.setText(customer.getCustomerStatusName());
        customerReason.setText(customer.getCustomerInactiveReason());
        customerType.setText(customer.getTypeName());
        customerCategory.setText(StringUtils.defaultIfEmpty(customer.getCustomerCategoryName()));
        customerSince.setText(customer.getCustomerDateRegFormatted());
        // TextView.setText with an int argument looks up a string resource, so the id is turned
        // into text first so that the number itself is shown.
        customerId.setText(String.valueOf(customer.getCustomerId()));
        customerDiscount.setText(getString(R.string.text_customer_details_discount, customer.getCustomerDiscountFormatted()));
        // Credit is joined with the caller's currency through money_amount_currency, while the
        // discount above uses its own format string with no currency.
        customerCredit.setText(getString(R.string.money_amount_currency, customer.getCustomerCreditFormatted(), currency));

    }

    // Creates the presenter, with the customer from the arguments when they are present.
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            presenter = new CustomerStatusFormatter(this, getArguments().getParcelable("customer"));
        }
        else {
            presenter = new CustomerStatusFormatter(this);
        }

    }


    @Override
    public void setCustomerEditEnabled(boolean isEnabled) {

        // The three views change together, so the reason row appears or disappears as a unit; GONE
        // also frees their layout space.
        customerReasonTitle.setVisibility(isEnabled ? android.view.View.VISIBLE : android.view.View.GONE);
        customerReason.setVisibility(isEnabled ? android.view.View.VISIBLE : android.view.View.GONE);
        customerReasonDivider.setVisibility(isEnabled ? android.view.View.VISIBLE : android.view.View.GONE);

    }

    // Releases the view bindings.
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

}
