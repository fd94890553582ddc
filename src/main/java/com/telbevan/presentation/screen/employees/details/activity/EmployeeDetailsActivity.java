/*
 * Hosts one employee's screen: it reads the employee id from the launching intent, creates an
 * EmployeePresenter that loads that employee, and answers the presenter's EmployeeDetailView
 * callbacks by swapping fragments into the content frame, setting the avatar, toolbar title and
 * menu, and showing dialogs or snackbars. Tab selection is the main input: each tab position asks
 * the presenter for a section, and the presenter answers through the show* methods. Deleting runs
 * through three steps: the menu item calls the presenter, showEmployeeSaved opens a confirm dialog
 * with this activity as its show listener, and onShow wires the dialog's positive button to
 * presenter.deleteEmployee. The views must be bound and the presenter must exist before the first
 * tab is selected.
 */
package com.telbevan.presentation.screen.employees.details.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.ButterKnife;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.telbevan.R;
import com.telbevan.data.models.content.Employee;
import com.telbevan.presentation.TelbeVanApp;
import com.telbevan.presentation.employee.detail.EmployeePresenter;
import com.telbevan.presentation.general.activity.PlanOutgrownActivity;
import com.telbevan.presentation.general.dialog.DeleteConfirmDialog;
import com.telbevan.presentation.general.dialog.LoadingDialogFragment;
import com.telbevan.presentation.screen.content.MainActivity;
import com.telbevan.presentation.screen.employees.details.fragment.EmployeeContactsFragment;
import com.telbevan.presentation.screen.employees.details.fragment.EmployeeControlsFragment;
import com.telbevan.presentation.screen.employees.details.fragment.EmployeeDetailsFragment;
import com.telbevan.presentation.ui.ViewHelper;
import com.telbevan.presentation.util.FragmentNavigator;
import com.telbevan.presentation.util.ImageLoader;
import com.telbevan.presentation.views.DialogView;
import com.telbevan.presentation.views.EmployeeDetailView;
import com.telbevan.presentation.views.EmptyMarker;
import com.telbevan.presentation.views.MessageView;

