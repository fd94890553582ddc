/*
 * Shows an employee's hire date, birthday, rate and crew list. The employee is passed as the
 * "employee" Parcelable argument and given to an EmployeeInfoTask in onCreate; after the views are
 * bound and the crew adapter is attached, loadDetails asks that presenter to fill the screen. The
 * presenter answers through four callbacks: one writes the date and rate text, one replaces the
 * crew names, and two toggle between the crew list and the empty-crew text. All callbacks touch
 * bound views, so they only work between onCreateView and onDestroyView.
 */
package com.telbevan.presentation.screen.employees.details.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.telbevan.R;
import com.telbevan.data.models.content.Employee;
import com.telbevan.presentation.adapter.StringListAdapter;
import com.telbevan.presentation.employee.detail.EmployeeInfoTask;
import com.telbevan.presentation.ui.ViewHelper;
import com.telbevan.presentation.views.EmployeeListView;

import java.util.ArrayList;

public class EmployeeDetailsFragment extends Fragment implements EmployeeListView {

	TextView employeeSince;
	TextView employeeBirthday;
	TextView employeeCrewEmpty;
	RecyclerView recyclerView;
	TextView employeeRate;

	/**
	 * Recreated in each onCreateView and attached to the list before loadDetails, so
	 * showEmployeeNames always has an adapter to fill.
	 */
	private StringListAdapter crewAdapter;
	private EmployeeInfoTask presenter;
	private Unbinder unbinder;

	public EmployeeDetailsFragment() {
		// Required empty public constructor
	}

	// factory method
	public static EmployeeDetailsFragment newInstance(Employee employee) {
		final EmployeeDetailsFragment fragment = new EmployeeDetailsFragment();
		final Bundle args = new Bundle();
		args.putParcelable("employee", employee);
		fragment.setArguments(args);
		return fragment;
	}

	// ---- SYSTEM ----------------------------------------------------------------------------------------------------

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without arguments the presenter is built with no employee.
		if (getArguments() != null) {
			presenter = new EmployeeInfoTask(this, getArguments().getParcelable("employee"));
		} else {
			presenter = new EmployeeInfoTask(this);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
	                         Bundle savedInstanceState) {
		// Inflate the layout for this fragment
		final View view = inflater.inflate(R.layout.fragment_employee_details_details, container,
		                                   false);
		unbinder = ButterKnife.bind(this, view);

		crewAdapter = new StringListAdapter();
		// The adapter must be attached before loadDetails below, since that call can lead straight
		// to showEmployeeNames.
		ViewHelper.setupRecyclerView(getContext(), recyclerView, crewAdapter);

		presenter.loadDetails();

		return view;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Nulls all bound views, so presenter callbacks after this point have nothing to write to.
		unbinder.unbind();
	}

	@Override
	public void showLoading() {
		// Swaps the crew list out for the empty-crew message; hideLoading makes the opposite swap.
		recyclerView.setVisibility(View.GONE);
		employeeCrewEmpty.setVisibility(View.VISIBLE);
	}

	@Override
	public void showEmployeeAction(Employee employee, String currency) {
		employeeSince.setText(employee.getUserHireFormatted());
		employeeBirthday.setText(employee.getUserBirthFormatted());
		// The rate line is filled from one string resource with three arguments: the formatted
		// rate, the currency passed in, and the employee's rate type, in that order.
		employeeRate.setText(getString(R.string.text_employee_details_rate,
		                       employee.getUserRateFormatted(),
		                       currency,
		                       employee.getUserRateType()));
	}

	@Override
	public void showEmployeeNames(ArrayList<String> crewMembers) {
		// Replaces the crew list contents; the list itself stays hidden until hideLoading makes it
		// visible.
		crewAdapter.setItems(crewMembers);
	}

	@Override
	public void hideLoading() {
		recyclerView.setVisibility(View.VISIBLE);
		employeeCrewEmpty.setVisibility(View.GONE);
	}
}
