/*
 * Fills MainActivity's six view fields from the inflated layout and clears them again on unbind.
 * Each lookup uses Utils.findRequiredViewAsType, which fails with the quoted field description if
 * the id is missing or the view has a different type.
 */
package com.telbevan.presentation.screen.content;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.telbevan.R;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    /**
     * Runs when ButterKnife.bind(this) is called from MainActivity.onCreate, after setContentView.
     */
    public MainActivity_ViewBinding(MainActivity target, View view) {
        this.target = target;

        target.drawer = Utils.findRequiredViewAsType(view, R.id.drawer_layout, "field 'drawer'", DrawerLayout.class);
        target.navigationView = Utils.findRequiredViewAsType(view, R.id.nav_view, "field 'navigationView'", NavigationView.class);
        target.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar_main, "field 'toolbar'", Toolbar.class);
        target.container = Utils.findRequiredViewAsType(view, R.id.frame_container, "field 'container'", FrameLayout.class);
        target.bottomNavigation = Utils.findRequiredViewAsType(view, R.id.bottom_navigation, "field 'bottomNavigation'", BottomNavigationView.class);
        target.coordinatorLayout = Utils.findRequiredViewAsType(view, R.id.coordinator_main, "field 'coordinatorLayout'", CoordinatorLayout.class);
    }

    @Override
    public void unbind() {
        // The binding can be cleared only once; a second unbind throws because target is already
        // null.
        MainActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target reference is dropped before the fields are cleared, so the binding no longer
        // holds the activity.
        this.target = null;

        target.drawer = null;
        target.navigationView = null;
        target.toolbar = null;
        target.container = null;
        target.bottomNavigation = null;
        target.coordinatorLayout = null;
    }
}
