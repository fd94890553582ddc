/*
 * Screen where the user edits the company's route start and end addresses. It implements
 * SelectionView for RoutesSettingsPresenter: the start field backs setHint and getSelectedValue,
 * and the end field backs setSelectedLabel and getSelectedLabel. Every text change is reported to
 * the presenter for validation. The apply menu item starts geocoding, and a network error offers
 * to retry that step.
 */
package com.telbevan.presentation.screen.routes.settings;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputLayout;
import com.telbevan.R;
import com.telbevan.presentation.ui.ViewHelper;
import com.telbevan.presentation.util.NetworkErrors;
import com.telbevan.presentation.views.SelectionView;

public class RoutesSettingsActivity extends AppCompatActivity implements SelectionView, TextWatcher
{

	public static void start(Activity context) {
		Intent intent = new Intent(context, RoutesSettingsActivity.class);
		context.startActivity(intent);
	}

	private RoutesSettingsPresenter presenter;

	/**
	 * These fields are filled by RoutesSettingsActivity_ViewBinding when ButterKnife.bind runs and
	 * are null before that.
	 */
	Toolbar toolbar;
	TextInputLayout textInputLayoutStart;
	TextInputLayout textInputLayoutEnd;

	private void setupToolbar() {
		this.setSupportActionBar(toolbar);

		ActionBar actionBar = this.getSupportActionBar();

		actionBar.setTitle(getString(R.string.title_activity_routes_settings));
		ViewHelper.setCloseNavigation(actionBar);
	}

	@Override
	public void setSelectedLabel(String label) {
		textInputLayoutEnd.getEditText().setText(label);
	}

	@Override
	public void setHint(String label) {
		textInputLayoutStart.getEditText().setText(label);
	}

	@Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override public void onTextChanged(CharSequence s, int start, int before, int count) {

	}

	@Override public void afterTextChanged(Editable editable)
	{
		// Start and End validated independently
		if (editable == textInputLayoutStart.getEditText().getText()) {
			presenter.onStartAddressChanged(editable);
		} else if (editable == this.textInputLayoutEnd.getEditText().getText()) {
			presenter.onEndAddressChanged(editable);
		}
	}

	@Override
	public void setRange(int min, int max) {
		// Here min selects the field (1 start, 2 end) and max is the string resource id of the
		// error text; any other min is ignored.
		switch (min) {
			case 1:
				this.textInputLayoutStart.setError(getString(max));
				break;

			case 2:
				this.textInputLayoutEnd.setError(getString(max));
		}
	}

	@Override
	public void setSelectedIndex(int index) {
		// Clears the error of field 1 (start) or field 2 (end).
		switch (index) {
			case 1:
				this.textInputLayoutStart.setError(null);
				break;

			case 2:
				this.textInputLayoutEnd.setError(null);
		}
	}

	@Override public boolean isSelectionEnabled()
	{
		// Closes the screen and always returns true; the presenter calls this once both addresses
		// are geocoded.
		onBackPressed();
		return true;
	}

	@Override public String getSelectedLabel() {
		return this.textInputLayoutEnd.getEditText().getText().toString();
	}

	@Override public String getSelectedValue() {
		return this.textInputLayoutStart.getEditText().getText().toString();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_routes_settings);
		// Binding must come before the listeners are added, because adding them dereferences the
		// bound fields.
		ButterKnife.bind(this);

		this.presenter = new RoutesSettingsPresenter(this);

		textInputLayoutEnd.getEditText().addTextChangedListener(this);
		// The listeners are in place before onStart fills the fields, so the saved addresses are
		// validated too.
		textInputLayoutStart.getEditText().addTextChangedListener(this);

		this.setupToolbar();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		this.getMenuInflater().inflate(R.menu.action_apply, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		switch (item.getItemId()) {
			case R.id.action_filter_apply:
				// Apply geocodes both addresses; the screen closes only after both succeed.
				presenter.setupGeocodeHandler();
				break;
		}

		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void onStart() {
		super.onStart();

		presenter.showAddresses();
	}

	@Override
	public void onNetworkError() {
		View fragmentView = this.findViewById(R.id.toolbar_routes_settings);

		// The retry repeats the whole geocoding step.
		NetworkErrors.showNoInternetSnackbar(fragmentView, () -> {
			presenter.setupGeocodeHandler();
		});
	}

}
