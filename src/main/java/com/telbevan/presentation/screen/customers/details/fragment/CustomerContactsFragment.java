/*
 * Shows a customer's contact fields (email, country, state, address, city, zip, phone, website) in
 * a fragment. newInstance packs the customer into the arguments. onCreate builds a
 * CustomerDeleteAction presenter around this fragment and that customer. onCreateView binds the
 * text views and asks the presenter to show the customer. The views are filled in
 * onCustomerSelected, which passes every field through StringUtils.defaultIfEmpty, and the bound
 * views are usable only between onCreateView and onDestroyView.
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
import com.telbevan.presentation.customer.presenter.CustomerDeleteAction;
import com.telbevan.presentation.util.StringUtils;
import com.telbevan.presentation.views.CustomerListener;

public class CustomerContactsFragment extends Fragment implements CustomerListener {

    private Unbinder unbinder;

    /**
     * Assigned by CustomerContactsFragment_ViewBinding during binding and set back to null on
     * unbind; the same holds for every TextView field below.
     */
    TextView customerEmail;

    TextView customerCountry;

    TextView customerState;

    TextView customerAddress;

    TextView customerCity;

    TextView customerZip;

    TextView customerPhone;

    TextView customerWebsite;

    private CustomerDeleteAction presenter;

    public static CustomerContactsFragment newInstance(Customer customer) {

        CustomerContactsFragment fragment = new CustomerContactsFragment();
        Bundle args = new Bundle();

        // The key "customer" must match the one read in onCreate. A null customer is still stored,
        // so onCreate takes the arguments branch and hands null to the presenter.
        args.putParcelable("customer", customer);
        fragment.setArguments(args);

        return fragment;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_customer_details_contacts, container, false);

        // Binding must come before the presenter call, because the presenter holds this fragment as
        // its view and the text fields stay null until bound. The presenter is set only in
        // onCreate, so onCreate must already have run.
        unbinder = ButterKnife.bind(this, view);
        presenter.showCustomer();

        return view;

    }

    // Creates the presenter, with the customer from the arguments when they are present.
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            presenter = new CustomerDeleteAction(this, getArguments().getParcelable("customer"));
        }
        else {
            // Reached only when no arguments were set, as when the fragment is built with its
            // no-arg constructor instead of newInstance.
            presenter = new CustomerDeleteAction(this);
        }

    }

    @Override
    public void onCustomerSelected(Customer customer) {

        // Writes straight into the bound views, so it must run after binding and before
        // onDestroyView; a null customer throws on this first line.
        customerEmail.setText(StringUtils.defaultIfEmpty(customer.getCustomerEmail()));
        customerCountry.setText(StringUtils.defaultIfEmpty(customer.getCountryPrintableName()));
        customerState.setText(StringUtils.defaultIfEmpty(customer.getCustomerState()));
        customerAddress.setText(StringUtils.defaultIfEmpty(customer.getCustomerAddress()));
        customerCity.setText(StringUtils.defaultIfEmpty(customer.getCustomerCity()));
        customerZip.setText(StringUtils.defaultIfEmpty(customer.getCustomerZip()));
        customerPhone.setText(StringUtils.defaultIfEmpty(customer.getCustomerPhone()));
        customerWebsite.setText(StringUtils.defaultIfEmpty(customer.getCustomerWww()));

    }

    // Releases the view bindings.
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

}
