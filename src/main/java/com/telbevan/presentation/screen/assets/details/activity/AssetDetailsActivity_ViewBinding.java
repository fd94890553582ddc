/*
 * Fills the seven view fields of AssetDetailsActivity from the activity's layout and clears them
 * again in unbind; unlike the fragment bindings it installs no click listeners, so there is
 * nothing else to release.
 */
package com.telbevan.presentation.screen.assets.details.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.telbevan.R;

public class AssetDetailsActivity_ViewBinding implements Unbinder {
    private AssetDetailsActivity target;

    public AssetDetailsActivity_ViewBinding(AssetDetailsActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not of the named type, so a
        // layout change fails at bind time rather than at first use.
        target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout_asset_details, "field 'coordinatorLayout'", CoordinatorLayout.class);
        target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar_asset_details, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_asset_details, "field 'toolbar'", Toolbar.class);
        target.assetImage = Utils.findRequiredViewAsType(source, R.id.image_asset_avatar, "field 'assetImage'", ImageView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs_asset_details, "field 'tabLayout'", TabLayout.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.frame_asset_details_container, "field 'container'", FrameLayout.class);
        target.fabAssetEdit = Utils.findRequiredViewAsType(source, R.id.fab_asset_details_edit, "field 'fabAssetEdit'", FloatingActionButton.class);
    }

    @Override
    public void unbind() {
        AssetDetailsActivity target = this.target;
        // A second unbind throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the views once the binding is
        // released.
        target.coordinatorLayout = null;
        target.collapsingToolbarLayout = null;
        target.toolbar = null;
        target.assetImage = null;
        target.tabLayout = null;
        target.container = null;
        target.fabAssetEdit = null;
    }
}