public class EmployeeDetailsActivity extends AppCompatActivity
		implements EmployeeDetailView, TabLayout.OnTabSelectedListener, EmptyMarker, DialogInterface.OnShowListener {

	/**
	 * Package-private and without annotations because EmployeeDetailsActivity_ViewBinding assigns
	 * these six views directly; they stay null until ButterKnife.bind runs in onCreate.
	 */
	CoordinatorLayout coordinatorLayout;
	CollapsingToolbarLayout collapsingToolbarLayout;
	Toolbar toolbar;
	ImageView employeeAvatar;
	TabLayout tabLayout;
	FrameLayout container;

	private EmployeePresenter presenter;
	private FragmentNavigator fragmentNavigator;
	private MessageView loadingDialog;
	private DialogView dialogHost;
	private Menu optionsMenu;
	/**
	 * Starts false, so the delete item stays hidden until reloadEmployee flips it and forces the
	 * menu to be rebuilt.
	 */
	private boolean deleteVisible;

	/**
	 * The id goes into the intent extras under "user_id", which getEmployeeId reads back; the same
	 * bundle is also passed as the startActivity options argument.
	 */
	public static void start(Activity host, int id) {
		final Bundle bundle = new Bundle();
		bundle.putInt("user_id", id);

		final Intent activityIntent = new Intent(host, EmployeeDetailsActivity.class);
		activityIntent.putExtras(bundle);
		host.startActivity(activityIntent, bundle);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_employee_details);
		// Binding must come before initToolbar and the tab code below, since those read fields
		// that are null until this call fills them.
		ButterKnife.bind(this);

		loadingDialog = LoadingDialogFragment.createController(TelbeVanApp.getAppContext(), getSupportFragmentManager());
		dialogHost = DeleteConfirmDialog.createCallback(TelbeVanApp.getAppContext(), getSupportFragmentManager(), this);

		// Every section fragment the presenter asks for is placed into
		// frame_employee_details_container through this navigator.
		fragmentNavigator = new FragmentNavigator(getSupportFragmentManager(), R.id.frame_employee_details_container);

		initToolbar();
		// The presenter must exist before a tab is selected, because onTabSelected calls straight
		// into it.
		presenter = new EmployeePresenter(this);
		presenter.loadEmployee(getEmployeeId());

		// Registered before select() so that call reaches this listener. A first tab that is already
		// selected would only be reselected, so its content is shown directly.
		tabLayout.addOnTabSelectedListener(this);
		final TabLayout.Tab firstTab = tabLayout.getTabAt(0);
		if (firstTab.isSelected()) {
			onTabSelected(firstTab);
		} else {
			firstTab.select();
		}
	}

	private Integer getEmployeeId() {
		// Reads the id stored by start(); if the key is absent, Bundle.getInt yields 0.
		return getIntent().getExtras().getInt("user_id");
	}

	// ---- MENU ------------------------------------------------------------------------------------------------------

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.employee_details, menu);
		optionsMenu = menu;
		// Delete stays hidden until reloadEmployee shows it.
		optionsMenu.findItem(R.id.action_delete).setVisible(deleteVisible);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		if (item.getItemId() == R.id.action_delete) {
			// The delete item does not delete by itself: it only calls the presenter, and within
			// this class the deletion itself runs only from the dialog button wired in onShow.
			presenter.refreshView();
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	/**
	 * The positive button exists only once the dialog is shown, so its listener is replaced here;
	 * because this replaces the dialog's own click handling, pressing it starts the deletion
	 * without the dialog closing by itself.
	 */
	@Override
	public void onShow(DialogInterface dialog) {
		((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE)
		               .setOnClickListener(v -> deleteEmployee(getEmployeeId()));
	}

	@Override
	public boolean onSupportNavigateUp() {
		// Makes the toolbar's up arrow behave exactly like the back key.
		onBackPressed();
		return true;
	}

	// ---- CONTENT ---------------------------------------------------------------------------------------------------

	@Override
	public void showStandardAccountView() {
		PlanOutgrownActivity.start(this);
	}

	@Override
	public void reloadEmployee() {
		// The answer may come before onCreateOptionsMenu has run, so the menu is built again.
		deleteVisible = true;
		invalidateOptionsMenu();
	}

	@Override
	public void showEmployeeDetail(Employee employee) {
		// The three show* methods below each replace whatever fragment is in the container with a
		// new one built from the given employee.
		fragmentNavigator.showFragment(EmployeeDetailsFragment.newInstance(employee));
	}

	@Override
	public void showEmployeeEdit(Employee employee) {
		fragmentNavigator.showFragment(EmployeeContactsFragment.newInstance(employee));
	}

	@Override
	public void showEmployeeDelete(Employee employee) {
		fragmentNavigator.showFragment(EmployeeControlsFragment.newInstance(employee));
	}

	@Override
	public void showEmployeeField(String employeeId, String imageName) {
		// The name "nopic.png" means the placeholder drawable is set locally with no image
		// request; any other name becomes a URL filled from the id and image name, with the same
		// drawable shown while loading or on failure.
		if (imageName.equals("nopic.png")) {
			employeeAvatar.setImageResource(R.drawable.ic_account_circle_black_24dp);
		} else {
			ImageLoader.loadImage(getString(R.string.url_employee_image, employeeId, imageName),
			                      R.drawable.ic_account_circle_black_24dp,
			                      employeeAvatar);
		}
	}

	@Override
	public void showEmployeeError(String error) {
		// Errors are written into the collapsing toolbar's title instead of a dialog.
		collapsingToolbarLayout.setTitle(error);
	}

	@Override
	public void closeEmployeeDetail() {
		onBackPressed();
	}

	@Override
	public void showEmployeeLoading() {
		// Permissions tab goes in third place
		tabLayout.addTab(tabLayout.newTab()
		                        .setText(R.string.title_employee_details_tab_permissions)
				, 2);
	}

	@Override
	public void hideEmployeeLoading() {
		// Anchored to the coordinator layout, which lets the snackbar be placed within this
		// screen's layout.
		Snackbar.make(coordinatorLayout, R.string.message_deleted_employee, Snackbar.LENGTH_SHORT).show();
	}

	public void deleteEmployee(int employeeId) {
		presenter.deleteEmployee(employeeId);
	}

	@Override
	public void showEmployeeSaved() {
		// Passing this as the last argument lets onShow receive the dialog once it appears; the
		// displayed name comes from the presenter.
		final DeleteConfirmDialog cDialog = DeleteConfirmDialog.newInstance("Employee",
		                                                                    "employeeKey",
		                                                                    presenter.getUserName(),
		                                                                    "employeeNameKey",
		                                                                    this);
		dialogHost.showDialog(cDialog);
	}

	@Override
	public void showConnectionError() {
		MainActivity.start(this);
	}

	// ---- LOADING ---------------------------------------------------------------------------------------------------

	@Override
	public void showError(String msg) {
		loadingDialog.showMessage(msg);
	}

	@Override
	public void hideLoading() {
		loadingDialog.hideMessage();
	}

	@Override
	public void showLoading() {
		loadingDialog.dismissMessage();
	}

	// ---- TABS ------------------------------------------------------------------------------------------------------

	@Override
	public void onTabSelected(TabLayout.Tab tab) {
		// Only positions 0, 1 and 2 reach the presenter; any other position does nothing because
		// the switch has no default branch.
		switch (tab.getPosition()) {
			case 0:
				presenter.showEditor();
				break;
			case 1:
				presenter.showDetails();
				break;
			case 2:
				presenter.showInfo();
				break;
		}
	}

	@Override
	public void onTabUnselected(TabLayout.Tab tab) {
		// Do nothing
	}

	@Override
	public void onTabReselected(TabLayout.Tab tab) {
		// Do nothing
	}

	private void initToolbar() {
		// Making the toolbar the action bar is what lets the options menu and up arrow appear on
		// it; this runs after binding so toolbar is not null.
		setSupportActionBar(toolbar);
		ViewHelper.enableHomeUp(getSupportActionBar());
	}
}
