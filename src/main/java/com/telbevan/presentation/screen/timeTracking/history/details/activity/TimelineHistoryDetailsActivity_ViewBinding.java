/*
 * Binds the details activity's views. The constructor finds each required view by id, casts it and
 * stores it in the activity's fields, then wires the edit button to onClickEdit through a
 * debouncing click listener. findRequiredView fails when an id is missing from the inflated
 * layout, so the layout must contain every one of these views. unbind reverses the work exactly
 * once: it nulls the fields, detaches the listener, and throws IllegalStateException if called
 * again.
 */
package com.telbevan.presentation.screen.timeTracking.history.details.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.telbevan.R;

public class TimelineHistoryDetailsActivity_ViewBinding implements Unbinder {
    private TimelineHistoryDetailsActivity target;
    /**
     * The edit button is kept here only so unbind can remove its click listener.
     */
    private View fabEditView;

    public TimelineHistoryDetailsActivity_ViewBinding(TimelineHistoryDetailsActivity target,
            View source) {
        this.target = target;

        // The quoted text names the field for the error message raised if the view is missing or
        // of the wrong type.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_main, "field 'toolbar'", Toolbar.class);
        target.workingDetailsLayout = Utils.findRequiredViewAsType(source,
                R.id.linear_layout_timeline_history_working_details,
                "field 'workingDetailsLayout'", LinearLayout.class);
        target.reasonLayout = Utils.findRequiredViewAsType(source, R.id.linear_layout_timeline_history_reason,
                "field 'reasonLayout'", LinearLayout.class);
        target.employeeName = Utils.findRequiredViewAsType(source,
                R.id.text_timeline_history_details_employee_name, "field 'employeeName'",
                TextView.class);
        target.date = Utils.findRequiredViewAsType(source, R.id.text_timeline_history_details_date, "field 'date'",
                TextView.class);
        target.workingStatus = Utils.findRequiredViewAsType(source,
                R.id.text_timeline_history_details_working_status, "field 'workingStatus'",
                TextView.class);
        target.startTime = Utils.findRequiredViewAsType(source, R.id.text_timeline_history_details_start_time,
                "field 'startTime'", TextView.class);
        target.spentTime = Utils.findRequiredViewAsType(source, R.id.text_timeline_history_details_spent_time,
                "field 'spentTime'", TextView.class);
        target.customer = Utils.findRequiredViewAsType(source, R.id.text_timeline_history_details_customer,
                "field 'customer'", TextView.class);
        target.task = Utils.findRequiredViewAsType(source, R.id.text_timeline_history_details_task, "field 'task'",
                TextView.class);
        target.reason = Utils.findRequiredViewAsType(source, R.id.text_timeline_history_details_reason, "field 'reason'",
                TextView.class);
        View view;
        // The view is found as a plain View first, so the same reference can be cast into fadEdit
        // and also receive the listener.
        view = Utils.findRequiredView(source, R.id.fab_timeline_history_details_edit, "field 'fadEdit' and method 'onClickEdit'");
        target.fadEdit = Utils.castView(view, R.id.fab_timeline_history_details_edit, "field 'fadEdit'", FloatingActionButton.class);
        fabEditView = view;
        // DebouncingOnClickListener ignores further clicks until the current one has been handled,
        // which keeps a fast double tap from opening the edit screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClickEdit();
            }
        });
    }

    @Override public void unbind() {
        TimelineHistoryDetailsActivity target = this.target;
        // The target reference doubles as the bound flag, and it is cleared before the fields are
        // nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.workingDetailsLayout = null;
        target.reasonLayout = null;
        target.employeeName = null;
        target.date = null;
        target.workingStatus = null;
        target.startTime = null;
        target.spentTime = null;
        target.customer = null;
        target.task = null;
        target.reason = null;
        target.fadEdit = null;

        // Removing the listener stops the button from keeping a reference to this binding and its
        // activity.
        fabEditView.setOnClickListener(null);
        fabEditView = null;
    }
}
