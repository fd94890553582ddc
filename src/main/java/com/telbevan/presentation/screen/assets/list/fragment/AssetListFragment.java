/*
 * Shows a searchable, paged list of assets and drives an AssetSearchPresenter, which answers
 * through the AssetListView callbacks to show, append or hide results and messages. Search
 * submits, longer text changes, collapsing the search view, swipe-to-refresh, onResume and
 * scrolling to the end all go to the presenter together with searchQuery, the one piece of state
 * they share. ButterKnife fills the view fields in onCreateView and clears them in onDestroyView,
 * while the presenter is created once in onCreate. The options menu supplies the search view and
 * the filter item, which is hidden while searching and opens AssetFilterActivity.
 */
package com.telbevan.presentation.screen.assets.list.fragment;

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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.telbevan.R;
import com.telbevan.data.models.content.Asset;
import com.telbevan.presentation.general.dialog.LoadingDialogFragment;
import com.telbevan.presentation.list.ClickListener;
import com.telbevan.presentation.adapter.AssetsAdapter;
import com.telbevan.presentation.asset.AssetSearchPresenter;
import com.telbevan.presentation.screen.assets.details.activity.AssetDetailsActivity;
import com.telbevan.presentation.screen.assets.list.activity.AssetFilterActivity;
import com.telbevan.presentation.screen.content.MainActivity;
import com.telbevan.presentation.ui.ViewHelper;
import com.telbevan.presentation.util.KeyboardUtils;
import com.telbevan.presentation.utils.vlytvyne_utils.MenuItemActions;
import com.telbevan.presentation.views.AssetListView;
import com.telbevan.presentation.views.MessageView;

import app.filter.AssetFilterState;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

