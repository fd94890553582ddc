/*
 * Shows a list of services that the user can search, pull to refresh and page through, and hands
 * every load to ServiceListPresenter, which answers through the ServiceListView callbacks. The
 * order of set-up matters: onCreate creates the presenter and turns on the options menu,
 * onCreateView binds the views and sets up the list and pull-to-refresh, onCreateOptionsMenu keeps
 * the menu and search view, and onResume starts a load. searchQuery is the shared state: every
 * presenter request carries it, so refresh, paging and resume keep the current search.
 */
package com.telbevan.presentation.screen.resources.services.list.fragment;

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
import com.telbevan.data.models.content.Service;
import com.telbevan.presentation.general.dialog.LoadingDialogFragment;
import com.telbevan.presentation.list.ClickListener;
import com.telbevan.presentation.adapter.ServicesAdapter;
import com.telbevan.presentation.service.search.ServiceListPresenter;
import com.telbevan.presentation.screen.content.MainActivity;
import com.telbevan.presentation.screen.resources.services.details.activity.ServiceDetailsActivity;
import com.telbevan.presentation.screen.resources.services.list.activity.ServiceFilterActivity;
import com.telbevan.presentation.ui.ViewHelper;
import com.telbevan.presentation.util.KeyboardUtils;
import com.telbevan.presentation.utils.vlytvyne_utils.MenuItemActions;
import com.telbevan.presentation.views.MessageView;
import com.telbevan.presentation.views.ServiceListView;

import app.filter.ServiceFilterState;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

