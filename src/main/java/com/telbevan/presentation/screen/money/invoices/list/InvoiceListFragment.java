/*
 * Shows a paged, searchable list of invoices. Each user action goes to an InvoiceListPresenter,
 * and the presenter updates the screen back through the InvoicesListView callbacks. onCreateView
 * binds the views and sets up the list, swipe refresh and create button, and onResume reloads the
 * first page with the current search text and refreshes the filter and date-range icons. Scrolling
 * near the end asks the presenter for the next page, while typing, submitting or collapsing the
 * search reruns the first-page search. Click subscriptions from the create button and the menu
 * items share one CompositeDisposable, which is cleared in onDestroyView.
 */
package com.telbevan.presentation.screen.money.invoices.list;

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
import com.telbevan.data.models.content.Invoice;
import com.telbevan.presentation.general.dialog.LoadingDialogFragment;
import com.telbevan.presentation.ui.ViewHelper;
import com.telbevan.presentation.util.KeyboardUtils;
import com.telbevan.presentation.views.DialogMarker;
import com.telbevan.presentation.views.InvoicesListView;
import com.telbevan.presentation.views.MessageView;
import com.telbevan.presentation.dateRange.DateRangeActivity;
import com.telbevan.presentation.list.ClickListener;
import com.telbevan.presentation.adapter.InvoicesAdapter;
import com.telbevan.presentation.screen.content.MainActivity;
import com.telbevan.presentation.screen.money.invoices.creation.InvoiceCreationActivity;
import com.telbevan.presentation.screen.money.invoices.details.InvoiceDetailsActivity;
import com.telbevan.presentation.screen.money.invoices.list.filter.InvoiceFilterActivity;
import com.telbevan.presentation.utils.vlytvyne_utils.MenuItemActions;

import app.store.DateRangeStore;
import app.filter.InvoiceFilterState;
import app.model.enums.ListTab;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

