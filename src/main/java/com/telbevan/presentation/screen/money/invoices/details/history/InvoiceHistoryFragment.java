/*
 * Shows an invoice's history entries in a list, or an empty-list message. The invoice comes from
 * the arguments bundle in onCreate. onCreateView binds the views and builds the list, and each
 * onResume asks InvoiceHistoryPresenter to load the history. The presenter then calls showHistory
 * together with hideLoading, or calls showLoading alone.
 */
package com.telbevan.presentation.screen.money.invoices.details.history;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.telbevan.R;
import com.telbevan.data.models.content.History;
import com.telbevan.data.models.content.Invoice;
import com.telbevan.presentation.adapter.HistoryAdapter;
import com.telbevan.presentation.views.HistoryView;

import java.util.ArrayList;

public class InvoiceHistoryFragment extends Fragment implements HistoryView {

    TextView textEmptyList;
    RecyclerView recyclerView;

    private Unbinder unbinder;
    /**
     * Stays null when the fragment was created without arguments.
     */
    private Invoice invoice;
    private HistoryAdapter adapter;
    /**
     * Created anew in onCreateView, because a LayoutManager can be attached to only one
     * RecyclerView.
     */
    private LinearLayoutManager layoutManager;
    private InvoiceHistoryPresenter presenter;

    private void setupList() {
        // Relies on layoutManager being assigned just before this call in onCreateView.
        recyclerView.setLayoutManager(layoutManager);
        adapter = new HistoryAdapter();
        recyclerView.setAdapter(adapter);
        // Each new view gets a new RecyclerView, so the divider decoration is added only once per
        // list.
        recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(), RecyclerView.VERTICAL));
    }

    public static InvoiceHistoryFragment newInstance(Invoice invoice) {
        InvoiceHistoryFragment fragment = new InvoiceHistoryFragment();
        Bundle args = new Bundle();
        args.putParcelable("invoice", invoice);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            invoice = getArguments().getParcelable("invoice");
        }

        presenter = new InvoiceHistoryPresenter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_money_history, container, false);
        unbinder = ButterKnife.bind(this, view);
        layoutManager = new LinearLayoutManager(getContext());
        setupList();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the list and empty state are re-applied from the same invoice
        // each time the fragment returns.
        presenter.loadHistory(invoice);
    }

    @Override
    public void showHistory(ArrayList<History> histories) {
        // Replaces the adapter's entries with the given history list.
        adapter.setHistories(histories);
    }

    @Override
    public void showLoading() {
        // Shows the empty-list text and removes the list from layout.
        textEmptyList.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        // Hides the empty-list text and shows the list.
        textEmptyList.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }
}
