/*
 * Binds the dialog's email TextInputLayout by id from the inflated reset layout and clears it on
 * unbind.
 */
package com.telbevan.presentation.general.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.telbevan.R;

public class PasswordResetDialog_ViewBinding implements Unbinder {
    private PasswordResetDialog target;

    public PasswordResetDialog_ViewBinding(PasswordResetDialog target, View source) {
        this.target = target;

        // Throws if the id is missing or the view is not a TextInputLayout; the dialog calls
        // getEditText on this field right after binding.
        target.emailWrapper = Utils.findRequiredViewAsType(source, R.id.text_input_layout_reset_password_email, "field 'emailWrapper'", TextInputLayout.class);
    }

    @Override
    public void unbind() {
        PasswordResetDialog target = this.target;
        // A second unbind throws rather than doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.emailWrapper = null;
    }
}
