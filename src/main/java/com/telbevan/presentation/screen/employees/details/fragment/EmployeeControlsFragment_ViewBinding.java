/*
 * Binds the permissions fragment's single RecyclerView by id, throwing with the field name if it
 * is missing or has the wrong type, and clears it once in unbind; a second unbind throws.
 */
package com.telbevan.presentation.screen.employees.details.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telbevan.R;

public class EmployeeControlsFragment_ViewBinding implements Unbinder {
	private EmployeeControlsFragment target;

	public EmployeeControlsFragment_ViewBinding(EmployeeControlsFragment target, View source) {
		this.target = target;

		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_employee_details_control_list,
		                                          "field 'recyclerView'",
		                                          RecyclerView.class);
	}

	@Override
	public void unbind() {
		EmployeeControlsFragment target = this.target;
		// A null target means unbind already ran, so calling it again is rejected.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.recyclerView = null;
	}
}
