/*
 * Hosts the expenses screen: a tab row above a child container that holds either
 * ExpensesListFragment or ExpenseCategoriesFragment. onCreateView binds the tab row, sets the
 * action-bar title, creates an ExpensesScreenCallbacks presenter with this fragment, and starts
 * with the expense list. Selecting tab 0 calls hideLoading on the presenter and tab 1 calls
 * showLoading. The pull callbacks swap the child fragment: categories on start, the list again on
 * end.
 */
package com.telbevan.presentation.screen.money.expenses.list.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.telbevan.R;
import com.telbevan.presentation.expenses.list.ExpensesScreenCallbacks;
import com.telbevan.presentation.views.PullRefreshListener;

public class ExpensesTopFragment extends Fragment implements PullRefreshListener,TabLayout.BaseOnTabSelectedListener {

    TabLayout tabLayout;
    private Unbinder unbinder;
    private ExpensesScreenCallbacks presenter;

    public static ExpensesTopFragment newInstance() {
        return new ExpensesTopFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_expenses_top, container, false);
        // The unbinder returned here is released in onDestroyView, and tabLayout stays null until
        // this bind assigns it.
        unbinder = ButterKnife.bind(this, view);
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        activity.getSupportActionBar().setTitle(getString(R.string.title_expenses_list));
        // The presenter must exist before the tab listener is registered, because onTabSelected
        // calls it with no null check.
        presenter = new ExpensesScreenCallbacks(this);
        tabLayout.addOnTabSelectedListener(this);
        showFragment(ExpensesListFragment.newInstance());
        return view;
    }

    private void showFragment(Fragment fragment) {
        // The child fragment manager ties the nested list to this fragment. replace removes
        // whichever child is in the container, so each pull start or end builds a fresh fragment.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.frame_expenses_list_container, fragment);
        transaction.commit();
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        int position = tab.getPosition();
        // Positions other than 0 and 1 are ignored.
        switch (position) {
            case 0:
                presenter.hideLoading();
                break;
            case 1:
                presenter.showLoading();
                break;
            default:
                // do nothing
        }
    }

    @Override
    public void onDestroyView() {
        // This unbinds before super. The binding's unbind throws IllegalStateException if it runs
        // a second time.
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onPullStart() {
        showFragment(ExpenseCategoriesFragment.setupRecyclerView());
    }

    @Override
    public void onPullEnd() {
        showFragment(ExpensesListFragment.newInstance());
    }
}
