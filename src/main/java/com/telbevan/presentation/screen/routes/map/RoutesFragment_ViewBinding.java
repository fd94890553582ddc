/*
 * Connects RoutesFragment's user location button and date button to views in the fragment layout,
 * and wires a debounced click on the date button to the fragment's onClick, which opens the date
 * picker. unbind clears both fields and the listener and throws if the bindings were already
 * cleared.
 */
package com.telbevan.presentation.screen.routes.map;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.telbevan.R;

public class RoutesFragment_ViewBinding implements Unbinder {
    private RoutesFragment target;

    private View viewDate;

    public RoutesFragment_ViewBinding(RoutesFragment target, View source) {
        this.target = target;

        View view;
        target.userLocationFab = Utils.findRequiredViewAsType(source, R.id.fab_user_location, "field 'userLocationFab'", FloatingActionButton.class);
        view = Utils.findRequiredView(source, R.id.button_date, "field 'dateButton' and method 'onClick'");
        target.dateButton = Utils.castView(view, R.id.button_date, "field 'dateButton'", Button.class);
        viewDate = view;
        // Debouncing drops a quick second tap, so two date pickers cannot be opened from one
        // double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        RoutesFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.userLocationFab = null;
        target.dateButton = null;

        // Removing the listener stops clicks on the kept view from reaching the released fragment.
        viewDate.setOnClickListener(null);
        viewDate = null;
    }
}
