/*
 * Shows a customer's payment totals for all time, the year and the month. The customer passes from
 * newInstance through the arguments to onCreate, where a CustomerPaymentFormatter presenter is
 * built with this fragment as its view. onCreateView binds the three text views and calls
 * formatPayments. showCustomerNote writes the totals, each joined with the given currency through
 * the money_amount_currency string.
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
import com.telbevan.presentation.customer.presenter.CustomerPaymentFormatter;
import com.telbevan.presentation.views.CustomerNoteView;

public class CustomerPaymentsFragment extends Fragment implements CustomerNoteView {

    private Unbinder unbinder;

    TextView paymentsAll;

    TextView paymentsYear;

    TextView paymentsMonth;

    private CustomerPaymentFormatter presenter;

    public static CustomerPaymentsFragment newInstance(Customer customer) {

        CustomerPaymentsFragment fragment = new CustomerPaymentsFragment();
        Bundle args = new Bundle();

        // The key must equal the one onCreate reads; a null customer is stored as null and reaches
        // the presenter unchanged.
        args.putParcelable("customer", customer);
        fragment.setArguments(args);

        return fragment;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_customer_details_payments, container, false);

        // Binding precedes formatPayments because the text views stay null until bound; presenter
        // is non-null here only because onCreate ran first.
        unbinder = ButterKnife.bind(this, view);
        presenter.formatPayments();

        return view;

    }

    // Creates the presenter, with the customer from the arguments when they are present.
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            presenter = new CustomerPaymentFormatter(this, getArguments().getParcelable("customer"));
        }
        else {
            presenter = new CustomerPaymentFormatter(this);
        }

    }

    // Releases the view bindings.
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void showCustomerNote(Customer customer, String currency) {

        // All three lines read from the same customer and share one currency. A null customer
        // throws here, and getString throws if the fragment is not attached.
        paymentsAll.setText(getString(R.string.money_amount_currency, customer.getPaymentAllTotalAmountFormatted(), currency));
        paymentsYear.setText(getString(R.string.money_amount_currency, customer.getPaymentYearTotalAmountFormatted(), currency));
        paymentsMonth.setText(getString(R.string.money_amount_currency, customer.getPaymentMonthTotalAmountFormatted(), currency));

    }

}
