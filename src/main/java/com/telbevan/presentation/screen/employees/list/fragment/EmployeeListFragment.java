/*
 * Shows a paged, searchable list of employees and hands all loading to EmployeeListModel. The
 * model calls back through the view methods: showEmployees replaces the adapter contents,
 * appendEmployees adds a page, and the view-toggle methods switch between the list and the empty
 * text. searchQuery is shared state that every refresh, search and load-more passes along; the
 * search view callbacks set it and collapsing the search clears it. The menu reference is kept so
 * the filter item can be hidden during search and its icon redrawn in onResume. Tapping the filter
 * item opens EmployeeFilterActivity, and onResume, which also runs on return, reloads the list.
 */
package com.telbevan.presentation.screen.employees.list.fragment;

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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.telbevan.R;
import com.telbevan.data.models.content.Employee;
import com.telbevan.presentation.general.dialog.LoadingDialogFragment;
import com.telbevan.presentation.list.ClickListener;
import com.telbevan.presentation.adapter.EmployeesAdapter;
import com.telbevan.presentation.employee.search.EmployeeListModel;
import com.telbevan.presentation.screen.content.MainActivity;
import com.telbevan.presentation.screen.employees.details.activity.EmployeeDetailsActivity;
import com.telbevan.presentation.screen.employees.list.activity.EmployeeFilterActivity;
import com.telbevan.presentation.ui.ViewHelper;
import com.telbevan.presentation.util.KeyboardUtils;
import com.telbevan.presentation.utils.vlytvyne_utils.MenuItemActions;
import com.telbevan.presentation.views.EmployeeDirectoryView;
import com.telbevan.presentation.views.MessageView;

import app.filter.EmployeeFilterState;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

