/*
 * Connects the five view fields of EquipmentDetailsActivity to views in the inflated layout and
 * clears them again. The constructor looks up each id under the given source view and casts it to
 * the field's type; unbind nulls the same fields and can run only once.
 */
package com.telbevan.presentation.screen.resources.equipment.details.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.telbevan.R;

public class EquipmentDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a second unbind is detected.
     */
    private EquipmentDetailsActivity target;

    public EquipmentDetailsActivity_ViewBinding(EquipmentDetailsActivity target, View source) {
        this.target = target;

        // Each lookup fails with an exception naming the field if the id is missing or the view
        // has another type, so the layout must contain all five ids.
        target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar_equipment_details, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_equipment_details, "field 'toolbar'", Toolbar.class);
        target.equipmentAvatar = Utils.findRequiredViewAsType(source, R.id.image_equipment_avatar, "field 'equipmentAvatar'", ImageView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs_equipment_details, "field 'tabLayout'", TabLayout.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.frame_equipment_details_container, "field 'container'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        EquipmentDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a repeated call throw before any field is touched.
        this.target = null;

        target.collapsingToolbarLayout = null;
        target.toolbar = null;
        target.equipmentAvatar = null;
        target.tabLayout = null;
        target.container = null;
    }
}
