/*
 * Binds the details fragment's four text views and crew RecyclerView by id from the inflated
 * layout into the fragment's package-private fields, throwing with the field's name when a view is
 * missing or of another type. unbind nulls those five fields and the stored fragment, and a second
 * unbind throws.
 */
package com.telbevan.presentation.screen.employees.details.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telbevan.R;

public class EmployeeDetailsFragment_ViewBinding implements Unbinder {
	/**
	 * Holds the fragment only until unbind; null afterwards.
	 */
	private EmployeeDetailsFragment target;

	public EmployeeDetailsFragment_ViewBinding(EmployeeDetailsFragment target, View view) {
		this.target = target;

		target.employeeSince =
				Utils.findRequiredViewAsType(view, R.id.text_employee_details_details_since, "field 'employeeSince'",
				                   TextView.class);
		target.employeeBirthday =
				Utils.findRequiredViewAsType(view, R.id.text_employee_details_details_birthday, "field 'employeeBirthday'",
				                   TextView.class);
		// The empty-crew text and the crew list are both bound here because the fragment toggles
		// their visibility against each other.
		target.employeeCrewEmpty = Utils.findRequiredViewAsType(view,
		                                               R.id.text_employee_details_details_empty_crew,
		                                               "field 'employeeCrewEmpty'",
		                                               TextView.class);
		target.recyclerView =
				Utils.findRequiredViewAsType(view, R.id.recycler_view_employee_details_crews, "field 'recyclerView'",
				                   RecyclerView.class);
		target.employeeRate =
				Utils.findRequiredViewAsType(view, R.id.text_employee_details_details_rate, "field 'employeeRate'",
				                   TextView.class);
	}

	@Override
	public void unbind() {
		EmployeeDetailsFragment target = this.target;
		// Guards against unbinding twice by checking whether target was already cleared.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.employeeSince = null;
		target.employeeBirthday = null;
		target.employeeCrewEmpty = null;
		target.recyclerView = null;
		target.employeeRate = null;
	}
}
