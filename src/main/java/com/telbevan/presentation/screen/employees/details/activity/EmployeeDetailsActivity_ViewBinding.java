/*
 * Fills the activity's six view fields by looking each id up in the given root view, and clears
 * them again in unbind. Utils.findRequiredViewAsType throws when a view is missing or has the
 * wrong type, naming the field in its message, so a layout without one of these ids fails at bind
 * time instead of later. unbind may run only once: it drops its reference to the activity and
 * throws if called a second time.
 */
package com.telbevan.presentation.screen.employees.details.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.telbevan.R;

public class EmployeeDetailsActivity_ViewBinding implements Unbinder {
	/**
	 * Null after unbind; that null is the check that rejects a second unbind.
	 */
	private EmployeeDetailsActivity target;

	public EmployeeDetailsActivity_ViewBinding(EmployeeDetailsActivity target, View source) {
		this.target = target;

		// Each id here must exist in activity_employee_details and be of the named type, or
		// binding throws.
		target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout_employee_details,
		                                                   "field 'coordinatorLayout'",
		                                                   CoordinatorLayout.class);
		target.collapsingToolbarLayout =
				Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar_employee_details, "field 'collapsingToolbarLayout'",
				                      CollapsingToolbarLayout.class);
		target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_employee_details, "field 'toolbar'",
		                                     Toolbar.class);
		target.employeeAvatar = Utils.findRequiredViewAsType(source, R.id.image_employee_avatar, "field 'employeeAvatar'",
		                                            ImageView.class);
		target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs_employee_details, "field 'tabLayout'",
		                                       TabLayout.class);
		target.container =
				Utils.findRequiredViewAsType(source, R.id.frame_employee_details_container, "field 'container'",
				                       FrameLayout.class);
	}

	@Override
	public void unbind() {
		EmployeeDetailsActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Cleared before the fields are nulled, so the guard above fires on any later call.
		this.target = null;

		target.coordinatorLayout = null;
		target.collapsingToolbarLayout = null;
		target.toolbar = null;
		target.employeeAvatar = null;
		target.tabLayout = null;
		target.container = null;
	}
}
