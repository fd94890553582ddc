/*
 * Shows the transaction list screen: it builds the adapter and a TransactionsListLoader, opens
 * details when an item is clicked, and adds date-range and filter menu actions. The menu icons
 * show whether a filter or a custom date range is stored, and they are set when the menu is
 * created and again on each resume. The two menu items are hidden while the search view is
 * expanded and shown again when it collapses.
 */
package com.telbevan.presentation.transactions.overview;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import com.telbevan.R;
import com.telbevan.presentation.abstractions.AbstractRecyclerFragment;
import com.telbevan.presentation.abstractions.BaseRecyclerAdapter;
import com.telbevan.presentation.adapter.TransactionsAdapter;
import com.telbevan.presentation.dateRange.DateRangeActivity;
import com.telbevan.presentation.transactions.filter.TransactionsListLoader;
import com.telbevan.presentation.screen.money.transactions.details.activity.TransactionDetailsActivity;
import com.telbevan.presentation.screen.money.transactions.list.activity.TransactionFilterActivity;
import com.telbevan.presentation.ui.ViewHelper;
import com.telbevan.presentation.utils.vlytvyne_utils.MenuItemActions;

import app.model.enums.ListTab;
import app.filter.TransactionFilterState;
import app.store.DateRangeStore;

public class TransactionsFragment extends AbstractRecyclerFragment {

    /**
     * Set in onCreateOptionsMenu and used by the search expand and collapse handlers, so the menu
     * must exist before search can expand.
     */
    private MenuItem dateRangeItem;
    private MenuItem filterItem;

    public static TransactionsFragment newInstance() {
        return new TransactionsFragment();
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        BaseRecyclerAdapter adapter = new TransactionsAdapter();
        // The clicked id is converted to an Integer for the details screen.
        adapter.setItemClickListener((view, id) -> TransactionDetailsActivity.start(getActivity(), Integer.valueOf(id)));
        return adapter;
    }

    @Override
    public String getSearchHint() {
        return getString(R.string.search_hint_transactions);
    }

    @Override
    public String getEmptyListMessage() {
        return getString(R.string.title_transactions_list);
    }

    /**
     * No click listener is supplied for the floating action button.
     */
    @Override
    public View.OnClickListener getFabClickListener() {
        return null;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        // Icons mark whether a filter or a custom date range is stored for the transactions tab.
        // The same two calls repeat in onResume, so the icons follow changes made on the filter and
        // date screens.
        ViewHelper.setFilterIcon(menu, TransactionFilterState.isFiltered());
        ViewHelper.setDateRangeIcon(menu, DateRangeStore.hasCustomRange(ListTab.TRANSACTIONS));

        dateRangeItem = menu.findItem(R.id.action_date_range);
        filterItem = menu.findItem(R.id.action_filter);

        // Both click subscriptions are held in compositeDisposable together with the fragment's
        // other subscriptions.
        compositeDisposable.add(MenuItemActions.clickWithCooldown(dateRangeItem, () -> DateRangeActivity.start(getActivity(), ListTab.TRANSACTIONS)));
        compositeDisposable.add(MenuItemActions.clickWithCooldown(filterItem, () -> TransactionFilterActivity.start(getActivity())));
    }

    @Override
    public boolean onMenuItemActionCollapse(MenuItem menuItem) {
        // Collapsing search brings back the date-range and filter actions that were hidden on
        // expand.
        dateRangeItem.setVisible(true);
        filterItem.setVisible(true);
        return super.onMenuItemActionCollapse(menuItem);
    }

    @Override
    public boolean onMenuItemActionExpand(MenuItem menuItem) {
        dateRangeItem.setVisible(false);
        filterItem.setVisible(false);
        return super.onMenuItemActionExpand(menuItem);
    }

    @Override
    public void onResume() {
        super.onResume();
        ViewHelper.setFilterIcon(menu, TransactionFilterState.isFiltered());
        ViewHelper.setDateRangeIcon(menu, DateRangeStore.hasCustomRange(ListTab.TRANSACTIONS));
    }

    @Override
    public TransactionsListLoader createPresenter() {
        // Passes this fragment to the loader as its ActionBarView.
        return new TransactionsListLoader(this);
    }

    @Override
    public boolean isSearchEnabled() {
        // Search is on, so the typed query reaches the loader's query field that is sent with each
        // request.
        return true;
    }

    @Override
    public int getMenuResId() {
        // The menu resource must contain action_date_range and action_filter, which
        // onCreateOptionsMenu looks up.
        return R.menu.list_date_range_filter_search;
    }
}
