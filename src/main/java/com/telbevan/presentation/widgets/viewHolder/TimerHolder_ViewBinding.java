/*
 * Binding for TimerHolder. Its constructor looks up the name, status and time TextViews by id in
 * the item view and assigns them to the holder. unbind drops the holder reference and nulls those
 * fields, and a second call throws.
 */
package com.telbevan.presentation.widgets.viewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telbevan.R;

public class TimerHolder_ViewBinding implements Unbinder {
    private TimerHolder target;

    public TimerHolder_ViewBinding(TimerHolder target, View source) {
        this.target = target;

        target.employeeName = Utils.findRequiredViewAsType(source, R.id.text_timer_employee_name, "field 'employeeName'", TextView.class);
        target.status = Utils.findRequiredViewAsType(source, R.id.text_timer_status, "field 'status'", TextView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.text_timer_time, "field 'time'", TextView.class);
    }

    @Override
    public void unbind() {
        TimerHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The reference is cleared before the fields, so any later unbind reaches the check above
        // and throws.
        this.target = null;

        target.employeeName = null;
        target.status = null;
        target.time = null;
    }
}
