/*
 * Binds the history fragment's empty-list text and RecyclerView from the inflated layout. unbind
 * nulls both, and it throws if called twice.
 */
package com.telbevan.presentation.screen.money.estimates.details.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telbevan.R;

public class EstimateHistoryFragment_ViewBinding implements Unbinder {
    private EstimateHistoryFragment target;

    public EstimateHistoryFragment_ViewBinding(EstimateHistoryFragment target, View view) {
        this.target = target;

        // Either lookup throws IllegalStateException if its id is missing from
        // fragment_money_history or points to another view type.
        target.textEmptyList = Utils.findRequiredViewAsType(view, R.id.text_empty_list, "field 'textEmptyList'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(view, R.id.recycler_view_money_details_history, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        EstimateHistoryFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.textEmptyList = null;
        target.recyclerView = null;
    }
}