public class InvoiceListFragment extends Fragment implements
        InvoicesListView,
        ClickListener,
        DialogMarker,
        SwipeRefreshLayout.OnRefreshListener,
        SearchView.OnQueryTextListener,
        MenuItem.OnActionExpandListener {

    private Unbinder unbinder;
    /**
     * Created once in onCreate, so its loaded invoices and paging state outlive a recreated view.
     */
    private InvoiceListPresenter presenter;
    private InvoicesAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Cleared with clear() rather than disposed, so the same container accepts new subscriptions
     * when the view is created again.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    private MessageView loadingDialog;

    private SearchView searchView;
    /**
     * Null while no search is active; every presenter call passes it, so refresh and paging keep
     * the current search.
     */
    private String searchQuery;
    /**
     * Kept for the search expand/collapse handlers and for the icon refresh in onResume.
     */
    private Menu menu;

    /**
     * Assigned by InvoiceListFragment_ViewBinding during ButterKnife.bind and set to null on
     * unbind; package-private so that class can write them.
     */
    SwipeRefreshLayout swipeRefreshLayout;
    RecyclerView recyclerView;
    TextView textEmptyList;
    ProgressBar progressBar;
    FloatingActionButton fabCreateInvoice;

    public static InvoiceListFragment newInstance() {
        InvoiceListFragment fragment = new InvoiceListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu is not called and the search, filter and date-range
        // items never appear.
        setHasOptionsMenu(true);

        presenter = new InvoiceListPresenter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_invoices_list, container, false);
        // Bound views stay set until unbind in onDestroyView. A second unbind throws
        // IllegalStateException.
        unbinder = ButterKnife.bind(InvoiceListFragment.this, v);

        // Backs showMessage, dismissMessage and hideMessage, which the presenter calls around
        // first-page loads and on errors.
        loadingDialog = LoadingDialogFragment.createController(v.getContext(), getFragmentManager());

        // Must exist before setupRecyclerView, whose scroll listener reads positions and counts
        // from it.
        layoutManager = new LinearLayoutManager(v.getContext());

        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(getString(R.string.title_invoices_list));
        setupRecyclerView();
        ViewHelper.setRefreshColors(swipeRefreshLayout);
        swipeRefreshLayout.setOnRefreshListener(this);

        // Held in disposables so the click subscription is released along with the view.
        disposables.add(MenuItemActions.clickWithCooldown(fabCreateInvoice, () -> {
            InvoiceCreationActivity.launch(getActivity());
        }));

        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        disposables.clear();
    }

    @Override
    public void onBaseAction() {
        MainActivity.start(getActivity());
    }

    private void setupRecyclerView() {
        recyclerView.setLayoutManager(layoutManager);
        adapter = new InvoicesAdapter(this);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL) {
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // A positive dy means scrolling toward the end, which hides the button; zero or
                // negative dy shows it again.
                if (dy > 0) {
                    fabCreateInvoice.hide();
                } else {
                    fabCreateInvoice.show();
                }

                // True when the visible rows reach the last loaded item, e.g. 8 visible children
                // starting at position 32 with 40 items gives 40 >= 40.
                boolean endHasBeenReached =
                        layoutManager.getChildCount() + layoutManager.findFirstVisibleItemPosition() >= layoutManager.getItemCount();
                if (endHasBeenReached) {
                    // Fires on every qualifying scroll event; the presenter's own threshold and
                    // loading flag decide whether a request is actually made.
                    presenter.loadMoreInvoices(layoutManager.findLastVisibleItemPosition(), searchQuery);
                }
            }
        });
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        this.menu = menu;

        inflater.inflate(R.menu.list_date_range_filter_search, menu);

        ViewHelper.setFilterIcon(menu, InvoiceFilterState.isFiltered());
        ViewHelper.setDateRangeIcon(menu, DateRangeStore.hasCustomRange(ListTab.INVOICES));

        // This fragment serves as both the query-text listener and the expand/collapse listener,
        // and the current searchQuery is passed in with the hint.
        searchView = ViewHelper.setupSearchView(menu, searchQuery, getString(R.string.search_hint_invoices), this, this);

        disposables.add(MenuItemActions.clickWithCooldown(menu.findItem(R.id.action_filter), () -> {
            InvoiceFilterActivity.start(getActivity());
        }));
        disposables.add(MenuItemActions.clickWithCooldown(menu.findItem(R.id.action_date_range), () -> {
            DateRangeActivity.start(getActivity(), ListTab.INVOICES);
        }));
    }

    @Override
    public boolean onMenuItemActionExpand(MenuItem item) {
        // While the search field is expanded, the filter and date-range items are hidden; collapse
        // shows them again.
        menu.findItem(R.id.action_filter).setVisible(false);
        menu.findItem(R.id.action_date_range).setVisible(false);
        return true;
    }

    @Override
    public boolean onMenuItemActionCollapse(MenuItem item) {
        menu.findItem(R.id.action_filter).setVisible(true);
        menu.findItem(R.id.action_date_range).setVisible(true);
        // Clearing the query before searching makes the collapse reload the unsearched first page.
        searchQuery = null;
        searchInvoices();
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        searchQuery = query;
        searchInvoices();
        // Returning false leaves SearchView's default submit handling in place.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Each text change starts a new first-page search immediately, so typing a word issues one
        // request per keystroke.
        searchQuery = newText;
        searchInvoices();
        return false;
    }

    private void searchInvoices() {
        presenter.searchInvoices(searchQuery);
    }

    @Override
    public void onRefresh() {
        // Reloads the first page; the spinner is stopped by disablePullRefresh once a successful
        // response arrives.
        presenter.loadInvoiceList(searchQuery);
    }

    @Override
    public void appendInvoices(ArrayList<Invoice> invoices) {
        // Adds a further page to the adapter; the presenter keeps its own copy in step.
        adapter.addInvoices(invoices);
    }

    @Override
    public void showInvoices(ArrayList<Invoice> invoices) {
        // Replaces the adapter contents with a fresh first page.
        adapter.setInvoices(invoices);
    }

    @Override
    public void showPullRefresh() {
        // Shows the progress bar; the presenter calls this while a search or next-page request
        // runs.
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hidePullRefresh() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void enablePullRefresh() {
        // Hides the soft keyboard; the presenter calls this after a successful first-page load.
        KeyboardUtils.hideKeyboard(searchView.getContext(), searchView);
    }

    @Override
    public void disablePullRefresh() {
        // Stops the swipe-to-refresh spinner.
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showLoading() {
        // Shows the empty-list text and hides the list; the presenter calls this when a first page
        // comes back empty.
        textEmptyList.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        textEmptyList.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onItemClick(View view, String tag) {
        // The item tag is parsed as an int and passed to InvoiceDetailsActivity, so a non-numeric
        // tag throws NumberFormatException.
        InvoiceDetailsActivity.start(getActivity(), Integer.parseInt(tag));
    }

    @Override
    public void showMessage(String message) {
        loadingDialog.showMessage(message);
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
    public void onResume() {
        super.onResume();
        // Reloading here makes the list reflect filter, date-range or creation changes made in
        // other activities.
        presenter.loadInvoiceList(searchQuery);
        ViewHelper.setFilterIcon(menu, InvoiceFilterState.isFiltered());
        ViewHelper.setDateRangeIcon(menu, DateRangeStore.hasCustomRange(ListTab.INVOICES));
    }
}
