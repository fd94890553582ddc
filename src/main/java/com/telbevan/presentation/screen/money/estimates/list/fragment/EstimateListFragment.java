/*
 * Shows the estimates list in a swipe-to-refresh RecyclerView and passes each user action to an
 * EstimateListPresenter, which answers through EstimateListRefreshView callbacks such as
 * showEstimates and appendEstimates. The current search text is kept in searchQuery and sent with
 * every refresh, search and load-more request, so paging and pull-to-refresh keep the active
 * search. The options menu holds filter, date-range and search items. Expanding the search hides
 * the other two items. Their icons are recomputed from EstimateFilterState and DateRangeStore when
 * the menu is built and on every resume.
 */
package com.telbevan.presentation.screen.money.estimates.list.fragment;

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
import com.telbevan.data.models.content.Estimate;
import com.telbevan.presentation.dateRange.DateRangeActivity;
import com.telbevan.presentation.general.dialog.LoadingDialogFragment;
import com.telbevan.presentation.list.ClickListener;
import com.telbevan.presentation.adapter.EstimatesAdapter;
import com.telbevan.presentation.estimate.list.EstimateListPresenter;
import com.telbevan.presentation.screen.content.MainActivity;
import com.telbevan.presentation.screen.money.estimates.details.activity.EstimateDetailsActivity;
import com.telbevan.presentation.screen.money.estimates.list.activity.EstimateFilterActivity;
import com.telbevan.presentation.ui.ViewHelper;
import com.telbevan.presentation.util.KeyboardUtils;
import com.telbevan.presentation.utils.vlytvyne_utils.MenuItemActions;
import com.telbevan.presentation.views.EstimateListRefreshView;
import com.telbevan.presentation.views.MessageView;

import app.filter.EstimateFilterState;
import app.model.enums.ListTab;
import app.store.DateRangeStore;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

