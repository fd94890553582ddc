/*
 * Shows a paged, searchable list of customers and hands each user action to a
 * CustomerListPresenter, which answers through the CustomerListView methods to fill or extend the
 * adapter and to switch the list, empty, loading and error states. The searchQuery field is the
 * state every path shares: typing, submitting and collapsing the search view change it, and
 * refresh, resume, search and scroll paging all pass it to the presenter. The presenter is built
 * in onCreate, the views are bound in onCreateView and released in onDestroyView, and
 * onCreateOptionsMenu adds the search view and a filter item that opens the filter screen.
 */
package com.telbevan.presentation.screen.customers.list.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
import com.telbevan.data.models.content.Customer;
import com.telbevan.presentation.customer.list.CustomerListPresenter;
import com.telbevan.presentation.ui.ViewHelper;
import com.telbevan.presentation.util.KeyboardUtils;
import com.telbevan.presentation.views.MessageView;
import com.telbevan.presentation.views.CustomerListView;
import com.telbevan.presentation.list.ClickListener;
import com.telbevan.presentation.adapter.CustomersAdapter;
import com.telbevan.presentation.general.activity.PlanOutgrownActivity;
import com.telbevan.presentation.general.dialog.LoadingDialogFragment;
import com.telbevan.presentation.screen.content.MainActivity;
import com.telbevan.presentation.screen.customers.details.activity.CustomerDetailsActivity;
import com.telbevan.presentation.screen.customers.details.activity.CustomerNewEditActivity;
import com.telbevan.presentation.screen.customers.list.activity.CustomerFilterActivity;
import com.telbevan.presentation.utils.vlytvyne_utils.MenuItemActions;

import app.filter.CustomerFilterState;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

