/*
 * Shows the contact fields of one employee in a row of text views. The employee arrives as a
 * Parcelable argument under "employee", is handed to an EmployeeDeleteTask when the fragment is
 * created, and that object calls showEmployee back once onCreateView has bound the views. Each
 * value is passed through StringUtils.defaultIfEmpty before display. Views are bound on create and
 * released on destroy, so showEmployee only works while the view exists.
 */
package com.telbevan.presentation.screen.employees.details.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.telbevan.R;
import com.telbevan.data.models.content.Employee;
import com.telbevan.presentation.employee.detail.EmployeeDeleteTask;
import com.telbevan.presentation.util.StringUtils;
import com.telbevan.presentation.views.EmployeeSelectView;

public class EmployeeContactsFragment extends Fragment implements EmployeeSelectView {

	TextView employeeEmail;
	TextView employeeCountry;
	TextView employeeState;
	TextView employeeAddress;
	TextView employeeCity;
	TextView employeeZip;
	TextView employeePhone;

	private EmployeeDeleteTask presenter;
	private Unbinder unbinder;

	/**
	 * Storing the employee in the arguments, instead of a field, lets the fragment manager restore
	 * it when it recreates the fragment through the empty constructor.
	 */
	static public EmployeeContactsFragment newInstance(Employee employee) {
		final EmployeeContactsFragment fragment = new EmployeeContactsFragment();
		final Bundle args = new Bundle();
		args.putParcelable("employee", employee);
		fragment.setArguments(args);
		return fragment;
	}

	public EmployeeContactsFragment() {
		// Required empty public constructor
	}

// ---- SYSTEM ----------------------------------------------------------------------------------------------------

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without arguments the presenter is built with no employee, so this fragment then shows
		// whatever that other constructor supplies.
		if (getArguments() != null) {
			presenter = new EmployeeDeleteTask(this, getArguments().getParcelable("employee"));
		} else {
			presenter = new EmployeeDeleteTask(this);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
	                         Bundle savedInstanceState) {
		// Inflate the layout for this fragment
		final View view = inflater.inflate(R.layout.fragment_employee_details_contacts, container,
		                                   false);
		// Binding must come before presenter.showEmployee, because that call ends in showEmployee
		// writing to these fields.
		unbinder = ButterKnife.bind(this, view);

		presenter.showEmployee();

		return view;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// After this, all seven text fields are null again, so showEmployee must not be reached
		// until the next onCreateView.
		unbinder.unbind();
	}

	@Override
	public void showEmployee(Employee employee) {
		// StringUtils.defaultIfEmpty is applied to each field before it is set on its text view.
		employeeEmail.setText(StringUtils.defaultIfEmpty(employee.getUserEmail()));
		employeeCountry.setText(StringUtils.defaultIfEmpty(employee.getCountryPrintableName()));
		employeeState.setText(StringUtils.defaultIfEmpty(employee.getUserState()));
		employeeAddress.setText(StringUtils.defaultIfEmpty(employee.getUserAddress()));
		employeeCity.setText(StringUtils.defaultIfEmpty(employee.getUserCity()));
		employeeZip.setText(StringUtils.defaultIfEmpty(employee.getUserZip()));
		employeePhone.setText(StringUtils.defaultIfEmpty(employee.getUserPhone()));
	}
}
