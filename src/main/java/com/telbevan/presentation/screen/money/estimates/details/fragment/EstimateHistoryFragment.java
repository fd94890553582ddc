/*
 * Lists an estimate's history entries in a RecyclerView with dividers, switching between the list
 * and an empty-list text. newInstance stores the Estimate under "estimate", and onCreate reads it
 * back and builds an EstimateHistoryPresenter. onCreateView binds the views and attaches a fresh
 * HistoryAdapter, and onResume asks the presenter for that estimate's history. showHistoryList
 * replaces the adapter's items, while showLoading and hideLoading swap visibility between
 * textEmptyList and the list.
 */
package com.telbevan.presentation.screen.money.estimates.details.fragment;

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
import com.telbevan.data.models.content.Estimate;
import com.telbevan.data.models.content.History;
import com.telbevan.presentation.adapter.HistoryAdapter;
import com.telbevan.presentation.estimate.detail.EstimateHistoryPresenter;
import com.telbevan.presentation.views.HistoryListView;

import java.util.ArrayList;

public class EstimateHistoryFragment extends Fragment implements HistoryListView {

    /**
     * Assigned by EstimateHistoryFragment_ViewBinding; these are null outside the window between
     * onCreateView and onDestroyView.
     */
    TextView textEmptyList;
    RecyclerView recyclerView;
    private Unbinder unbinder;

    private Estimate estimate;
    private EstimateHistoryPresenter presenter;

    private LinearLayoutManager layoutManager;
    private HistoryAdapter adapter;

    private void setupRecyclerView() {
        recyclerView.setLayoutManager(layoutManager);
        adapter = new HistoryAdapter();
        recyclerView.setAdapter(adapter);
        // Each call adds one vertical divider decoration to the newly bound RecyclerView.
        recyclerView.addItemDecoration(
                new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL));
    }

    public static EstimateHistoryFragment newInstance(Estimate estimate) {
        EstimateHistoryFragment fragment = new EstimateHistoryFragment();

        Bundle args = new Bundle();
        args.putParcelable("estimate", estimate);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void showHistoryList(ArrayList<History> list) {
        // Needs the adapter created in onCreateView; before that, the adapter is null.
        adapter.setHistories(list);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_money_history, container, false);
        unbinder = ButterKnife.bind(this, view);

        layoutManager = new LinearLayoutManager(getContext());
        setupRecyclerView();
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // If getArguments() is null, estimate stays null and is still passed to showHistory.
        if (getArguments() != null)
            estimate = getArguments().getParcelable("estimate");

        presenter = new EstimateHistoryPresenter(this);
    }

    @Override
    public void showLoading() {
        // showLoading shows the empty-list text and removes the list from layout with GONE;
        // hideLoading reverses both.
        textEmptyList.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views, so showLoading and hideLoading must not run again until the view
        // is recreated.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        // The history request repeats on every onResume call, always using the estimate read once
        // in onCreate().
        super.onResume();
        presenter.showHistory(estimate);
    }


    @Override
    public void hideLoading() {
        textEmptyList.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

}
