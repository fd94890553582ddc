/*
 * Shows one busy-employee row: a checkbox labelled with the employee's name and a caption naming
 * their current task or customer. bind reads both strings from the BusyList and passes them to
 * setCaption, which picks the formatted string resource to use.
 */
package com.telbevan.presentation.widgets.viewHolder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.telbevan.R;
import com.telbevan.data.models.content.BusyList;
import com.telbevan.presentation.util.StringUtils;

public class BusyListHolder extends RecyclerView.ViewHolder {
    /**
     * The checkbox is public, unlike the caption, so code outside the holder can reach it
     * directly.
     */
    public CheckBox checkBoxBusyEmployee;
    TextView caption;
    final View rootView;

    public BusyListHolder(View item) {
        super(item);
        rootView = item;
        ButterKnife.bind(this, rootView);
    }

    public static BusyListHolder create(Context context, ViewGroup parent) {
        final View item = LayoutInflater.from(context).inflate(R.layout.item_busy_list, parent, false);
        return new BusyListHolder(item);
    }

    /**
     * Task and customer are read before the checkbox text is set, but only setCaption uses them.
     */
    public void bind(BusyList busyList) {
        String task = busyList.getEventTitle();
        String customer = busyList.getCustomerName();

        checkBoxBusyEmployee.setText(busyList.getEmployeeName());

        setCaption(task, customer);
    }

    // Shows the customer only when there is no task title
    private void setCaption(String taskName, String customerName) {
        // Both strings must be non-null. For example, task "" with customer "X" uses the customer
        // template, while task "Fix" with customer "X" uses the task template. When both are
        // empty, the task template is used.
        if (taskName.isEmpty() && !customerName.isEmpty()) {
            caption.setText(rootView.getContext().getString(R.string.text_busy_list_current_customer, StringUtils.defaultIfEmpty(customerName)));
        }
        else {
            caption.setText(rootView.getContext().getString(R.string.text_busy_list_current_task, StringUtils.defaultIfEmpty(taskName)));
        }
    }
}
