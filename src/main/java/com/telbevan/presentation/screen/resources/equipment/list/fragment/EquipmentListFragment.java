/*
 * Shows a paged, searchable list of equipment with pull-to-refresh and a filter entry point. All
 * loading is delegated to EquipmentListPresenter, which reports back through the EquipmentListView
 * methods. searchQuery is shared state: the search callbacks set it, and every load, search and
 * load-more call passes it, so pages and refreshes follow the active query. Views are bound in
 * onCreateView and released in onDestroyView, while the menu and its SearchView exist only after
 * onCreateOptionsMenu.
 */
package com.telbevan.presentation.screen.resources.equipment.list.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.telbevan.R;
import com.telbevan.data.models.content.Equipment;
import com.telbevan.presentation.general.dialog.LoadingDialogFragment;
import com.telbevan.presentation.list.ClickListener;
import com.telbevan.presentation.adapter.EquipmentAdapter;
import com.telbevan.presentation.equipment.list.EquipmentListPresenter;
import com.telbevan.presentation.screen.content.MainActivity;
import com.telbevan.presentation.screen.resources.equipment.details.activity.EquipmentDetailsActivity;
import com.telbevan.presentation.screen.resources.equipment.list.activity.EquipmentFilterActivity;
import com.telbevan.presentation.ui.ViewHelper;
import com.telbevan.presentation.util.KeyboardUtils;
import com.telbevan.presentation.utils.vlytvyne_utils.MenuItemActions;
import com.telbevan.presentation.views.EquipmentListView;
import com.telbevan.presentation.views.MessageView;

import app.filter.EquipmentFilterState;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

