/*
 * Wires CustomerDetailsActivity's seven view fields to views in its content layout and sends
 * edit-button clicks to onFabEditClick; unbind reverses all of it. ButterKnife.bind(this) in the
 * activity's onCreate finds this class by name and passes the window's decor view as source, so
 * every id must exist in the content view.
 */
package com.telbevan.presentation.screen.customers.details.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.telbevan.R;

public class CustomerDetailsActivity_ViewBinding implements Unbinder {
    private CustomerDetailsActivity target;

    private View fabEditView;

    public CustomerDetailsActivity_ViewBinding(CustomerDetailsActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is missing or the view has another type, naming
        // the field in the message.
        target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout_customer_details, "field 'coordinatorLayout'", CoordinatorLayout.class);
        target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar_customer_details, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_customer_details, "field 'toolbar'", Toolbar.class);
        target.customerImage = Utils.findRequiredViewAsType(source, R.id.image_customer_avatar, "field 'customerImage'", ImageView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs_customer_details, "field 'tabLayout'", TabLayout.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.frame_customer_details_container, "field 'container'", FrameLayout.class);
        // The button is looked up once as a plain View, kept in fabEditView so unbind can remove
        // its listener, and cast separately for the field.
        View view = Utils.findRequiredView(source, R.id.fab_customer_details_edit, "field 'fabEdit' and method 'onFabEditClick'");
        target.fabEdit = Utils.castView(view, R.id.fab_customer_details_edit, "field 'fabEdit'", FloatingActionButton.class);
        fabEditView = view;
        // The debouncing listener drops further clicks until the main thread runs its posted
        // re-enable, so a quick double tap calls onFabEditClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFabEditClick();
            }
        });
    }

    @Override
    public void unbind() {
        CustomerDetailsActivity target = this.target;
        // target is cleared first, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.coordinatorLayout = null;
        target.collapsingToolbarLayout = null;
        target.toolbar = null;
        target.customerImage = null;
        target.tabLayout = null;
        target.container = null;
        target.fabEdit = null;

        // Removing the listener stops the button holding the anonymous listener, which references
        // the activity.
        fabEditView.setOnClickListener(null);
        fabEditView = null;
    }
}