public class AssetListFragment extends Fragment implements AssetListView, ClickListener, View.OnClickListener,
        SwipeRefreshLayout.OnRefreshListener, SearchView.OnQueryTextListener, MenuItem.OnActionExpandListener {

    SwipeRefreshLayout swipeRefreshLayout;
    RecyclerView recyclerView;
    TextView textEmptyList;
    ProgressBar progressBar;

    FloatingActionButton addAsset;

    /**
     * Controller from LoadingDialogFragment; the showMessage, hideMessage and dismissMessage
     * callbacks forward to it.
     */
    private MessageView progressDialog;
    private AssetSearchPresenter presenter;
    private AssetsAdapter adapter;
    private LinearLayoutManager layoutManager;
    private Unbinder unbinder;
    private Menu optionsMenu;
    private SearchView searchView;

    /**
     * Null means no search text. Every presenter call receives it, and setupSearchView uses it to
     * prefill the search field.
     */
    private String searchQuery;
    /**
     * Holds the menu click subscription so onDestroyView can clear it together with the view
     * bindings.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Arguments are an empty Bundle; the fragment reads nothing from them.
     */
    public static AssetListFragment newInstance() {
        AssetListFragment fragment = new AssetListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Uses search, not refresh, so a changed query starts a new search rather than reloading the
     * current one.
     */
    private void reloadAssets() {
        presenter.search(searchQuery);
    }

    /**
     * layoutManager must already be set, because the list and the scroll listener below both read
     * that field.
     */
    private void setupRecyclerView() {
        recyclerView.setLayoutManager(layoutManager);
        adapter = new AssetsAdapter(this);
        recyclerView.setAdapter(adapter);

        recyclerView.addItemDecoration(new DividerItemDecoration(
                recyclerView.getContext(),
                LinearLayoutManager.VERTICAL
        ));

        // This runs on every scroll callback while the condition holds, not once per crossing.
        // loadMoreAssets can be called repeatedly with the same findLastVisibleItemPosition() value
        // and query.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Example: 10 children on screen with the first visible at position 40 gives 50,
                // which is at least an itemCount of 50, so the bottom is reached; with the first
                // visible at 30, 40 is below 50 and nothing loads.
                boolean lastPosition = layoutManager.getChildCount() + layoutManager.findFirstVisibleItemPosition() >= layoutManager.getItemCount();
                if (lastPosition) {
                    // The last visible position is passed as the paging offset; with the example
                    // above this is 49.
                    presenter.loadMoreAssets(layoutManager.findLastVisibleItemPosition(), searchQuery);
                }
            }
        });
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Changes shorter than three characters are ignored: "ab" keeps the previous searchQuery,
        // "abc" starts a search. Returning false leaves the default SearchView handling in place.
        if (newText.length() >= 3) {
            searchQuery = newText;
            reloadAssets();
        }
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // A submit is accepted at any length, including an empty string, unlike text changes.
        searchQuery = query;
        reloadAssets();
        return false;
    }

    @Override
    public void showLoading() {
        // While loading, the empty-list text takes the list's place; hideLoading switches them
        // back.
        textEmptyList.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }

    @Override
    public void showNoAssets() {
    }

    @Override
    public void hideLoading() {
        textEmptyList.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showPullRefresh() {
        // Uses the separate progress bar, not the swipe spinner; disablePullRefresh stops the
        // spinner.
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hidePullRefresh() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void enablePullRefresh() {
        // Hides the soft keyboard. searchView is set only in onCreateOptionsMenu, so it must have
        // run first.
        KeyboardUtils.hideKeyboard(searchView.getContext(), searchView);
    }

    @Override
    public void disablePullRefresh() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showAssets(ArrayList<Asset> assets) {
        // Replaces the whole list, while appendAssets adds a further page to it.
        adapter.setAssets(assets);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear() disposes the subscriptions but keeps the container usable, so a later
        // onCreateOptionsMenu can add a new subscription to it.
        disposables.clear();
        unbinder.unbind();
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    @Override
    public boolean onMenuItemActionCollapse(MenuItem item) {
        // Collapsing the search brings the filter item back, drops the query and reloads the
        // unfiltered list. Returning true allows the collapse.
        optionsMenu.findItem(R.id.action_filter).setVisible(true);
        searchQuery = null;
        reloadAssets();
        return true;
    }

    @Override
    public boolean onMenuItemActionExpand(MenuItem item) {
        // The filter item stays hidden while the search view is expanded.
        optionsMenu.findItem(R.id.action_filter).setVisible(false);
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each time onResume runs, the list refreshes with the current query. The filter icon is
        // recomputed, so a filter state changed in AssetFilterActivity shows on return.
        presenter.refresh(searchQuery);

        ViewHelper.setFilterIcon(optionsMenu, AssetFilterState.isFiltered());
    }

    @Override
    public void onRefresh() {
        // Swipe-to-refresh keeps the current query rather than clearing it.
        presenter.refresh(searchQuery);
    }

    @Override
    public void appendAssets(ArrayList<Asset> assets) {
        adapter.addAssets(assets);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_asset_list, container, false);
        // Binding comes first: setupRecyclerView and the listener setup below use the bound view
        // fields.
        unbinder = ButterKnife.bind(this, rootView);

        progressDialog = LoadingDialogFragment.createController(rootView.getContext(), getFragmentManager());
        // Created before setupRecyclerView, which attaches it and whose scroll listener reads it.
        layoutManager = new LinearLayoutManager(rootView.getContext());
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(getString(R.string.title_assets_list));

        setupRecyclerView();
        ViewHelper.setRefreshColors(swipeRefreshLayout);
        swipeRefreshLayout.setOnRefreshListener(this);
        addAsset.setOnClickListener(this);

        return rootView;
    }

    @Override
    public void dismissMessage() {
        progressDialog.dismissMessage();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // The presenter is created before any view exists and lasts across view recreation.
        presenter = new AssetSearchPresenter(this);
    }

    @Override
    public void onBaseAction() {
        MainActivity.start(getActivity());
    }

    @Override
    public void onItemClick(View view, String id) {
        // Item ids arrive as strings and are parsed to int; a non-numeric id throws
        // NumberFormatException.
        AssetDetailsActivity.start(getActivity(), Integer.parseInt(id));
    }

    @Override
    public void hideMessage() {
        progressDialog.hideMessage();
    }

    @Override
    public void showMessage(String error) {
        progressDialog.showMessage(error);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The menu is kept so expand, collapse and onResume can reach the filter item after
        // creation.
        super.onCreateOptionsMenu(menu, inflater);
        // Kept so expand, collapse and onResume can reach the filter item after creation.
        optionsMenu = menu;

        inflater.inflate(R.menu.main, menu);
        ViewHelper.setFilterIcon(menu, AssetFilterState.isFiltered());
        // The fragment is both the query listener and the expand listener, and the field is
        // prefilled with the current searchQuery.
        searchView = ViewHelper.setupSearchView(menu, searchQuery, getString(R.string.search_hint_assets), this, this);
        // Added to disposables so the filter click subscription is released in onDestroyView.
        disposables.add(
                MenuItemActions.clickWithCooldown(menu.findItem(R.id.action_filter),
                        () -> AssetFilterActivity.start(getActivity())));
    }
}
