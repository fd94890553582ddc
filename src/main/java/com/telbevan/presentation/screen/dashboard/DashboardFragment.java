/*
 * Shows the dashboard totals as formatted text and lets the user reload them by pulling down.
 * onCreateView binds the views, sets up the loading-dialog controller and a new
 * DashboardPresenter, then starts the first load. The presenter answers through the DashboardView
 * methods, which pass messages to the controller and fill the six text views. onDestroyView
 * releases the bindings, and showDashboard checks for that before touching the views.
 */
package com.telbevan.presentation.screen.dashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.telbevan.R;
import com.telbevan.data.models.content.Dashboard;
import com.telbevan.presentation.ui.ViewHelper;
import com.telbevan.presentation.views.DashboardView;
import com.telbevan.presentation.views.MessageView;
import com.telbevan.presentation.general.dialog.LoadingDialogFragment;
import com.telbevan.presentation.screen.content.MainActivity;

public class DashboardFragment extends Fragment implements DashboardView, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Set and cleared by DashboardFragment_ViewBinding in this package, so not private; each is
     * null after onDestroyView.
     */
    SwipeRefreshLayout swipeRefreshLayout;
    TextView pendingAmountCurrency;
    TextView paidAmountCurrency;
    TextView partialAmountCurrency;
    TextView pastDueAmountCurrency;
    TextView incomeAmountCurrency;
    TextView lossAmountCurrency;

    private DashboardPresenter presenter;
    private MessageView loadingDialog;
    private Unbinder unbinder;

    public static DashboardFragment newInstance() {
        return new DashboardFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dashboard, container, false);
        unbinder = ButterKnife.bind(this, view);

        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(getString(R.string.title_dashboard));

        ViewHelper.setRefreshColors(swipeRefreshLayout);
        swipeRefreshLayout.setOnRefreshListener(this);
        loadingDialog = LoadingDialogFragment.createController(view.getContext(), getFragmentManager());

        // A new presenter is made on every onCreateView, so each new view loads the dashboard
        // again.
        presenter = new DashboardPresenter(this);
        presenter.loadDashboard();

        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Removes every item already in the menu, including those added by the host activity, so
        // this screen shows no options; setHasOptionsMenu in onCreate is what makes this run.
        menu.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void showMessage(String text) {
        loadingDialog.showMessage(text);
    }

    @Override
    public void dismissMessage() {
        loadingDialog.dismissMessage();
    }

    @Override
    public void hideMessage() {
        loadingDialog.hideMessage();
    }

    @Override
    public void showDashboard(Dashboard dashboard) {
        // A response can arrive after the fragment is detached or its views are unbound, and
        // either case returns without drawing. Checking one field is enough because unbind nulls
        // all seven together.
        if (getContext() == null || pendingAmountCurrency == null) return;

        // Each line gets a count, the value DashboardPresenter has already formatted to two
        // decimals, and the currency; for example, count 3 and value "120.50" are the first two
        // format arguments. toString throws if the count is null.
        pendingAmountCurrency.setText(getString(R.string.money_quantity_amount_currency,
                dashboard.getOutstandingCount().toString(), dashboard.getOutstandingValue(),
                dashboard.getCurrency()));
        paidAmountCurrency.setText(getString(R.string.money_quantity_amount_currency,
                dashboard.getPaidCount().toString(), dashboard.getPaidValue(),
                dashboard.getCurrency()));
        partialAmountCurrency.setText(getString(R.string.money_quantity_amount_currency,
                dashboard.getPartialCount().toString(), dashboard.getPartialValue(),
                dashboard.getCurrency()));
        pastDueAmountCurrency.setText(getString(R.string.money_quantity_amount_currency,
                dashboard.getPastDueCount().toString(), dashboard.getPastDueValue(),
                dashboard.getCurrency()));
        // Income and loss have no count, so they use the two-argument string.
        incomeAmountCurrency.setText(getString(R.string.money_amount_currency,
                dashboard.getIncome(), dashboard.getCurrency()));
        lossAmountCurrency.setText(getString(R.string.money_amount_currency,
                dashboard.getLoss(), dashboard.getCurrency()));
    }

    @Override
    public void onRefresh() {
        presenter.loadDashboard();
        // The spinner is turned off as soon as loadDashboard returns, not when the result is
        // drawn.
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onBaseAction() {
        // DashboardPresenter calls this for API error code 10029.
        MainActivity.start(getActivity());
    }
}