public class ServiceListFragment extends Fragment
    implements ServiceListView, ClickListener, SwipeRefreshLayout.OnRefreshListener,
    SearchView.OnQueryTextListener, MenuItem.OnActionExpandListener {

  /**
   * These four fields are not private because ServiceListFragment_ViewBinding, in the same
   * package, sets them in onCreateView and nulls them in onDestroyView.
   */
  SwipeRefreshLayout swipeRefreshLayout;
  RecyclerView recyclerView;
  TextView textEmptyList;
  ProgressBar progressBar;
  private LinearLayoutManager layoutManager;
  private ServiceListPresenter presenter;
  private Unbinder unbinder;
  private ServicesAdapter adapter;
  private Menu menu;
  /**
   * Null when no search is active: it is reset to null when the search item collapses.
   */
  private String searchQuery;
  private SearchView searchView;
  private MessageView messageDialog;
  /**
   * Holds the filter menu item's click subscription and is emptied in onDestroyView.
   */
  private CompositeDisposable disposables = new CompositeDisposable();

  private void reloadServices() {
    presenter.searchServices(searchQuery);
  }

  private void setupRecyclerView() {
    recyclerView.setLayoutManager(layoutManager);
    adapter = new ServicesAdapter(this);
    recyclerView.setAdapter(adapter);
    recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(),
        DividerItemDecoration.VERTICAL));
    recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        // Request the next page once the list is scrolled to its end
        boolean isAtBottom = layoutManager.getChildCount() + layoutManager.findFirstVisibleItemPosition() >= layoutManager.getItemCount();

        // Example: 8 rows on screen, the first visible at position 42, 50 items in all: 8 + 42 =
        // 50 >= 50, so the next page is requested.
        if (isAtBottom) {
          // Passes the last visible adapter position together with the current query.
          presenter.loadMoreServices(layoutManager.findLastVisibleItemPosition(), searchQuery);
        }
      }
    });
  }

  public static ServiceListFragment newInstance() {
    return new ServiceListFragment();
  }

  // Search text submitted or changed: reload with the new query
  @Override
  public boolean onQueryTextSubmit(String query) {
    this.searchQuery = query;
    reloadServices();
    // Returning false lets SearchView carry out its default action as well.
    return false;
  }

  @Override
  public boolean onQueryTextChange(String newText) {
    // Runs on every change, including each keystroke and an empty string when the text is cleared.
    this.searchQuery = newText;
    reloadServices();
    return false;
  }

  @Override
  public void showEmptyList() {
    textEmptyList.setVisibility(View.VISIBLE);
    recyclerView.setVisibility(View.GONE);
  }

  @Override
  public void hideEmptyList() {
    textEmptyList.setVisibility(View.GONE);
    recyclerView.setVisibility(View.VISIBLE);
  }

  @Override
  public void showLoading() {
    progressBar.setVisibility(View.VISIBLE);
  }

  @Override
  public void hideLoading() {
    progressBar.setVisibility(View.GONE);
  }

  @Override
  public void showServices(ArrayList<Service> services) {
    // Appends, which suits paging; replaceServices clears the adapter first.
    adapter.addServices(services);
  }

  @Override
  public void disablePullRefresh() {
    // Stops the spinner that the swipe gesture started.
    swipeRefreshLayout.setRefreshing(false);
  }

  // Releases the view bindings and subscriptions
  @Override
  public void onDestroyView() {
    super.onDestroyView();
    unbinder.unbind();
    // clear() disposes the subscriptions but leaves the container usable, so a later
    // onCreateOptionsMenu can add to it again.
    disposables.clear();
  }

  @Override
  public boolean onMenuItemActionCollapse(MenuItem item) {
    // The filter item hidden on expand comes back, and the query is dropped so the full list
    // reloads; returning true lets the item collapse.
    menu.findItem(R.id.action_filter).setVisible(true);
    searchQuery = null;
    reloadServices();
    return true;
  }

  @Override
  public boolean onMenuItemActionExpand(MenuItem item) {
    menu.findItem(R.id.action_filter).setVisible(false);
    // Returning true lets the search item expand.
    return true;
  }

  // Reloads the list and updates the filter icon
  @Override
  public void onResume() {
    super.onResume();
    presenter.loadServices(searchQuery);

    // Re-read on resume because the filter screen is started from this fragment's menu and the
    // fragment resumes when the user returns from it.
    ViewHelper.setFilterIcon(menu, ServiceFilterState.isFiltered());
  }

  @Override
  public void onRefresh() {
    // Reloads with the same query.
    presenter.loadServices(searchQuery);
  }

  @Override
  public void replaceServices(ArrayList<Service> services) {
    adapter.clearServices();
    adapter.addServices(services);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_service_list, container, false);
    // Binding must come before setupRecyclerView and the refresh set-up, which use the bound
    // fields.
    unbinder = ButterKnife.bind(this, view);

    // Backs showMessage, hideMessage and dismissMessage.
    messageDialog = LoadingDialogFragment.createController(view.getContext(), getFragmentManager());
    // Must exist before setupRecyclerView, which attaches it and whose scroll listener reads it.
    layoutManager = new LinearLayoutManager(view.getContext());

    // The cast and the action bar call expect an AppCompatActivity host that has a support action
    // bar.
    AppCompatActivity activity = (AppCompatActivity) getActivity();
    activity.getSupportActionBar().setTitle(getString(R.string.title_service_list));

    setupRecyclerView();
    ViewHelper.setRefreshColors(swipeRefreshLayout);
    swipeRefreshLayout.setOnRefreshListener(this);

    return view;
  }

  @Override
  public void dismissMessage() {
    messageDialog.dismissMessage();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Without this, onCreateOptionsMenu is not called and menu and searchView stay unset.
    setHasOptionsMenu(true);
    // Created in onCreate, not onCreateView, so one presenter lasts while the view is destroyed
    // and rebuilt.
    presenter = new ServiceListPresenter(this);
  }

  @Override
  public void hideKeyboard() {
    // Uses the search view created in onCreateOptionsMenu.
    KeyboardUtils.hideKeyboard(searchView.getContext(), searchView);
  }

  @Override
  public void openMainScreen() {
    MainActivity.start(getActivity());
  }

  @Override
  public void hideMessage() {
    messageDialog.hideMessage();
  }

  @Override
  public void showMessage(String message) {
    messageDialog.showMessage(message);
  }

  @Override
  public void onItemClick(View view, String idStr) {
    // idStr must be a decimal integer, or parseInt throws NumberFormatException.
    ServiceDetailsActivity.start(getActivity(), Integer.parseInt(idStr));
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    super.onCreateOptionsMenu(menu, inflater);
    // Kept for onResume and for the expand and collapse handlers.
    this.menu = menu;

    inflater.inflate(R.menu.main, menu);

    ViewHelper.setFilterIcon(menu, ServiceFilterState.isFiltered());

    String searchHint = getString(R.string.search_hint_service);

    // This fragment is passed twice because it implements both the query-text and the expand
    // listener.
    searchView = ViewHelper.setupSearchView(menu, searchQuery, searchHint, this, this);

    // The subscription goes into disposables so onDestroyView releases it.
    disposables.add(MenuItemActions.clickWithCooldown(menu.findItem(R.id.action_filter), () ->
        ServiceFilterActivity.start(getActivity())));
  }
}
