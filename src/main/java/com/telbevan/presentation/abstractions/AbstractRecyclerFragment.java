package com.telbevan.presentation.abstractions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.telbevan.R;
import com.telbevan.presentation.ui.ViewHelper;
import com.telbevan.presentation.util.ErrorHandler;
import com.telbevan.presentation.util.NetworkErrors;
import com.telbevan.presentation.views.MessageView;
import com.telbevan.presentation.views.ActionBarView;
import com.telbevan.presentation.views.JobEditView;
import com.telbevan.presentation.general.dialog.LoadingDialogFragment;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

/**
 *
 * Abstract Fragment for all fragments which contain RecyclerView for displaying data
 * Provides such functionality as loading and displaying data in RecyclerView,
 * adding "add" button, showing dialogMessage while loading and handling network errors
 * to use AbstractRecyclerFragment you must extend it and implement all
 * abstract methods
 *
 */

public abstract class AbstractRecyclerFragment extends Fragment
        implements ActionBarView,
        SearchView.OnQueryTextListener,
        MenuItem.OnActionExpandListener,
        SwipeRefreshLayout.OnRefreshListener {

    /**
     * Assigned in onCreateView() from createAdapter(); it is rebuilt each time the view is created.
     */
    protected BaseRecyclerAdapter adapter;
    protected Menu menu;
    protected MessageView dialogPresenter;
    protected Unbinder unbinder;
    /**
     * Disposed in onDestroyView, right after the view bindings are released.
     */
    protected CompositeDisposable compositeDisposable = new CompositeDisposable();
    protected ListPresenter presenter;
    /**
     * Package-private so AbstractRecyclerFragment_ViewBinding can assign these views; they are all
     * null again after unbinding.
     */
    SwipeRefreshLayout refreshLayout;
    RecyclerView recyclerView;
    ProgressBar progressBar;
    TextView emptyList;
    FloatingActionButton fabAdd;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.content_basic_list, container, false);
        // Binding must come first, because setupRecyclerView and the lines below read the bound
        // views.
        unbinder = ButterKnife.bind(this, view);
        setupRecyclerView();
        dialogPresenter = LoadingDialogFragment.createController(getContext(), getFragmentManager());
        ViewHelper.setRefreshColors(refreshLayout);
        refreshLayout.setOnRefreshListener(this);
        // Without a click listener, fabAdd is set to null, so the scroll listener leaves the
        // button alone.
        if (getFabClickListener() != null) {
            fabAdd.setOnClickListener(getFabClickListener());
            fabAdd.show();
        } else fabAdd = null;
        // The message goes to the host activity, not to emptyList; the cast requires the host to
        // be an instance of the cast type.
        if (getEmptyListMessage() != null) {
            ((androidx.appcompat.app.AppCompatActivity) getActivity())
                    .getSupportActionBar().setTitle(getEmptyListMessage());
        }
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // The presenter is created here; the scroll, refresh, search and menu callbacks all assume
        // this has already run.
        this.presenter = createPresenter();

    }

    @Override
    public void addItems(ArrayList<?> items) {
        adapter.addItems(items);
    }

    @Override
    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onNetworkError() {
        // Retrying reloads from the first page, not the page that failed.
        NetworkErrors.showNoInternetSnackbar(getView(),
                () -> presenter.loadPage(true));
    }

    @Override
    public void clearList() {
        adapter.clear();
    }

    @Override
    public void showList() {
        emptyList.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEmptyList() {
        emptyList.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }

    @Override
    public void onDestroyView() {
        // The views are released before subscriptions are disposed; after this the view fields are
        // null.
        unbinder.unbind();
        compositeDisposable.dispose();
        super.onDestroyView();
    }

    @Override
    public void hideMessage() {
        dialogPresenter.hideMessage();
    }

    @Override
    public void dismissMessage() {
        dialogPresenter.dismissMessage();
    }

    @Override
    public void showMessage(String message) {
        dialogPresenter.showMessage(message);
    }

    @Override
    public void onBaseAction() {
        ErrorHandler.showPermissionDenied(getActivity());
    }

    /**
     * Reloads from the first page every time this runs, and requires the host to implement
     * JobEditView or the cast throws.
     */
    @Override
    public void onResume() {
        super.onResume();
        this.presenter.loadPage(true);
        ((JobEditView) getActivity()).showJobCancel();
    }

    @Override
    public void onRefresh() {
        // The swipe indicator stops at once; loadPage(true) shows its own loading message while
        // the request runs.
        this.presenter.loadPage(true);
        refreshLayout.setRefreshing(false);
    }

    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.recyclerView.getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(
                new androidx.recyclerview.widget.DividerItemDecoration(recyclerView.getContext(), layoutManager.getOrientation())
        );
        adapter = createAdapter();
        recyclerView.setAdapter(adapter);
        // hide the add button while scrolling down and load the next page near the end of the list
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Scrolling down hides the button and requests the next page once the last visible
                // position exceeds the item count - 15, e.g. above 85 with 100 items. Repeated calls
                // while scrolling are dropped by the loading flag in ListPresenter.
                if (dy > 0) {
                    if (fabAdd!= null) fabAdd.hide();
                    if (layoutManager.findLastVisibleItemPosition() > layoutManager.getItemCount() - 15) {
                        presenter.loadPage(false);
                    }
                } else {
                    if (fabAdd!= null)  fabAdd.show();
                }
            }
        });
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(getMenuResId(), menu);
        this.menu = menu;
        if (isSearchEnabled()) {
            String hint;
            // Falls back to search_hint_basic when the subclass returns null.
            if (getSearchHint() != null) {
                hint = getSearchHint();
            } else {
                hint = getString(R.string.search_hint_basic);
            }
            ViewHelper.setupSearchView(menu, null, hint, this, this);
        }
    }

    @Override
    public boolean onMenuItemActionCollapse(MenuItem item) {
        // Closing the search drops the query and reloads from the first page.
        presenter.setQuery(null);
        this.presenter.loadPage(true);
        return true;
    }

    @Override
    public boolean onMenuItemActionExpand(MenuItem item) {
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Both submit and every text change go through onSearch, so its three-character minimum
        // applies to both.
        this.presenter.onSearch(query);
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        this.presenter.onSearch(newText);
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    public abstract boolean isSearchEnabled();

    public abstract BaseRecyclerAdapter createAdapter();

    public abstract ListPresenter createPresenter();
    /** will return null if you don't want to show "add" button**/
    public abstract View.OnClickListener getFabClickListener();

    public abstract int getMenuResId();

    /** Get string to show on search view**/
    public String getSearchHint(){return null;}

    /** will return null if you don't want to show it in activity header**/
    public String getEmptyListMessage() {return null;}

}
