/*
 * Connects a PlanOutgrownFragment to its inflated view: the constructor stores the support button
 * in the fragment's field and routes its clicks to goToSupportContacts, and unbind undoes both.
 */
package com.telbevan.presentation.general.fragment;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telbevan.R;

public class PlanOutgrownFragment_ViewBinding implements Unbinder {
    private PlanOutgrownFragment target;

    private View supportButtonView;

    public PlanOutgrownFragment_ViewBinding(final PlanOutgrownFragment target, View source) {
        this.target = target;

        View view;

        // findRequiredView throws if the layout lacks this id; the quoted string only names the
        // field and method in that error.
        view = Utils.findRequiredView(source, R.id.button_plan_outgrown_support, "field 'goToSupportButton' and method 'goToSupportContacts'");
        target.goToSupportButton = Utils.castView(view, R.id.button_plan_outgrown_support, "field 'goToSupportButton'", Button.class);
        supportButtonView = view;
        // The debouncing listener drops further clicks until the main thread resets it, so a
        // double tap pushes one SupportFragment, not two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View view) {
                target.goToSupportContacts();
            }
        });
    }

    @Override
    public void unbind() {
        PlanOutgrownFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.goToSupportButton = null;

        supportButtonView.setOnClickListener(null);
        supportButtonView = null;
    }
}
