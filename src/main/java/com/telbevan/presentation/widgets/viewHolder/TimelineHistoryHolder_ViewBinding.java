/*
 * A ButterKnife-style binding that fills the three TextView fields of TimelineHistoryHolder from
 * its item view, and clears them again on unbind.
 */
package com.telbevan.presentation.widgets.viewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telbevan.R;

public class TimelineHistoryHolder_ViewBinding implements Unbinder {
    private TimelineHistoryHolder target;

    public TimelineHistoryHolder_ViewBinding(TimelineHistoryHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is not a TextView, and the quoted
        // field name appears in that error.
        target.date = Utils.findRequiredViewAsType(source, R.id.text_timeline_history_date, "field 'date'", TextView.class);
        target.employeeName = Utils.findRequiredViewAsType(source, R.id.text_timeline_history_employee_name, "field 'employeeName'", TextView.class);
        target.historyDetails = Utils.findRequiredViewAsType(source, R.id.text_timeline_history_details, "field 'historyDetails'", TextView.class);
    }

    @Override
    public void unbind() {
        TimelineHistoryHolder target = this.target;
        // A second unbind fails fast here instead of nulling fields on a holder that is already
        // cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.date = null;
        target.employeeName = null;
        target.historyDetails = null;
    }
}