public class EmployeeListFragment extends Fragment implements
    EmployeeDirectoryView, ClickListener, SwipeRefreshLayout.OnRefreshListener, SearchView.OnQueryTextListener, MenuItem.OnActionExpandListener {

  private EmployeeListModel model;
  private LinearLayoutManager layoutManager;
  private EmployeesAdapter adapter;
  private MessageView loadingView;
  private Unbinder unbinder;
  private SearchView searchView;
  /**
   * Created with the fragment and only cleared, not disposed, in onDestroyView. It therefore stays
   * usable for the subscription added when the menu is created again.
   */
  private CompositeDisposable disposables = new CompositeDisposable();

  /**
   * Null until the user types and set back to null when the search view collapses; clearing the
   * text instead leaves an empty string.
   */
  private String searchQuery;
  private Menu menu;

  SwipeRefreshLayout swipeRefreshLayout;
  RecyclerView recyclerView;
  TextView textEmptyList;
  ProgressBar progressBar;

  public static EmployeeListFragment newInstance() {
    Bundle fragmentArgs = new Bundle();

    EmployeeListFragment fragment = new EmployeeListFragment();
    fragment.setArguments(fragmentArgs);

    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setHasOptionsMenu(true);
    // Created in onCreate rather than onCreateView, so the model survives view recreation while
    // the fragment lives.
    model = new EmployeeListModel(this);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.fragment_employees_list, container, false);
    // Kept so onDestroyView can null the bound views; the fields below are unusable until this
    // runs.
    unbinder = ButterKnife.bind(this, rootView);
    loadingView = LoadingDialogFragment.createController(rootView.getContext(), getFragmentManager());
    // Built before setupRecyclerView, which installs it; the scroll listener reads its positions.
    layoutManager = new LinearLayoutManager(rootView.getContext());

    ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(getString(R.string.title_employees_list));
    // Must follow binding, because recyclerView is assigned by ButterKnife.bind.
    setupRecyclerView();

    ViewHelper.setRefreshColors(swipeRefreshLayout);
    swipeRefreshLayout.setOnRefreshListener(this);

    return rootView;
  }

  @Override
  public void onResume() {
    super.onResume();
    // Reloads with whatever query is active, so returning from the filter or details screen
    // refreshes the visible results.
    model.refreshEmployees(searchQuery);
    ViewHelper.setFilterIcon(menu, EmployeeFilterState.isFiltered());
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    unbinder.unbind();
    disposables.clear();
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    super.onCreateOptionsMenu(menu, inflater);
    // Kept because the expand and collapse callbacks and onResume look up action_filter later.
    this.menu = menu;

    inflater.inflate(R.menu.main, menu);
    ViewHelper.setFilterIcon(menu, EmployeeFilterState.isFiltered());

    // The fragment is passed twice, as the query-text listener and as the expand/collapse listener
    // for the search item.
    searchView = ViewHelper.setupSearchView(menu, searchQuery, getString(R.string.search_hint_employees), this, this);
    // Added to disposables so the click subscription ends when onDestroyView runs.
    disposables.add(
        MenuItemActions.clickWithCooldown(
            menu.findItem(R.id.action_filter),
            () -> EmployeeFilterActivity.start(getActivity())
        )
    );
  }

  @Override
  public boolean onMenuItemActionExpand(MenuItem menuItem) {
    // The filter item is hidden while the search field is open and shown again on collapse.
    menu.findItem(R.id.action_filter).setVisible(false);

    return true;
  }

  @Override
  public boolean onMenuItemActionCollapse(MenuItem menuItem) {
    menu.findItem(R.id.action_filter).setVisible(true);

    // Collapsing drops the query and searches with null rather than keeping the last text.
    searchQuery = null;
    searchEmployees();

    return true;
  }

  @Override
  public boolean onQueryTextSubmit(String query) {
    // onQueryTextChange already searches on every keystroke, so a submit only searches again for
    // queries of three or more characters; "ab" returns false with no call. Returning false leaves
    // the submit to SearchView's default handling.
    if (query.length() < 3) {
      return false;
    }

    searchQuery = query;
    searchEmployees();

    return false;
  }

  @Override
  public boolean onQueryTextChange(String newText) {
    // Every change, including clearing the field to "", starts a new search.
    searchQuery = newText;
    searchEmployees();

    return false;
  }


  @Override
  public void showEmployees(ArrayList<Employee> items) {
    // Replaces the adapter contents for a first page; appendEmployees below adds a later page to
    // what is shown.
    adapter.setEmployees(items);
  }

  @Override
  public void appendEmployees(ArrayList<Employee> items) {
    adapter.addEmployees(items);
  }

  // Pull-to-refresh reloads the list
  @Override
  public void onRefresh() {
    model.refreshEmployees(searchQuery);
  }

  @Override
  public void showEmployeesView() {
    textEmptyList.setVisibility(View.GONE);
    recyclerView.setVisibility(View.VISIBLE);
  }

  @Override
  public void showEmptyView() {
    textEmptyList.setVisibility(View.VISIBLE);
    recyclerView.setVisibility(View.GONE);
  }

  @Override
  public void showRefreshing() {
    progressBar.setVisibility(View.VISIBLE);
  }

  @Override
  public void hideRefreshing() {
    progressBar.setVisibility(View.GONE);
  }

  @Override
  public void onSessionConflict() {
    MainActivity.start(getActivity());
  }

  @Override
  public void onItemClick(View v, String itemId) {
    // The item id must be numeric; anything else makes parseInt throw NumberFormatException.
    EmployeeDetailsActivity.start(getActivity(), Integer.parseInt(itemId));
  }

  @Override
  public void showError(String message) {
    loadingView.showMessage(message);
  }

  @Override
  public void showProgress() {
    loadingView.dismissMessage();
  }

  @Override
  public void hideProgress() {
    loadingView.hideMessage();
  }

  @Override
  public void onFirstPageLoaded() {
    // Stops the swipe spinner only when the first page arrives; onRefresh never stops it itself.
    swipeRefreshLayout.setRefreshing(false);
  }

  @Override
  public void onEmployeesLoaded() {
    KeyboardUtils.hideKeyboard(searchView.getContext(), searchView);
  }

  private void searchEmployees() {
    model.searchEmployees(searchQuery);
  }

  private void setupRecyclerView() {
    recyclerView.setLayoutManager(layoutManager);

    adapter = new EmployeesAdapter(this);
    recyclerView.setAdapter(adapter);
    // 1 is the vertical orientation constant, matching the vertical LinearLayoutManager default.
    recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(), 1));
    recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

      @Override
      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        // The last item counts as displayed when the visible count plus the first visible position
        // reaches the total. With 10 children visible, first position 40 and 50 items, 10 + 40 >=
        // 50 holds. The check runs on every scroll event at the end, so the model may get repeated
        // load-more calls for the same position.
        boolean isLastItemDisplaying =
            layoutManager.getChildCount() + layoutManager.findFirstVisibleItemPosition() >= layoutManager.getItemCount();

        if (isLastItemDisplaying) {
          model.loadMoreEmployees(layoutManager.findLastVisibleItemPosition(), searchQuery);
        }
      }
    });
  }
}
