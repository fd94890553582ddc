/*
 * Binds RoutesSettingsActivity's toolbar and its two address input layouts from the given root
 * view by id, and clears them on unbind.
 */
package com.telbevan.presentation.screen.routes.settings;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.telbevan.R;

public class RoutesSettingsActivity_ViewBinding implements Unbinder
{
	private RoutesSettingsActivity target;

	public RoutesSettingsActivity_ViewBinding(RoutesSettingsActivity target, View source) {
		this.target = target;

		// Each lookup is required, so a layout missing one of these ids fails here rather than
		// later.
		target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_routes_settings, "field 'toolbar'", Toolbar.class);
		target.textInputLayoutStart = Utils.findRequiredViewAsType(source, R.id.text_input_layout_start, "field 'textInputLayoutStart'", TextInputLayout.class);
		target.textInputLayoutEnd = Utils.findRequiredViewAsType(source, R.id.text_input_layout_end, "field 'textInputLayoutEnd'", TextInputLayout.class);
	}

	@Override
	public void unbind() {

		RoutesSettingsActivity target = this.target;

		// A second unbind throws, because the first one set target to null.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}

		this.target = null;

		target.toolbar = null;
		target.textInputLayoutStart = null;
		target.textInputLayoutEnd = null;
	}
}
