/*
 * Assigns the seven view fields of DashboardFragment from the layout by id when ButterKnife.bind
 * runs in onCreateView, and clears them in unbind, which onDestroyView calls.
 * DashboardFragment.showDashboard checks these cleared fields before it draws a response that
 * arrives late.
 */
package com.telbevan.presentation.screen.dashboard;

import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telbevan.R;

public class DashboardFragment_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run; this is how a repeated unbind is detected.
     */
    private DashboardFragment target;

    public DashboardFragment_ViewBinding(DashboardFragment target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing or the view has another type, so the dashboard
        // layout must contain all seven views; the quoted text names the field in that error.
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_dashboard,
                "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.pendingAmountCurrency = Utils.findRequiredViewAsType(source,
                R.id.text_dashboard_pending_amount_currency, "field 'pendingAmountCurrency'",
                TextView.class);
        target.paidAmountCurrency = Utils.findRequiredViewAsType(source, R.id.text_dashboard_paid_amount_currency,
                "field 'paidAmountCurrency'", TextView.class);
        target.partialAmountCurrency = Utils.findRequiredViewAsType(source,
                R.id.text_dashboard_partial_amount_currency, "field 'partialAmountCurrency'",
                TextView.class);
        target.pastDueAmountCurrency = Utils.findRequiredViewAsType(source,
                R.id.text_dashboard_past_due_amount_currency, "field 'pastDueAmountCurrency'",
                TextView.class);
        target.incomeAmountCurrency = Utils.findRequiredViewAsType(source,
                R.id.text_dashboard_income_amount_currency, "field 'incomeAmountCurrency'",
                TextView.class);
        target.lossAmountCurrency = Utils.findRequiredViewAsType(source,
                R.id.text_dashboard_loss_amount_currency, "field 'lossAmountCurrency'",
                TextView.class);
    }

    @Override
    public void unbind() {
        DashboardFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first, so a second unbind throws IllegalStateException rather than
        // clearing again.
        this.target = null;

        // All seven fields go back to null, so showDashboard must not touch them after
        // onDestroyView.
        target.swipeRefreshLayout = null;
        target.pendingAmountCurrency = null;
        target.paidAmountCurrency = null;
        target.partialAmountCurrency = null;
        target.pastDueAmountCurrency = null;
        target.incomeAmountCurrency = null;
        target.lossAmountCurrency = null;
    }
}
