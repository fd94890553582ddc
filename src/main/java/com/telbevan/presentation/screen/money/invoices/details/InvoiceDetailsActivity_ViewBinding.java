/*
 * Looks up InvoiceDetailsActivity's four bound views by id from the given root view and assigns
 * them to its package-visible fields, then sets them back to null on unbind. The activity's
 * ButterKnife.bind call in onCreate fills these fields before the toolbar or tab row is used. Only
 * the first unbind succeeds; target is cleared then, so a later call throws IllegalStateException.
 */
package com.telbevan.presentation.screen.money.invoices.details;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.telbevan.R;

public class InvoiceDetailsActivity_ViewBinding implements Unbinder {
    private InvoiceDetailsActivity target;

    public InvoiceDetailsActivity_ViewBinding(InvoiceDetailsActivity target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing from the inflated layout or the view has another
        // type, so a layout change that drops one of these ids fails at bind time.
        target.coordinatorLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.coordinator_layout_invoice_details, "field 'coordinatorLayout'", CoordinatorLayout.class);
        target.toolbar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.toolbar_invoice_details, "field 'toolbar'", Toolbar.class);
        target.tabLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tabs_invoice_details, "field 'tabLayout'", TabLayout.class);
        target.container = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.frame_invoice_details_container, "field 'container'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        InvoiceDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.coordinatorLayout = null;
        target.toolbar = null;
        target.tabLayout = null;
        target.container = null;
    }
}
