/*
 * Fills BusyListHolder's checkbox and caption from its row layout and nulls them on unbind.
 */
package com.telbevan.presentation.widgets.viewHolder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telbevan.R;

public class BusyListHolder_ViewBinding implements Unbinder {
    private BusyListHolder holder;

    /**
     * Both lookups throw if the layout lacks the id or holds a different view type.
     */
    public BusyListHolder_ViewBinding(BusyListHolder holder, View source) {
        this.holder = holder;

        holder.checkBoxBusyEmployee = Utils.findRequiredViewAsType(source, R.id.check_box_busy_list_employee, "field 'checkBoxBusyEmployee'", CheckBox.class);
        holder.caption = Utils.findRequiredViewAsType(source, R.id.text_busy_list_task, "field 'caption'", TextView.class);
    }

    @Override
    public void unbind() {
        BusyListHolder holder = this.holder;
        // Only one unbind is allowed per binding. The second call finds a null holder and throws.
        if (holder == null) throw new IllegalStateException("Bindings already cleared.");
        this.holder = null;

        holder.checkBoxBusyEmployee = null;
        holder.caption = null;
    }
}
