/*
 * Fills ExpensesTopFragment's tabLayout from the inflated view and sets it back to null on unbind.
 * Only the first unbind works: target is cleared, so any later call throws.
 */
package com.telbevan.presentation.screen.money.expenses.list.fragment;

import android.view.View;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.telbevan.R;

public class ExpensesTopFragment_ViewBinding implements Unbinder {
    private ExpensesTopFragment target;

    public ExpensesTopFragment_ViewBinding(ExpensesTopFragment target, View source) {
        this.target = target;
        // If tabs_expenses_list is missing or is not a TabLayout, binding fails here and not at
        // first use.
        target.tabLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tabs_expenses_list, "field 'tabLayout'", TabLayout.class);
    }

    @Override
    public void unbind() {
        ExpensesTopFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
    }
}
