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

/**
 * Hosts the expenses list in frame_expenses_list_container and swaps it for the category list
 * while a pull is in progress.
 */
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
        // The unbinder returned here is released in m1, and tabLayout stays null until this bind
        // assigns it.
        unbinder = ButterKnife.bind(this, view);
        AppCompatActivity activity = (AppCompatActivity) z0();
        activity.q0().a(p(R.string.title_expenses_list));
        presenter = new ExpensesScreenCallbacks(this);
        // This must follow the bind, since tabLayout is null before it.
        tabLayout.a(this);
        // Each view creation commits a fresh ExpensesListFragment into the container.
        showFragment(ExpensesListFragment.newInstance());
        return view;
    }

    private void showFragment(Fragment fragment) {
        FragmentTransaction transaction = F0().a();
        transaction.a(R.id.frame_expenses_list_container, fragment);
        transaction.a();
    }

    @Override
    public void c(TabLayout.Tab tab) {
        int position = tab.c();
        // Only positions 0 and 1 react, and other tabs are ignored.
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
    public void m1() {
        // Unbinding clears tabLayout, and a second unbind throws IllegalStateException.
        unbinder.unbind();
        super.m1();
    }

    @Override
    public void a(TabLayout.Tab tab) {

    }

    @Override
    public void b(TabLayout.Tab tab) {

    }

    @Override
    public void onPullStart() {
        // Each pull builds new fragment instances rather than reusing the previous ones.
        showFragment(ExpenseCategoriesFragment.setupRecyclerView());
    }

    @Override
    public void onPullEnd() {
        showFragment(ExpensesListFragment.newInstance());
    }
}
