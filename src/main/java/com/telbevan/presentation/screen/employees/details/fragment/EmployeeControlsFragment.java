/*
 * Lists an employee's permission groups in a RecyclerView. The employee comes in as the "employee"
 * Parcelable argument and is handed to an EmployeePermissionTask in onCreate; when the view is
 * created, the list is wired to a linear layout manager and a PermissionGroupsAdapter before the
 * presenter is asked to update permissions. The presenter answers through showPermissionGroups,
 * which replaces the adapter's groups. The order inside onCreateView matters, since the callback
 * writes into an adapter that must already exist.
 */
package com.telbevan.presentation.screen.employees.details.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.telbevan.R;
import com.telbevan.data.models.content.Employee;
import com.telbevan.data.models.content.PermissionGroup;
import com.telbevan.presentation.adapter.PermissionGroupsAdapter;
import com.telbevan.presentation.employee.detail.EmployeePermissionTask;
import com.telbevan.presentation.views.PermissionGroupView;

import java.util.ArrayList;

/**
 * Employee Permissions Screen
 * =================================
 * Shows Employee's Permissions Section;
 * '--> Permissions Tab
 */
public class EmployeeControlsFragment extends Fragment implements PermissionGroupView {

	/**
	 * Assigned by EmployeeControlsFragment_ViewBinding; null before bind and after onDestroyView.
	 */
	RecyclerView recyclerView;

	/**
	 * Created anew in each onCreateView, so groups shown in an earlier view are not carried over.
	 */
	private PermissionGroupsAdapter adapter;
	private EmployeePermissionTask presenter;
	private LinearLayoutManager layoutManager;
	private Unbinder unbinder;

	/**
	 * The employee rides in the arguments so it survives the fragment manager recreating this
	 * fragment with the empty constructor.
	 */
	static public EmployeeControlsFragment newInstance(Employee employee) {
		final EmployeeControlsFragment fragment = new EmployeeControlsFragment();
		final Bundle args = new Bundle();
		args.putParcelable("employee", employee);
		fragment.setArguments(args);
		return fragment;
	}

	public EmployeeControlsFragment() {
		// Required empty public constructor
	}

// ---- SYSTEM ----------------------------------------------------------------------------------------------------

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without arguments the presenter is built with no employee.
		if (getArguments() != null) {
			presenter = new EmployeePermissionTask(this, getArguments().getParcelable("employee"));
		} else {
			presenter = new EmployeePermissionTask(this);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
	                         Bundle savedInstanceState) {
		final View view = inflater.inflate(R.layout.fragment_employee_details_controls, container,
		                                   false);
		unbinder = ButterKnife.bind(this, view);

		// The layout manager uses the inflated view's context and must exist before
		// setupRecyclerView reads it.
		layoutManager = new LinearLayoutManager(view.getContext());

		setupRecyclerView();

		// Runs last, after the adapter is attached, because it can lead to showPermissionGroups,
		// which uses the adapter.
		presenter.updatePermissions();

		return view;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		unbinder.unbind();
	}

	@Override
	public void showPermissionGroups(ArrayList<PermissionGroup> permissionGroups) {
		// Hands the whole list to the adapter in one call; what the adapter does with an empty or
		// null list is up to it.
		adapter.setPermissionGroups(permissionGroups);
	}

	private void setupRecyclerView() {
		// Attaches the layout manager and adapter to the freshly bound list.
		recyclerView.setLayoutManager(layoutManager);
		adapter = new PermissionGroupsAdapter();
		recyclerView.setAdapter(adapter);
	}
}
