/*
 * Shows a customer's balances as four cards: pending, paid, past due and credit. The customer
 * travels through the arguments from newInstance to onCreate, where a CustomerBalanceFormatter
 * presenter is built with this fragment as its view. onCreateView binds the views and calls
 * showBalances. Each card has its own show method, which sets the card's title and the amount and
 * currency joined through the money_amount_currency string; three of the cards also get an icon.
 * The bound fields are valid only between onCreateView and onDestroyView.
 */
package com.telbevan.presentation.screen.customers.details.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.telbevan.R;
import com.telbevan.data.models.content.Customer;
import com.telbevan.presentation.customer.presenter.CustomerBalanceFormatter;
import com.telbevan.presentation.views.FieldChangeView;

public class CustomerDashboardFragment extends Fragment implements FieldChangeView {

    private Unbinder unbinder;

    TextView pendingCardTitle;

    TextView pendingAmount;

    TextView paidCardTitle;

    TextView paidAmount;

    ImageView paidIcon;

    TextView pastDueCardTitle;

    TextView pastDueAmount;

    ImageView pastDueIcon;

    TextView creditCardTitle;

    TextView creditAmount;

    ImageView creditIcon;

    private CustomerBalanceFormatter presenter;

    public static CustomerDashboardFragment newInstance(Customer customer) {

        CustomerDashboardFragment fragment = new CustomerDashboardFragment();
        Bundle args = new Bundle();

        // Stored under "customer", the same key onCreate reads. The framework keeps fragment
        // arguments when it recreates the fragment, so the presenter gets the customer back after
        // a restore.
        args.putParcelable("customer", customer);
        fragment.setArguments(args);

        return fragment;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_customer_details_dashboard, container, false);

        // Binding must come first, because the presenter holds this fragment as its view and the
        // card fields stay null until bound. The presenter is set only in onCreate, which must have
        // run before this.
        unbinder = ButterKnife.bind(this, view);
        presenter.showBalances();

        return view;

    }

    // Creates the presenter, with the customer from the arguments when they are present.
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            presenter = new CustomerBalanceFormatter(this, getArguments().getParcelable("customer"));
        }
        else {
            // Used only when the fragment has no arguments at all, for example when it is created
            // with the no-arg constructor.
            presenter = new CustomerBalanceFormatter(this);
        }

    }

    // Releases the view bindings.
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void showPastDueAmount(String pastDue, String currency) {

        pastDueCardTitle.setText(R.string.text_invoice_filter_status_past_due);
        // getString fills the money_amount_currency format with the amount and then the currency,
        // both already strings. It needs the fragment attached to a context, or it throws
        // IllegalStateException.
        pastDueAmount.setText(getString(R.string.money_amount_currency, pastDue, currency));
        pastDueIcon.setImageResource(R.drawable.ic_error_outline_white_24dp);

    }

    /**
     * Unlike the other cards, the pending card has no icon field, so only its title and amount are
     * set.
     */
    @Override
    public void showPendingAmount(String pending, String currency) {

        pendingCardTitle.setText(R.string.text_invoice_filter_status_pending);
        pendingAmount.setText(getString(R.string.money_amount_currency, pending, currency));

    }

    @Override
    public void showCreditAmount(String credit, String currency) {

        creditCardTitle.setText(R.string.title_customer_details_credit);
        creditAmount.setText(getString(R.string.money_amount_currency, credit, currency));
        creditIcon.setImageResource(R.drawable.ic_account_balance_wallet_white_24dp);

    }

    @Override
    public void showPaidAmount(String paid, String currency) {

        paidCardTitle.setText(R.string.text_invoice_filter_status_paid);
        paidAmount.setText(getString(R.string.money_amount_currency, paid, currency));
        paidIcon.setImageResource(R.drawable.ic_currency_circle_white_24dp);

    }

}