public class EstimateListFragment extends Fragment
        implements EstimateListRefreshView, ClickListener,
        SwipeRefreshLayout.OnRefreshListener, SearchView.OnQueryTextListener, MenuItem.OnActionExpandListener {

    /**
     * Filled by ButterKnife.bind in onCreateView and set back to null by unbinder.unbind in
     * onDestroyView, so these four fields are only usable while the view exists.
     */
    SwipeRefreshLayout swipeRefreshLayout;
    RecyclerView recyclerView;
    TextView textEmptyList;
    ProgressBar progressBar;

    private EstimateListPresenter presenter;
    private EstimatesAdapter adapter;
    private LinearLayoutManager layoutManager;

    /**
     * Null when no search is active; passed unchanged to refresh, searchEstimate and loadMore.
     */
    private String searchQuery;
    private Unbinder unbinder;
    private MessageView loadingDialog;
    private Menu menu;
    private SearchView searchView;
    /**
     * Holds the cooldown click subscriptions of the filter and date-range items; cleared when the
     * menu is rebuilt and when the fragment is destroyed.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    public static EstimateListFragment newInstance() {
        EstimateListFragment fragment = new EstimateListFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setHasOptionsMenu(true);
        // Created once per fragment instance, so the same presenter serves every view created
        // between onDestroyView and onCreateView.
        presenter = new EstimateListPresenter(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the four bound view fields are null until onCreateView binds them again.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_estimates_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        loadingDialog = LoadingDialogFragment.createController(view.getContext(), getFragmentManager());
        layoutManager = new LinearLayoutManager(view.getContext());

        // The cast requires the host to be an AppCompatActivity with a support action bar already
        // set.
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        activity.getSupportActionBar().setTitle(getString(R.string.title_estimates_list));

        // Must run after layoutManager is created, since setupRecyclerView installs it and the
        // scroll listener reads it.
        setupRecyclerView();
        ViewHelper.setRefreshColors(swipeRefreshLayout);
        swipeRefreshLayout.setOnRefreshListener(this);

        return view;
    }

    @Override
    public void appendEstimates(final ArrayList<Estimate> estimates) {
        adapter.addEstimates(estimates);
    }

    @Override
    public void showLoading() {
        // While loading, the empty-list text stands in place of the list; hideLoading swaps both
        // back.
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
    public void showEstimates(final ArrayList<com.telbevan.data.models.content.Estimate> estimates) {
        adapter.setEstimates(estimates);
    }

    @Override
    public void enablePullRefresh() {
        KeyboardUtils.hideKeyboard(searchView.getContext(), searchView);
    }

    @Override
    public void disablePullRefresh() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        this.menu = menu;
        // Drops the subscriptions of any earlier menu before new ones are added below, so a
        // rebuilt menu does not keep clicks bound to stale items.
        disposables.clear();
        inflater.inflate(R.menu.list_date_range_filter_search, menu);

        ViewHelper.setFilterIcon(menu, EstimateFilterState.isFiltered());
        ViewHelper.setDateRangeIcon(menu, DateRangeStore.hasCustomRange(ListTab.ESTIMATES));

        searchView = ViewHelper.setupSearchView(menu, searchQuery, getString(R.string.search_hint_estimates), this, this);

        // Each item opens its screen through clickWithCooldown; the returned Disposable is kept so
        // the binding can be cleared later.
        disposables.add(MenuItemActions.clickWithCooldown(menu.findItem(R.id.action_filter), () ->
                EstimateFilterActivity.start(getActivity())
        ));
        disposables.add(MenuItemActions.clickWithCooldown(menu.findItem(R.id.action_date_range), () ->
                DateRangeActivity.start(getActivity(), ListTab.ESTIMATES)
        ));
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
    public void onBaseAction() {
        MainActivity.start(getActivity());
    }

    @Override
    public boolean onQueryTextSubmit(final String query) {
        searchQuery = query;
        reloadEstimates();
        // Returning false leaves the SearchView's default submit handling in place; the search
        // itself has already been reloaded from the query.
        return false;
    }

    @Override
    public boolean onQueryTextChange(final String newText) {
        // Every text change issues a new search, so typing "ab" sends two searches, first for "a"
        // and then for "ab".
        searchQuery = newText;
        reloadEstimates();
        return false;
    }

    @Override
    public boolean onMenuItemActionCollapse(final MenuItem item) {
        // Restores the items hidden on expand, then clears the search and reloads, so the list
        // returns to its unsearched state.
        menu.findItem(R.id.action_filter).setVisible(true);
        menu.findItem(R.id.action_date_range).setVisible(true);
        searchQuery = null;
        reloadEstimates();
        // Returning true lets the collapse go ahead.
        return true;
    }

    @Override
    public boolean onMenuItemActionExpand(final MenuItem item) {
        menu.findItem(R.id.action_filter).setVisible(false);
        menu.findItem(R.id.action_date_range).setVisible(false);
        return true;
    }

    @Override
    public void onItemClick(final View view, final String id) {
        // The id string must be a decimal integer, since Integer.parseInt throws
        // NumberFormatException otherwise.
        EstimateDetailsActivity.start(getActivity(), Integer.parseInt(id));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume with the current search, and re-reads the filter and date-range
        // state so the icons show changes made while the fragment was away.
        presenter.refresh(searchQuery);
        ViewHelper.setFilterIcon(menu, EstimateFilterState.isFiltered());
        ViewHelper.setDateRangeIcon(menu, DateRangeStore.hasCustomRange(ListTab.ESTIMATES));
    }

    @Override
    public void onRefresh() {
        presenter.refresh(searchQuery);
    }

    @Override
    public void showMessage(final String message) {
        loadingDialog.showMessage(message);
    }

    /**
     * Search changes go through searchEstimate, while resume and pull-to-refresh use
     * presenter.refresh.
     */
    private void reloadEstimates() {
        presenter.searchEstimate(searchQuery);
    }

    private void setupRecyclerView() {
        recyclerView.setLayoutManager(layoutManager);

        adapter = new EstimatesAdapter(this);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL) {});
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // request the next page once the end of the list has been scrolled into view
                final boolean loadMore = layoutManager.getChildCount() + layoutManager.findFirstVisibleItemPosition() >= layoutManager.getItemCount();
                if (loadMore) {
                    presenter.loadMore(layoutManager.findLastVisibleItemPosition(), searchQuery);
                }
            }
        });
    }
}