public class EquipmentListFragment extends Fragment implements EquipmentListView, ClickListener,
        SwipeRefreshLayout.OnRefreshListener, SearchView.OnQueryTextListener, MenuItem.OnActionExpandListener {
    /**
     * Assigned by EquipmentListFragment_ViewBinding in onCreateView and set back to null in
     * onDestroyView.
     */
    SwipeRefreshLayout swipeRefreshLayout;
    RecyclerView recyclerView;
    TextView textEmptyList;
    ProgressBar progressBar;

    private EquipmentAdapter adapter;
    private MessageView loadingView;
    private EquipmentListPresenter presenter;

    /**
     * Current search text. It is null when no search is active and is reset to null when the
     * search view collapses.
     */
    private String searchQuery;
    private SearchView searchView;
    /**
     * Captured in onCreateOptionsMenu for the expand and collapse callbacks and for the filter
     * icon in onResume; it stays null until that callback runs.
     */
    private Menu menu;
    private LinearLayoutManager layoutManager;
    private Unbinder binding;
    /**
     * Holds the cooldown click subscription on the filter item. onDestroyView calls clear, not
     * dispose, so the container stays usable when the menu is built again.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * The arguments bundle is empty; the fragment needs no input to start.
     */
    public static EquipmentListFragment newInstance() {
        EquipmentListFragment fragment = new EquipmentListFragment();

        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call the fragment's onCreateOptionsMenu is never invoked, so neither the
        // search item nor the filter item appears.
        setHasOptionsMenu(true);

        presenter = new EquipmentListPresenter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_equipment_list, container, false);
        // The returned Unbinder is kept so onDestroyView can release the bound views.
        binding = ButterKnife.bind(this, v);

        loadingView = LoadingDialogFragment.createController(v.getContext(), getFragmentManager());
        // Created before setupRecyclerView, which installs it and reads it in the scroll listener.
        layoutManager = new LinearLayoutManager(v.getContext());

        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(getString(R.string.title_equipments_list));

        setupRecyclerView();

        ViewHelper.setRefreshColors(swipeRefreshLayout);
        swipeRefreshLayout.setOnRefreshListener(this);

        return v;
    }

    private void setupRecyclerView() {
        recyclerView.setLayoutManager(layoutManager);
        adapter = new EquipmentAdapter(this);
        recyclerView.setAdapter(adapter);
        // The 1 passed here is the vertical orientation, which draws a divider between rows.
        recyclerView.addItemDecoration(
                new DividerItemDecoration(recyclerView.getContext(), 1)
        );
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // onScrolled runs on every scroll event, so while this condition holds
                // loadMore is called repeatedly. Any guard against loading the same page twice
                // must live in the presenter.
                boolean endHasBeenReached = layoutManager.getChildCount()
                        + layoutManager.findFirstVisibleItemPosition() >= layoutManager.getItemCount();
                // Example: 8 rows on screen, first visible position 42, 50 items loaded. 8 + 42 =
                // 50 >= 50, so the end counts as reached and loadMore receives the last visible
                // position (49 here) with the current searchQuery.
                if (endHasBeenReached) {
                    presenter.loadMore(layoutManager.findLastVisibleItemPosition(), searchQuery);
                }
            }
        });
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        this.menu = menu;

        inflater.inflate(R.menu.main, menu);
        // The icon reflects the shared EquipmentFilterState, not any state held by this fragment.
        ViewHelper.setFilterIcon(menu, EquipmentFilterState.isFiltered());
        // The fragment is passed twice, as query-text listener and as expand/collapse listener, so
        // the search and collapse callbacks below fire for this search view.
        searchView = ViewHelper.setupSearchView(menu, searchQuery, getString(R.string.search_hint_equipment), this, this);

        // Opening the filter screen goes through a cooldown wrapper whose subscription is kept in
        // disposables. When the user comes back, onResume reloads the list and updates the icon.
        disposables.add(MenuItemActions.clickWithCooldown(menu.findItem(R.id.action_filter),
                () -> EquipmentFilterActivity.start(getActivity())));
    }

    /**
     * Uses searchEquipment, whereas refresh and resume use loadEquipments; all of them pass the
     * same searchQuery.
     */
    private void reloadList() {
        presenter.searchEquipment(searchQuery);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Submit and each text change both store the query and reload the list; returning false
        // leaves SearchView's default handling in place.
        searchQuery = query;
        reloadList();
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Fires on every keystroke, so each character typed starts a new search.
        searchQuery = newText;
        reloadList();
        return false;
    }

    @Override
    public void onRefresh() {
        presenter.loadEquipments(searchQuery);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first display and the return from the filter screen.
        presenter.loadEquipments(searchQuery);
        ViewHelper.setFilterIcon(menu, EquipmentFilterState.isFiltered());
    }

    @Override
    public void showLoading() {
        // Replaces the list with the empty-list text; hideLoading reverses the swap.
        textEmptyList.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        textEmptyList.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showPullRefresh() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hidePullRefresh() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void enablePullRefresh() {
        KeyboardUtils.hideKeyboard(searchView.getContext(), searchView);
    }

    @Override
    public void disablePullRefresh() {
        // Stops the spinner that the user's pull started.
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void appendEquipmentList(ArrayList<Equipment> list) {
        // Adds to the adapter's current items, whereas showEquipmentList replaces them.
        adapter.addEquipment(list);
    }

    @Override
    public void showEquipmentList(ArrayList<Equipment> list) {
        adapter.setEquipment(list);
    }

    @Override
    public void dismissMessage() {
        loadingView.dismissMessage();
    }

    @Override
    public void hideMessage() {
        loadingView.hideMessage();
    }

    @Override
    public void showMessage(String message) {
        loadingView.showMessage(message);
    }

    @Override
    public void onBaseAction() {
        MainActivity.start(getActivity());
    }

    @Override
    public void onItemClick(View v, String id) {
        // Item ids arrive as strings; Integer.parseInt throws NumberFormatException if an id is
        // not a decimal integer.
        EquipmentDetailsActivity.start(getActivity(), Integer.parseInt(id));
    }

    @Override
    public boolean onMenuItemActionCollapse(MenuItem item) {
        // Collapsing restores the filter item, clears the query and reloads the list without a
        // search term; returning true lets the collapse go ahead.
        menu.findItem(R.id.action_filter).setVisible(true);

        searchQuery = null;
        reloadList();

        return true;
    }

    @Override
    public boolean onMenuItemActionExpand(MenuItem item) {
        // The filter item stays hidden while the search field is open; returning true lets the
        // expansion proceed.
        menu.findItem(R.id.action_filter).setVisible(false);

        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Unbinding nulls the view fields, so no presenter callback may touch them after this
        // point. Clearing disposables ends the cooldown subscription tied to this menu.
        binding.unbind();
        disposables.clear();
    }
}
