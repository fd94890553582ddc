/*
 * Shows the expense list with search and a date-range menu item, using the range kept for
 * ListTab.EXPENSES in DateRangeStore. Tapping a row opens ExpenseDetailActivity for that row's id,
 * and the date-range item opens DateRangeActivity. The date-range icon is set when the menu is
 * created and again on every resume, so a range chosen in DateRangeActivity shows on return. While
 * the search field is expanded the date-range item is hidden, and it comes back on collapse.
 */
package com.telbevan.presentation.screen.money.expenses.list.fragment;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import com.telbevan.R;
import com.telbevan.presentation.ui.ViewHelper;
import com.telbevan.presentation.abstractions.AbstractRecyclerFragment;
import com.telbevan.presentation.abstractions.BaseRecyclerAdapter;
import com.telbevan.presentation.expenses.list.ExpensesListLoader;
import com.telbevan.presentation.views.JobEditView;
import com.telbevan.presentation.dateRange.DateRangeActivity;
import com.telbevan.presentation.adapter.ExpenseAdapter;
import com.telbevan.presentation.screen.money.expenses.details.activity.ExpenseDetailActivity;

import app.store.DateRangeStore;
import app.model.enums.ListTab;
import com.telbevan.presentation.utils.vlytvyne_utils.MenuItemActions;

public class ExpensesListFragment extends AbstractRecyclerFragment {

    public static ExpensesListFragment newInstance() {
        return new ExpensesListFragment();
    }

    @Override
    public ExpensesListLoader createPresenter() {
        return new ExpensesListLoader(this);
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        BaseRecyclerAdapter adapter = new ExpenseAdapter();
        // The listener is attached before the adapter is returned, so the adapter the base class
        // receives already has it.
        adapter.setItemClickListener((v, id) -> ExpenseDetailActivity.start(getActivity(), Integer.valueOf(id)));
        return adapter;
    }

    @Override
    public boolean isSearchEnabled() {
        return true;
    }

    @Override
    public String getSearchHint() {
        return getString(R.string.search_hint_expenses);
    }

    @Override
    public View.OnClickListener getFabClickListener() {
        return null;
    }

    @Override
    public String getEmptyListMessage() {
        return getString(R.string.title_expenses_list);
    }

    @Override
    public int getMenuResId() {
        // This menu must contain an action_date_range item, because onCreateOptionsMenu and both
        // search expand and collapse callbacks look the item up by that id.
        return R.menu.list_date_range_search;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // The icon reflects whether a custom range is stored, so onResume sets it again after
        // DateRangeActivity may have changed it.
        ViewHelper.setDateRangeIcon(menu, DateRangeStore.hasCustomRange(ListTab.EXPENSES));
        // The click subscription goes into compositeDisposable so it is released together with the
        // fragment's other subscriptions.
        compositeDisposable.add(MenuItemActions.clickWithCooldown(menu.findItem(R.id.action_date_range), () -> DateRangeActivity.start(getActivity(), ListTab.EXPENSES)));
    }

    @Override
    public boolean onMenuItemActionCollapse(MenuItem item) {
        // Search has closed, so the date-range item is shown again; the base class still decides
        // the return value.
        menu.findItem(R.id.action_date_range).setVisible(true);
        return super.onMenuItemActionCollapse(item);
    }

    @Override
    public boolean onMenuItemActionExpand(MenuItem item) {
        // The date-range item stays hidden while the search field is open; the collapse callback
        // above undoes this, so the two must stay paired.
        menu.findItem(R.id.action_date_range).setVisible(false);
        return super.onMenuItemActionExpand(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This is the same JobEditView cast as in the categories fragment, so the host activity
        // must implement that interface.
        JobEditView activity = (JobEditView) getActivity();
        activity.showJobCancel();
        ViewHelper.setDateRangeIcon(menu, DateRangeStore.hasCustomRange(ListTab.EXPENSES));
    }
}
