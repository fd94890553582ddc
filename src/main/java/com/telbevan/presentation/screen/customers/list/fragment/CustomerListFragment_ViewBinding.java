/*
 * Fills the five view fields of CustomerListFragment from the inflated layout by id when
 * ButterKnife.bind runs in onCreateView, and sets them back to null in unbind, which the fragment
 * calls from onDestroyView.
 */
package com.telbevan.presentation.screen.customers.list.fragment;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.telbevan.R;

public class CustomerListFragment_ViewBinding implements Unbinder {
    private CustomerListFragment target;

    public CustomerListFragment_ViewBinding(CustomerListFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type; the quoted text names the field in that error.
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_customer_list,
                "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_customers_list,
                "field 'recyclerView'", RecyclerView.class);
        target.textEmptyList = Utils.findRequiredViewAsType(source, R.id.text_empty_list, "field 'textEmptyList'",
                TextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar_customers_list,
                "field 'progressBar'", ProgressBar.class);
        target.addCustomer = Utils.findRequiredViewAsType(source, R.id.fab_customer_add, "field 'addCustomer'",
                FloatingActionButton.class);
    }

    @Override
    public void unbind() {
        CustomerListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so a second unbind throws IllegalStateException
        // instead of clearing again.
        this.target = null;

        target.swipeRefreshLayout = null;
        target.recyclerView = null;
        target.textEmptyList = null;
        target.progressBar = null;
        target.addCustomer = null;
    }
}