public class CustomerListFragment extends Fragment
        implements CustomerListView, ClickListener, View.OnClickListener,
        SwipeRefreshLayout.OnRefreshListener, SearchView.OnQueryTextListener, MenuItem.OnActionExpandListener {

    /**
     * These view fields are set and cleared by CustomerListFragment_ViewBinding in the same
     * package, so they cannot be private, and they are null outside the span from onCreateView to
     * onDestroyView.
     */
    SwipeRefreshLayout swipeRefreshLayout;
    RecyclerView recyclerView;
    TextView textEmptyList;
    ProgressBar progressBar;
    FloatingActionButton addCustomer;

    private CustomerListPresenter presenter;
    private MessageView loadingDialog;
    private CustomersAdapter adapter;
    private LinearLayoutManager layoutManager;
    private SearchView searchView;
    private Menu menu;
    private Unbinder unbinder;
    /**
     * Holds the filter-item click subscriptions from onCreateOptionsMenu; they are released in
     * onDestroyView together with the view bindings.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * The current search text, null when no search is open; it is passed unchanged to every
     * presenter load, so a refresh or resume keeps the search results.
     */
    private String searchQuery;

    /**
     * The argument Bundle is empty, and nothing in this class reads it.
     */
    public static CustomerListFragment newInstance() {
        CustomerListFragment fragment = new CustomerListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_customer_list, container, false);
        // The Unbinder has to be kept so onDestroyView can release it. Unbinding sets every bound
        // view field back to null.
        unbinder = ButterKnife.bind(this, view);

        // Built here rather than in onCreate because it needs the view's context; showError,
        // showInitialLoading and hideInitialLoading all go through this controller.
        loadingDialog = LoadingDialogFragment.createController(view.getContext(), getFragmentManager());

        // Must exist before setupRecyclerView, which gives it to the RecyclerView and reads it
        // again in the scroll listener.
        layoutManager = new LinearLayoutManager(view.getContext());

        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(getString(R.string.title_customers_list));

        setupRecyclerView();

        ViewHelper.setRefreshColors(swipeRefreshLayout);
        // A pull reaches onRefresh, which reloads with the current searchQuery; the presenter ends
        // the spinner through stopRefreshing.
        swipeRefreshLayout.setOnRefreshListener(this);

        // A tap reaches onClick, which only asks the presenter to update the connection state; the
        // new-customer screen opens later through openNewCustomer if the presenter calls it.
        addCustomer.setOnClickListener(this);

        return view;
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Kept so the search expand/collapse handlers and onResume can reach the filter item and
        // icon after this call returns.
        this.menu = menu;
        inflater.inflate(R.menu.main, menu);

        // The icon follows the static CustomerFilterState, so it is set here and again in
        // onResume.
        ViewHelper.setFilterIcon(menu, CustomerFilterState.isFiltered());

        // searchQuery is handed to ViewHelper along with this fragment as both the query-text
        // listener and the expand/collapse listener.
        searchView = ViewHelper.setupSearchView(menu, searchQuery, getString(R.string.search_hint_customers), this, this);

        // A new subscription is added each time the menu is built. All of them stay in disposables
        // until onDestroyView clears it.
        disposables.add(MenuItemActions.clickWithCooldown(menu.findItem(R.id.action_filter), () -> {
            CustomerFilterActivity.start(getActivity());
        }));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call onCreateOptionsMenu never runs, so neither the search view nor the
        // filter item would appear.
        setHasOptionsMenu(true);
        // One presenter per fragment instance; onRefresh, onResume, the search handlers and the
        // scroll listener all go through it.
        presenter = new CustomerListPresenter(this);
    }

    @Override
    public void onItemClick(View view, String id) {
        // The id arrives as a string; a non-numeric id makes Integer.parseInt throw
        // NumberFormatException.
        CustomerDetailsActivity.start(getActivity(), Integer.parseInt(id));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // clear, unlike dispose, leaves the CompositeDisposable usable, so the subscription added
        // when the menu is built again after a new onCreateView still works.
        disposables.clear();
    }

    @Override
    public void onRefresh() {
        // Calls the presenter's loadCustomers, not searchCustomers; the query is null when no
        // search is open.
        presenter.loadCustomers(searchQuery);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.fab_customer_add) {
            presenter.updateConnectionState();
        }
    }

    @Override
    public boolean onMenuItemActionCollapse(MenuItem item) {
        // With search closed, the filter item comes back, the query is reset to null and the list
        // is searched again with no text; returning true lets the collapse go ahead.
        menu.findItem(R.id.action_filter).setVisible(true);
        searchQuery = null;
        loadCustomers();

        return true;
    }

    @Override
    public boolean onMenuItemActionExpand(MenuItem item) {
        // The filter item is hidden while the search view is open; returning true lets it expand.
        menu.findItem(R.id.action_filter).setVisible(false);
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Submitted text shorter than three characters is ignored: "ab" changes nothing, while
        // "abc" becomes the query. Typing has already searched on each change, so a submit of
        // three or more characters repeats that search.
        if (query.length() >= 3) {
            searchQuery = query;
            loadCustomers();
        }
        // false leaves the SearchView to do its default handling.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Every change searches, with no minimum length; clearing the box sends an empty string
        // rather than null.
        searchQuery = newText;
        loadCustomers();
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each return to this screen, so the list and the filter icon pick up changes made
        // elsewhere, such as on the filter screen opened from the menu.
        presenter.loadCustomers(searchQuery);
        ViewHelper.setFilterIcon(menu, CustomerFilterState.isFiltered());
    }

    @Override
    public void showCustomers(ArrayList<Customer> customers) {
        adapter.setCustomers(customers);
    }

    @Override
    public void showList() {
        textEmptyList.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEmptyList() {
        textEmptyList.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }

    @Override
    public void showError(String text) {
        loadingDialog.showMessage(text);
    }

    @Override
    public void hideInitialLoading() {
        loadingDialog.hideMessage();
    }

    @Override
    public void showInitialLoading() {
        loadingDialog.dismissMessage();
    }

    @Override
    public void appendCustomers(ArrayList<Customer> customers) {
        adapter.addCustomers(customers);
    }

    @Override
    public void refreshList() {
        // Only hides the keyboard from the search view, so it relies on onCreateOptionsMenu having
        // set searchView.
        KeyboardUtils.hideKeyboard(searchView.getContext(), searchView);
    }

    @Override
    public void stopRefreshing() {
        swipeRefreshLayout.setRefreshing(false);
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
    public void showConnectionError() {
        MainActivity.start(getActivity());
    }

    @Override
    public void refreshView() {
        PlanOutgrownActivity.start(getActivity());
    }

    @Override
    public void showEmpty() {
        addCustomer.show();
    }

    @Override
    public void openNewCustomer() {
        CustomerNewEditActivity.start(getActivity(), null);
    }

    private void setupRecyclerView() {
        recyclerView.setLayoutManager(layoutManager);
        adapter = new CustomersAdapter(this);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(), LinearLayout.VERTICAL));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // The field is null once onDestroyView has unbound the views.
                if (addCustomer != null) {
                    // Scrolling down (dy > 0) hides the add button; any other scroll, including dy
                    // 0, shows it.
                    if (dy > 0) {
                        addCustomer.hide();
                    } else {
                        addCustomer.show();
                    }
                }

                // Request the next page once the end of the list is reached
                boolean isLast = layoutManager.getChildCount() + layoutManager.findFirstVisibleItemPosition() >= layoutManager.getItemCount();
                // Example: 10 children on screen, starting at position 40 of 50 items, gives 10 +
                // 40 = 50 >= 50, so the next page is requested with the last visible position,
                // such as 49. The check runs on every scroll callback, so each further scroll
                // while the end stays reached calls loadMoreCustomers again.
                if (isLast) {
                    presenter.loadMoreCustomers(layoutManager.findLastVisibleItemPosition(), searchQuery);
                }
            }
        });
    }

    /**
     * Search changes go through searchCustomers, while refresh and onResume use loadCustomers with
     * the same query.
     */
    private void loadCustomers() {
        presenter.searchCustomers(searchQuery);
    }
}
