/*
 * Binds the contacts fragment's seven text views by looking up their ids in the inflated layout
 * and writing them into the fragment's package-private fields. Utils.findRequiredViewAsType
 * throws, naming the field, when an id is missing from fragment_employee_details_contacts or
 * belongs to a view that is not a TextView. unbind clears all seven fields and the stored
 * fragment, and a second call throws.
 */
package com.telbevan.presentation.screen.employees.details.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telbevan.R;

public class EmployeeContactsFragment_ViewBinding implements Unbinder {
	/**
	 * Kept only so unbind can reach the fragment; set to null there to mark the binding as spent.
	 */
	private EmployeeContactsFragment target;

	public EmployeeContactsFragment_ViewBinding(EmployeeContactsFragment target, View source) {
		this.target = target;

		target.employeeEmail = Utils.findRequiredViewAsType(source, R.id.text_employee_details_contacts_email,
		                                           "field 'employeeEmail'",
		                                           TextView.class);
		target.employeeCountry =
				Utils.findRequiredViewAsType(source, R.id.text_employee_details_contacts_country,
				                   "field 'employeeCountry'",
				                   TextView.class);
		target.employeeState = Utils.findRequiredViewAsType(source, R.id.text_employee_details_contacts_state,
		                                           "field 'employeeState'",
		                                           TextView.class);
		target.employeeAddress =
				Utils.findRequiredViewAsType(source, R.id.text_employee_details_contacts_address,
				                   "field 'employeeAddress'",
				                   TextView.class);
		target.employeeCity =
				Utils.findRequiredViewAsType(source, R.id.text_employee_details_contacts_city, "field " +
				                                                               "'employeeCity'", TextView.class);
		target.employeeZip =
				Utils.findRequiredViewAsType(source, R.id.text_employee_details_contacts_zip, "field 'employeeZip'",
				                   TextView.class);
		target.employeePhone =
				Utils.findRequiredViewAsType(source, R.id.text_employee_details_contacts_phone, "field 'employeePhone'",
				                   TextView.class);
	}

	@Override
	public void unbind() {
		EmployeeContactsFragment target = this.target;
		// A second unbind finds target already null and throws instead of silently doing nothing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// The fields are nulled so the fragment keeps no references to views from a destroyed
		// layout.
		target.employeeEmail = null;
		target.employeeCountry = null;
		target.employeeState = null;
		target.employeeAddress = null;
		target.employeeCity = null;
		target.employeeZip = null;
		target.employeePhone = null;
	}
}
