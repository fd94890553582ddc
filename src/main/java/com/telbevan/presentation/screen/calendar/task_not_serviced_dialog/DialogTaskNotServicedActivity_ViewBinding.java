/*
 * Connects the dialog layout to DialogTaskNotServicedActivity. The constructor looks up the
 * comment field and both buttons by id and stores them in the activity's package-private fields.
 * It also sets click listeners that call onNegativeButtonClick and onPositiveButtonClick. unbind
 * reverses all of this and works only once per binding.
 */
package com.telbevan.presentation.screen.calendar.task_not_serviced_dialog;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.telbevan.R;

public class DialogTaskNotServicedActivity_ViewBinding implements Unbinder {
    private DialogTaskNotServicedActivity target;
    private View negativeButtonView;
    private View positiveButtonView;

    public DialogTaskNotServicedActivity_ViewBinding(DialogTaskNotServicedActivity target, View source) {
        this.target = target;
        // findRequiredView and findRequiredViewAsType throw when an id is missing or the view has
        // another type, so the layout must contain all three views.
        target.taskNotServicedCommentWrapper = Utils.findRequiredViewAsType(source, R.id.text_input_edit_text_task_not_serviced_comment, "field 'taskNotServicedCommentWrapper'", TextInputEditText.class);
        View view = Utils.findRequiredView(source, R.id.button_task_not_serviced_negative, "field 'cancelButton' and method 'onNegativeButtonClick'");
        target.cancelButton = Utils.castView(view, R.id.button_task_not_serviced_negative, "field 'cancelButton'", Button.class);
        this.negativeButtonView = view;
        // DebouncingOnClickListener ignores further clicks until its posted reset runs, so a rapid
        // double tap fires the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onNegativeButtonClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.button_task_not_serviced_positive, "field 'notServicedButton' and method 'onPositiveButtonClick'");
        target.notServicedButton = Utils.castView(view, R.id.button_task_not_serviced_positive, "field 'notServicedButton'", Button.class);
        this.positiveButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onPositiveButtonClick();
            }
        });
    }

    @Override
    public void unbind() {
        DialogTaskNotServicedActivity target = this.target;
        // A second unbind finds target already null and throws IllegalStateException.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.taskNotServicedCommentWrapper = null;
            target.cancelButton = null;
            target.notServicedButton = null;
            // Removing the listeners stops the views from holding references back to the activity
            // through the anonymous classes.
            this.negativeButtonView.setOnClickListener(null);
            this.negativeButtonView = null;
            this.positiveButtonView.setOnClickListener(null);
            this.positiveButtonView = null;
        }
    }
}
