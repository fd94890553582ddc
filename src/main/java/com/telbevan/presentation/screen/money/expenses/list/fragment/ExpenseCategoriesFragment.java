/*
 * Supplies the searchable list of expense categories that ExpensesTopFragment swaps in when a pull
 * starts. The base recycler fragment handles loading and display using the presenter, adapter,
 * search hint, empty text and menu returned here.
 */
package com.telbevan.presentation.screen.money.expenses.list.fragment;

import android.view.View;

import com.telbevan.R;
import com.telbevan.presentation.abstractions.AbstractRecyclerFragment;
import com.telbevan.presentation.abstractions.BaseRecyclerAdapter;
import com.telbevan.presentation.expenses.list.ExpensesCategoriesLoader;
import com.telbevan.presentation.views.JobEditView;
import com.telbevan.presentation.adapter.ExpenseCategoryAdapter;

public class ExpenseCategoriesFragment extends AbstractRecyclerFragment {
    @Override
    public ExpensesCategoriesLoader createPresenter() {
        return new ExpensesCategoriesLoader(this);
    }

    /**
     * A plain factory with no arguments, used by ExpensesTopFragment in onPullStart.
     */
    public static ExpenseCategoriesFragment setupRecyclerView() {
        return new ExpenseCategoriesFragment();
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        return new ExpenseCategoryAdapter();
    }

    @Override
    public boolean isSearchEnabled() {
        return true;
    }

    @Override
    public String getSearchHint() {
        return getString(R.string.search_hint_expenses_category);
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
        return R.menu.list_single_search;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The cast requires the host activity to implement JobEditView; any other host fails here
        // with ClassCastException on each resume.
        JobEditView activity = (JobEditView) getActivity();
        activity.showJobCancel();
    }
}
