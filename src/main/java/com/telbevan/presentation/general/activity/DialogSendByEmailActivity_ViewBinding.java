/*
 * Connects DialogSendByEmailActivity to its layout by looking up the two text input layouts, the
 * message field and the two buttons by ID and storing them in the activity's fields. It attaches
 * no listeners, because the activity sets its own in onCreate, and unbind nulls the fields and may
 * run once.
 */
package com.telbevan.presentation.general.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.telbevan.R;

public class DialogSendByEmailActivity_ViewBinding implements Unbinder {
    private DialogSendByEmailActivity target;

    public DialogSendByEmailActivity_ViewBinding(DialogSendByEmailActivity target, View source) {
        this.target = target;

        // Each lookup throws if the ID is absent or the view has a different type, naming the
        // field in the message.
        target.emailWrapper = Utils.findRequiredViewAsType(source, R.id.text_input_layout_money_send_by_email, "field 'emailWrapper'", TextInputLayout.class);
        target.emailCcWrapper = Utils.findRequiredViewAsType(source, R.id.text_input_layout_money_send_by_cc, "field 'emailCcWrapper'", TextInputLayout.class);
        target.editTextMessage = Utils.findRequiredViewAsType(source, R.id.edit_text_money_send_by_message, "field 'editTextMessage'", EditText.class);
        target.cancelButton = Utils.findRequiredViewAsType(source, R.id.button_money_send_by_negative, "field 'cancelButton'", Button.class);
        target.sendButton = Utils.findRequiredViewAsType(source, R.id.button_money_send_by_positive, "field 'sendButton'", Button.class);
    }

    @Override
    public void unbind() {
        DialogSendByEmailActivity target = this.target;
        // A second unbind call fails with IllegalStateException because target is already null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.emailWrapper = null;
        target.emailCcWrapper = null;
        target.editTextMessage = null;
        target.cancelButton = null;
        target.sendButton = null;
    }
}
